/*
 * Supplies the SupportQuickAdapter from StoreUserModule3.provideStoreUserAdapter to the injection
 * graph through one shared, stateless INSTANCE.
 */
package app.di;

import com.syratix.merchant.app.adapter.SupportQuickAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StoreUserModule3_ProvideStoreUserAdapterFactory implements Factory<SupportQuickAdapter> {
  public static final StoreUserModule3_ProvideStoreUserAdapterFactory INSTANCE = new StoreUserModule3_ProvideStoreUserAdapterFactory();

  @Override
  public SupportQuickAdapter get() {
    // Each get calls the module anew, and no result is cached here.
    return provideAdapter();
  }

  public static StoreUserModule3_ProvideStoreUserAdapterFactory getInstance() {
    return INSTANCE;
  }

  public static SupportQuickAdapter provideAdapter() {
    // A null from the module throws here with this message instead of reaching the caller.
    return Preconditions.checkNotNull(StoreUserModule3.provideStoreUserAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
