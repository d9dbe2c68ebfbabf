/*
 * Dagger factory that supplies RxPermissions for a MainContract.MainView: it gets the view from
 * its provider and delegates to SplashModule.provideRxPermissions.
 */
package app.di;

import com.tbruyelle.rxpermissions2.RxPermissions;

import app.contract.MainContract;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StoreRxPermissionsFactory implements Factory<RxPermissions> {
  public final Provider<MainContract.MainView> viewProvider;

  public StoreRxPermissionsFactory(Provider<MainContract.MainView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RxPermissions get() {
    // Each get() resolves the view and calls the module again; this factory caches nothing.
    return proxyProvideRxPermissions(viewProvider.get());
  }

  public static StoreRxPermissionsFactory create(Provider<MainContract.MainView> viewProvider) {
    return new StoreRxPermissionsFactory(viewProvider);
  }

  /**
   * Proxies {@link SplashModule#provideRxPermissions(MainContract.MainView)}.
   */
  public static RxPermissions proxyProvideRxPermissions(MainContract.MainView view) {
    // A null from SplashModule is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(SplashModule.provideRxPermissions(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
