/*
 * Supplies a StoreWarehouseSelectAdapter from ProductListModule.provideStoreWarehouseAdapter;
 * since it needs no inputs, create() returns the single shared INSTANCE.
 */
package app.di;

import com.syratix.merchant.mvp.ui.store.adapter.StoreWarehouseSelectAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StoreWarehouseSelectAdapterFactory implements Factory<StoreWarehouseSelectAdapter> {
  public static final StoreWarehouseSelectAdapterFactory INSTANCE = new StoreWarehouseSelectAdapterFactory();

  @Override
  public StoreWarehouseSelectAdapter get() {
    return provideStoreWarehouseSelectAdapter();
  }

  public static StoreWarehouseSelectAdapterFactory create() {
    return INSTANCE;
  }

  public static StoreWarehouseSelectAdapter provideStoreWarehouseSelectAdapter() {
    // Unlike WarehouseAdapterFactory2, this one delegates to ProductListModule and yields the
    // concrete adapter type; a null return throws with this message.
    return Preconditions.checkNotNull(ProductListModule.provideStoreWarehouseAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
