/*
 * Supplies a StoreWarehouseSelectAdapter from StoreProductModule.provideWarehouseAdapter. The
 * factory holds no state, so create() always returns the one shared INSTANCE.
 */
package app.di;

import com.syratix.merchant.mvp.ui.store.adapter.StoreWarehouseSelectAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StoreWarehouseAdapterFactory implements Factory<StoreWarehouseSelectAdapter> {
  public static final StoreWarehouseAdapterFactory INSTANCE = new StoreWarehouseAdapterFactory();

  @Override
  public StoreWarehouseSelectAdapter get() {
    return provideStoreWarehouseAdapter();
  }

  public static StoreWarehouseAdapterFactory create() {
    return INSTANCE;
  }

  public static StoreWarehouseSelectAdapter provideStoreWarehouseAdapter() {
    // A null adapter from the module raises a NullPointerException with this message, so get()
    // never returns null.
    return Preconditions.checkNotNull(StoreProductModule.provideWarehouseAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
