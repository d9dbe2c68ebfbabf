/*
 * Supplies a SupportQuickAdapter from StoreCustomerModule.provideAdapter, which builds a new
 * StoreCustomerSimpleAdapter, and rejects null with a NullPointerException.
 */
package app.di;

import com.syratix.merchant.app.adapter.SupportQuickAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StoreCustomerAdapterFactory implements Factory<SupportQuickAdapter> {
  /**
   * Stateless, so create() always returns this instance.
   */
  public static final StoreCustomerAdapterFactory INSTANCE = new StoreCustomerAdapterFactory();

  @Override
  public SupportQuickAdapter get() {
    // A fresh adapter on each get(); nothing is cached.
    return provideAdapter();
  }

  public static StoreCustomerAdapterFactory create() {
    return INSTANCE;
  }

  public static SupportQuickAdapter provideAdapter() {
    return Preconditions.checkNotNull(StoreCustomerModule.provideAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
