/*
 * Supplies the SupportQuickAdapter from StatisticDataModule.provideStatisticAdapter. It has no
 * dependencies, so a single shared instance exists. get() calls the static method, which throws
 * NullPointerException on a null adapter.
 */
package app.di;

import com.syratix.merchant.app.adapter.SupportQuickAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StoreCustomerAdapterFactory2 implements Factory<SupportQuickAdapter> {
  public static final StoreCustomerAdapterFactory2 instance = new StoreCustomerAdapterFactory2();

  public static StoreCustomerAdapterFactory2 getInstance() {
    return instance
        ;
  }
  
  @Override
  public SupportQuickAdapter get() {
    return provideAdapter();
  }

  public static SupportQuickAdapter provideAdapter() {
    return Preconditions.checkNotNull(StatisticDataModule.provideStatisticAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
