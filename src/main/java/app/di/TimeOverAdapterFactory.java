/*
 * Supplies the StoreProductTimeOverAdapter built by StoreProductModule2.provideTimeOverAdapter;
 * with no dependencies it uses one shared INSTANCE from create().
 */
package app.di;

import com.syratix.merchant.mvp.ui.store.adapter.StoreProductTimeOverAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TimeOverAdapterFactory implements Factory<StoreProductTimeOverAdapter> {
  public static final TimeOverAdapterFactory INSTANCE = new TimeOverAdapterFactory();

  @Override
  public StoreProductTimeOverAdapter get() {
    return provideTimeOverAdapter();
  }

  public static TimeOverAdapterFactory create() {
    return INSTANCE;
  }

  public static StoreProductTimeOverAdapter provideTimeOverAdapter() {
    // The module creates a new adapter on each call; a null would throw with this message.
    return Preconditions.checkNotNull(StoreProductModule2.provideTimeOverAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
