/*
 * Dagger factory that makes RxPermissions: it pulls a DownloadContract.View from its provider and
 * hands it to DialogUserServiceModule.provideRxPermissions, which wraps the view's host activity.
 */
package app.di;

import com.tbruyelle.rxpermissions2.RxPermissions;

import javax.inject.Provider;

import app.contract.DownloadContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DialogUserServiceRxPermissionsFactory implements Factory<RxPermissions> {
  public final Provider<DownloadContract.View> viewProvider;

  public DialogUserServiceRxPermissionsFactory(Provider<DownloadContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RxPermissions get() {
    // Nothing is cached here, so every get() asks the provider for the view and calls the module
    // again; any reuse within a scope comes from whatever wraps this factory.
    return proxyProvideRxPermissions(viewProvider.get());
  }

  public static DialogUserServiceRxPermissionsFactory create(Provider<DownloadContract.View> viewProvider) {
    return new DialogUserServiceRxPermissionsFactory(viewProvider);
  }

  /**
   * Proxies {@link DialogUserServiceModule#provideRxPermissions(DownloadContract.View)}.
   */
  public static RxPermissions proxyProvideRxPermissions(DownloadContract.View view) {
    // checkNotNull turns a null result into a NullPointerException carrying this message, instead
    // of injecting null.
    return Preconditions.checkNotNull(DialogUserServiceModule.provideRxPermissions(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
