/*
 * Turns a HomepageContract.View into a TipDialog for Dagger. get() resolves the view from
 * viewProvider and passes it straight to the module, and checkNotNull turns a null dialog into a
 * NullPointerException with the message shown. No dialog is held between calls.
 */
package app.di;

import javax.inject.Provider;

import app.contract.HomepageContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dialog.TipDialog;

/**
 * Despite its name, this factory builds dialogs through MainHomepageModule for
 * HomepageContract.View.
 */
public final class OrderLoadingDialogFactory implements Factory<TipDialog> {
  public final Provider<HomepageContract.View> viewProvider;

  public OrderLoadingDialogFactory(Provider<HomepageContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public TipDialog get() {
    return provideLoadingDialog(viewProvider.get());
  }

  public static OrderLoadingDialogFactory create(
      Provider<HomepageContract.View> viewProvider) {
    return new OrderLoadingDialogFactory(viewProvider);
  }

  /**
   * Static, so it can be called without a factory instance when the view is already at hand.
   */
  public static TipDialog provideLoadingDialog(HomepageContract.View view) {
    return Preconditions.checkNotNull(
        MainHomepageModule.provideLoadingDialog(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
