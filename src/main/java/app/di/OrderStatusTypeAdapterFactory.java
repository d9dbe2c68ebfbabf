/*
 * Stateless Dagger factory that hands out the SupportQuickAdapter from
 * ProductFilterModule.provideOrderStatusTypeAdapter, shared through a single INSTANCE since it
 * takes no inputs.
 */
package app.di;

import com.syratix.merchant.app.adapter.SupportQuickAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderStatusTypeAdapterFactory implements Factory<SupportQuickAdapter> {
  public static final OrderStatusTypeAdapterFactory INSTANCE = new OrderStatusTypeAdapterFactory();

  @Override
  public SupportQuickAdapter get() {
    // Delegates on each call, so callers get whatever the module method returns that time; any
    // reuse depends on the enclosing component.
    return provideAdapter();
  }

  public static OrderStatusTypeAdapterFactory getInstance() {
    return INSTANCE;
  }

  public static SupportQuickAdapter provideAdapter() {
    return Preconditions.checkNotNull(ProductFilterModule.provideOrderStatusTypeAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
