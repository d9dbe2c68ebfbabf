/*
 * Dagger factory whose dialog comes from OrderModule.provideLoadingDialog: a TipDialog of type 1
 * with the dialog_loading text from the view's context, built with buildCancelable(false).
 */
package app.di;

import javax.inject.Provider;

import app.contract.StoreOrderContract;
import dialog.TipDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds the loading dialog through OrderModule, resolving StoreOrderContract.View from the
 * provider on every get().
 */
public final class StoreOrderLoadingDialogFactory implements Factory<TipDialog> {
  /**
   * Only the provider is held, so no view is needed until get() runs.
   */
  public final Provider<StoreOrderContract.View> viewProvider;

  public StoreOrderLoadingDialogFactory(Provider<StoreOrderContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public TipDialog get() {
    return proxyProvideLoadingDialog(viewProvider.get());
  }

  public static StoreOrderLoadingDialogFactory create(Provider<StoreOrderContract.View> viewProvider) {
    return new StoreOrderLoadingDialogFactory(viewProvider);
  }

  /**
   * Proxies {@link OrderModule#provideLoadingDialog(StoreOrderContract.View)}.
   */
  public static TipDialog proxyProvideLoadingDialog(StoreOrderContract.View view) {
    // checkNotNull throws a NullPointerException with this message if OrderModule returns null.
    return Preconditions.checkNotNull(OrderModule.provideLoadingDialog(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
