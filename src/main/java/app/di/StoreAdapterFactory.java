/*
 * Stateless Dagger factory that returns the result of StoreModule2.provideAdapter, a
 * StoreTypeListAdapter built with null data. It has no inputs, so one INSTANCE is shared.
 */
package app.di;

import com.syratix.merchant.app.adapter.SupportQuickAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StoreAdapterFactory implements Factory<SupportQuickAdapter> {
  public static final StoreAdapterFactory INSTANCE = new StoreAdapterFactory();

  @Override
  public SupportQuickAdapter get() {
    return provideAdapter();
  }

  public static StoreAdapterFactory getInstance() {
    return INSTANCE;
  }

  public static SupportQuickAdapter provideAdapter() {
    // A null result is rejected with a NullPointerException.
    return Preconditions.checkNotNull(StoreModule2.provideAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
