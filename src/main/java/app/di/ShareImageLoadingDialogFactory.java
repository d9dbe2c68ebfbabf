package app.di;

import javax.inject.Provider;

import app.contract.ShareImageContract;
import dialog.TipDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Holds only the provider for ShareImageContract.View2, so the view is resolved anew on each
 * get().
 */
public final class ShareImageLoadingDialogFactory implements Factory<TipDialog> {
  public final Provider<ShareImageContract.View2> viewProvider;

  public ShareImageLoadingDialogFactory(Provider<ShareImageContract.View2> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public TipDialog get() {
    // Because the view is fetched per call, each dialog is built on the view the provider returns
    // at that moment.
    return proxyProvideLoadingDialog(viewProvider.get());
  }

  public static ShareImageLoadingDialogFactory create(Provider<ShareImageContract.View2> viewProvider) {
    return new ShareImageLoadingDialogFactory(viewProvider);
  }

  /**
   * Proxies {@link DialogShareModule2#provideLoadingDialog(ShareImageContract.View2)}.
   */
  public static TipDialog proxyProvideLoadingDialog(ShareImageContract.View2 view) {
    // A null dialog from DialogShareModule2.provideLoadingDialog throws NullPointerException with
    // this message.
    return Preconditions.checkNotNull(DialogShareModule2.provideLoadingDialog(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
