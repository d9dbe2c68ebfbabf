/*
 * Supplies a SupportQuickAdapter taken from ProductFilterModule.provideOrderTypeAdapter. The
 * factory is stateless, so create() always returns the shared INSTANCE.
 */
package app.di;

import com.syratix.merchant.app.adapter.SupportQuickAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderAdapterFactory implements Factory<SupportQuickAdapter> {
  public static final OrderAdapterFactory INSTANCE = new OrderAdapterFactory();

  @Override
  public SupportQuickAdapter get() {
    return provideOrderAdapter();
  }

  public static OrderAdapterFactory create() {
    return INSTANCE;
  }

  public static SupportQuickAdapter provideOrderAdapter() {
    // A null adapter from the module raises a NullPointerException with this message instead of
    // reaching the injector.
    return Preconditions.checkNotNull(ProductFilterModule.provideOrderTypeAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
