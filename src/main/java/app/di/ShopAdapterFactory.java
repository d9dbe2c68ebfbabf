/*
 * Supplies a SupportQuickAdapter from ProductFilterModule.provideBrandAdapter, rejecting a null
 * result with a NullPointerException.
 */
package app.di;

import com.syratix.merchant.app.adapter.SupportQuickAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShopAdapterFactory implements Factory<SupportQuickAdapter> {
  /**
   * Stateless, so create() shares this single instance.
   */
  public static final ShopAdapterFactory INSTANCE = new ShopAdapterFactory();

  @Override
  public SupportQuickAdapter get() {
    // No caching; every get() calls the module again.
    return provideAdapter();
  }

  public static ShopAdapterFactory create() {
    return INSTANCE;
  }

  public static SupportQuickAdapter provideAdapter() {
    return Preconditions.checkNotNull(ProductFilterModule.provideBrandAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
