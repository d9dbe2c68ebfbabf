/*
 * Supplies a SupportQuickAdapter from ProductFilterModule.provideCustomerRepurchaseAdapter to
 * Dagger. The call has no inputs, so create() returns one stateless INSTANCE, and each get() calls
 * the module again, throwing NullPointerException if it returns null.
 */
package app.di;

import com.syratix.merchant.app.adapter.SupportQuickAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShopSupportQuickAdapterFactory implements Factory<SupportQuickAdapter> {
  public static final ShopSupportQuickAdapterFactory INSTANCE =
      new ShopSupportQuickAdapterFactory();

  @Override
  public SupportQuickAdapter get() {
    return provideShopSupportQuickAdapter();
  }

  public static ShopSupportQuickAdapterFactory create() {
    return INSTANCE;
  }

  public static SupportQuickAdapter provideShopSupportQuickAdapter() {
    return Preconditions.checkNotNull(
        ProductFilterModule.provideCustomerRepurchaseAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
