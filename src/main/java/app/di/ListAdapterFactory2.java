/*
 * Supplies the SupportQuickAdapter made by UserFollowModule.provideUserFollowAdapter. It takes no
 * inputs, so one shared instance serves all requests. A null adapter from the module throws
 * NullPointerException.
 */
package app.di;

import com.syratix.merchant.app.adapter.SupportQuickAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ListAdapterFactory2 implements Factory<SupportQuickAdapter> {
  public static final ListAdapterFactory2 instance = new ListAdapterFactory2();

  public static ListAdapterFactory2 getInstance() {
    return instance
        ;
  }
  
  @Override
  public SupportQuickAdapter get() {
    return provideAdapter();
  }

  public static SupportQuickAdapter provideAdapter() {
    return Preconditions.checkNotNull(UserFollowModule.provideUserFollowAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
