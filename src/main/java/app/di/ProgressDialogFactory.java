/*
 * Supplies a TipDialog for a WebServiceContract.View by passing the view from its provider to
 * BrowserModule.provideLoadingDialog, with a null result rejected as a NullPointerException.
 */
package app.di;

import app.contract.WebServiceContract;
import dialog.TipDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProgressDialogFactory implements Factory<TipDialog> {
  /**
   * Read on every get(), which builds through the module each time without caching.
   */
  public final Provider<WebServiceContract.View> viewProvider;

  public ProgressDialogFactory(Provider<WebServiceContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public TipDialog get() {
    return provideProgressDialog(viewProvider.get());
  }

  public static ProgressDialogFactory create(Provider<WebServiceContract.View> viewProvider) {
    return new ProgressDialogFactory(viewProvider);
  }

  public static TipDialog provideProgressDialog(WebServiceContract.View view) {
    return Preconditions.checkNotNull(BrowserModule.provideLoadingDialog(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
