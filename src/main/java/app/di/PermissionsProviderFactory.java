package app.di;

import app.contract.StoreContract;
import com.tbruyelle.rxpermissions2.RxPermissions;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Gets RxPermissions from StoreModule2 for the store view that is current at each get(). This
 * factory keeps no instance.
 */
public final class PermissionsProviderFactory implements Factory<RxPermissions> {
  public final Provider<StoreContract.StoreView> viewProvider;

  public PermissionsProviderFactory(final Provider<StoreContract.StoreView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RxPermissions get() {
    return proxyProvideRxPermissions(viewProvider.get());
  }

  public static PermissionsProviderFactory create(
      final Provider<StoreContract.StoreView> viewProvider) {
    return new PermissionsProviderFactory(viewProvider);
  }

  /**
   * Static, so it can be called without a factory object. A null result throws instead of being
   * injected.
   */
  public static RxPermissions proxyProvideRxPermissions(final StoreContract.StoreView view) {
    final RxPermissions instance = StoreModule2.provideRxPermissions(view);
    if (instance == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return instance;
  }
}
