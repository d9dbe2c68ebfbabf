/*
 * Supplies OrderProductManageAdapter by calling
 * OrderProductManageModule.orderProductManageAdapter, which constructs the adapter with a null
 * argument. That call needs no inputs, so one stateless INSTANCE is reused for every request, and
 * each get() still makes a new adapter.
 */
package app.di;

import com.syratix.merchant.mvp.ui.order.adapter.OrderProductManageAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderProductManageAdapterFactory implements Factory<OrderProductManageAdapter> {
  public static final OrderProductManageAdapterFactory INSTANCE =
      new OrderProductManageAdapterFactory();

  @Override
  public OrderProductManageAdapter get() {
    return provideOrderProductManageAdapter();
  }

  public static OrderProductManageAdapterFactory create() {
    return INSTANCE;
  }

  public static OrderProductManageAdapter provideOrderProductManageAdapter() {
    return Preconditions.checkNotNull(
        OrderProductManageModule.orderProductManageAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
