/*
 * Supplies RxPermissions for the web service view through BrowserModule.provideRxPermissions. That
 * method wraps view.getHostActivity(), so the view must already have a host activity when get()
 * runs. A null result throws NullPointerException.
 */
package app.di;

import com.tbruyelle.rxpermissions2.RxPermissions;

import app.contract.WebServiceContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RxPermissionsFactory implements Factory<RxPermissions> {
  public final Provider<WebServiceContract.View> viewProvider;

  /**
   * Stores the provider without resolving it, so building the factory does not need the view.
   */
  public RxPermissionsFactory(Provider<WebServiceContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RxPermissions get() {
    // The view, and through it the host activity, is fetched at request time.
    return proxyProvide(viewProvider.get());
  }

  public static RxPermissionsFactory create(Provider<WebServiceContract.View> viewProvider) {
    return new RxPermissionsFactory(viewProvider);
  }

  public static RxPermissions proxyProvide(WebServiceContract.View view) {
    return Preconditions.checkNotNull(BrowserModule.provideRxPermissions(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
