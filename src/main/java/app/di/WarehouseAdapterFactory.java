/*
 * Supplies the warehouse list adapter via StoreWarehouseModule.provideWarehouseAdapter. That
 * method creates a new StoreWarehouseSimpleAdapter on every call, and this factory keeps only its
 * shared INSTANCE, so each get() yields a new adapter.
 */
package app.di;

import com.syratix.merchant.app.adapter.SupportQuickAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WarehouseAdapterFactory implements Factory<SupportQuickAdapter> {
  public static final WarehouseAdapterFactory INSTANCE = new WarehouseAdapterFactory();

  @Override
  public SupportQuickAdapter get() {
    return proxyProvide();
  }

  public static WarehouseAdapterFactory create() {
    return INSTANCE;
  }

  public static SupportQuickAdapter proxyProvide() {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(StoreWarehouseModule.provideWarehouseAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
