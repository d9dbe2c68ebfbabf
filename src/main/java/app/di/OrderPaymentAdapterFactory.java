/*
 * Supplies the OrderPaymentTypeAdapter from OrderPaymentModule.provideAdapter, typed as that
 * concrete adapter rather than as SupportQuickAdapter. It has no dependencies, so one shared
 * instance serves every request. The module constructs a new adapter, so the null check does not
 * trip.
 */
package app.di;

import com.syratix.merchant.mvp.ui.order.adapter.OrderPaymentTypeAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderPaymentAdapterFactory implements Factory<OrderPaymentTypeAdapter> {
  public static final OrderPaymentAdapterFactory instance = new OrderPaymentAdapterFactory();

  public static OrderPaymentAdapterFactory getInstance() {
    return instance
        ;
  }
  
  @Override
  public OrderPaymentTypeAdapter get() {
    return provideAdapter();
  }

  public static OrderPaymentTypeAdapter provideAdapter() {
    return Preconditions.checkNotNull(OrderPaymentModule.provideAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
