/*
 * Supplies a SupportQuickAdapter from ProductFilterModule.provideClassifyAdapter as a Dagger
 * Factory; it keeps no state, so create() always returns the shared INSTANCE.
 */
package app.di;

import com.syratix.merchant.app.adapter.SupportQuickAdapter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SupportQuickAdapterFactory4 implements Factory<SupportQuickAdapter> {
  public static final SupportQuickAdapterFactory4 INSTANCE = new SupportQuickAdapterFactory4();

  public static SupportQuickAdapterFactory4 create() {
    return INSTANCE;
  }

  public static SupportQuickAdapter provideSupportQuickAdapter() {
    // Every call reruns the module method; null makes checkNotNull throw NullPointerException.
    return Preconditions.checkNotNull(ProductFilterModule.provideClassifyAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SupportQuickAdapter get() {
    return provideSupportQuickAdapter();
  }
}
