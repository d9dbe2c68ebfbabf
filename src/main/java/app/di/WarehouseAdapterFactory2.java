/*
 * Supplies a SupportQuickAdapter from StoreWarehouseModule4.provideWarehouseAdapter, which builds
 * a StoreWarehouseSelectAdapter; having no inputs, it keeps one shared INSTANCE.
 */
package app.di;

import com.syratix.merchant.app.adapter.SupportQuickAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WarehouseAdapterFactory2 implements Factory<SupportQuickAdapter> {
  public static final WarehouseAdapterFactory2 INSTANCE = new WarehouseAdapterFactory2();

  @Override
  public SupportQuickAdapter get() {
    return provideWarehouseAdapter();
  }

  public static WarehouseAdapterFactory2 create() {
    return INSTANCE;
  }

  public static SupportQuickAdapter provideWarehouseAdapter() {
    // A null adapter throws a NullPointerException with this message.
    return Preconditions.checkNotNull(StoreWarehouseModule4.provideWarehouseAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
