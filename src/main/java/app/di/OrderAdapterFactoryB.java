/*
 * Supplies a SupportQuickAdapter from OrderListModule.provideOrderListAdapter, which builds an
 * OrderListAdapter with a null argument. The stateless factory is shared through INSTANCE.
 */
package app.di;

import com.syratix.merchant.app.adapter.SupportQuickAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderAdapterFactoryB implements Factory<SupportQuickAdapter> {
  public static final OrderAdapterFactoryB INSTANCE = new OrderAdapterFactoryB();

  @Override
  public SupportQuickAdapter get() {
    return provideOrderAdapter();
  }

  public static OrderAdapterFactoryB create() {
    return INSTANCE;
  }

  public static SupportQuickAdapter provideOrderAdapter() {
    // A null adapter from the module raises a NullPointerException with this message instead of
    // reaching the injector.
    return Preconditions.checkNotNull(OrderListModule.provideOrderListAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
