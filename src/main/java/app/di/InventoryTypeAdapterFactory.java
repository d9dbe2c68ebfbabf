/*
 * Stateless Dagger factory that supplies a SupportQuickAdapter by calling
 * ProductFilterModule.provideInventoryTypeAdapter. It holds no state, so one shared INSTANCE
 * serves every caller.
 */
package app.di;

import com.syratix.merchant.app.adapter.SupportQuickAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InventoryTypeAdapterFactory implements Factory<SupportQuickAdapter> {
  public static final InventoryTypeAdapterFactory INSTANCE = new InventoryTypeAdapterFactory();

  @Override
  public SupportQuickAdapter get() {
    return provideAdapter();
  }

  public static InventoryTypeAdapterFactory getInstance() {
    return INSTANCE;
  }

  public static SupportQuickAdapter provideAdapter() {
    // A null from the module method fails here with a NullPointerException.
    return Preconditions.checkNotNull(ProductFilterModule.provideInventoryTypeAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
