/*
 * Stateless Dagger factory whose get() delegates to SalesApproachModule.provideAdapter, which
 * creates a StoreSalesApproachAdapter with null data. One shared INSTANCE serves all callers.
 */
package app.di;

import com.syratix.merchant.app.adapter.SupportQuickAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SalesApproachAdapterFactory implements Factory<SupportQuickAdapter> {
  public static final SalesApproachAdapterFactory INSTANCE = new SalesApproachAdapterFactory();

  @Override
  public SupportQuickAdapter get() {
    return provideAdapter();
  }

  public static SalesApproachAdapterFactory getInstance() {
    return INSTANCE;
  }

  public static SupportQuickAdapter provideAdapter() {
    // A null return becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(SalesApproachModule.provideAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
