/*
 * Exposes StoreUserSelectModule.storeUserSelectAdapter to Dagger, and that method builds a new
 * StoreUserSelectAdapter with a null argument on each get(). The factory itself has no state, so
 * the single INSTANCE from create() serves every request.
 */
package app.di;

import com.syratix.merchant.mvp.ui.store.adapter.StoreUserSelectAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StoreUserSelectAdapterFactory implements Factory<StoreUserSelectAdapter> {
  public static final StoreUserSelectAdapterFactory INSTANCE =
      new StoreUserSelectAdapterFactory();

  @Override
  public StoreUserSelectAdapter get() {
    return provideStoreUserSelectAdapter();
  }

  public static StoreUserSelectAdapterFactory create() {
    return INSTANCE;
  }

  public static StoreUserSelectAdapter provideStoreUserSelectAdapter() {
    return Preconditions.checkNotNull(
        StoreUserSelectModule.storeUserSelectAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
