/*
 * Supplies a SupportQuickAdapter through OrderConsignModule.provideAdapter, which creates a new
 * OrderConsignListAdapter, and rejects null with a NullPointerException.
 */
package app.di;

import com.syratix.merchant.app.adapter.SupportQuickAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderConsignListAdapterFactory implements Factory<SupportQuickAdapter> {
  /**
   * Stateless, so create() always returns this shared instance.
   */
  public static final OrderConsignListAdapterFactory INSTANCE = new OrderConsignListAdapterFactory();

  @Override
  public SupportQuickAdapter get() {
    // Each get() yields a fresh adapter; nothing is cached.
    return provideAdapter();
  }

  public static OrderConsignListAdapterFactory create() {
    return INSTANCE;
  }

  public static SupportQuickAdapter provideAdapter() {
    return Preconditions.checkNotNull(OrderConsignModule.provideAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
