/*
 * Dagger factory that builds a TipDialog for a ShareImageContract.View by delegating to
 * DialogShareModule2.provideLoadingDialog. It keeps no created dialog, so each get() returns
 * whatever the module returns for that call.
 */
package app.di;

import javax.inject.Provider;

import app.contract.ShareImageContract;
import dialog.TipDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Holds only the provider for ShareImageContract.View, so the view is resolved anew on each
 * get().
 */
public final class ShareImageLoadingDialogFactory implements Factory<TipDialog> {
  public final Provider<ShareImageContract.View> viewProvider;

  public ShareImageLoadingDialogFactory(Provider<ShareImageContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public TipDialog get() {
    return proxyProvideLoadingDialog(viewProvider.get());
  }

  public static ShareImageLoadingDialogFactory create(Provider<ShareImageContract.View> viewProvider) {
    // Equivalent to calling the constructor.
    return new ShareImageLoadingDialogFactory(viewProvider);
  }

  /**
   * Proxies {@link DialogShareModule2#provideLoadingDialog(ShareImageContract.View)}.
   */
  public static TipDialog proxyProvideLoadingDialog(ShareImageContract.View view) {
    // A null dialog from the module fails here with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(DialogShareModule2.provideLoadingDialog(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
