/*
 * Supplies a TipDialog for a StoreUserContract.View by delegating to
 * StoreUserModule.provideLoadingDialog, and converts a null result into a NullPointerException
 * with the message below.
 */
package app.di;

import app.contract.StoreUserContract;
import dialog.TipDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StoreUserProgressDialogFactory implements Factory<TipDialog> {
  /**
   * Read on every get(); the dialog is rebuilt through the module each time, with no caching.
   */
  public final Provider<StoreUserContract.View> viewProvider;

  public StoreUserProgressDialogFactory(Provider<StoreUserContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public TipDialog get() {
    return provideProgressDialog(viewProvider.get());
  }

  public static StoreUserProgressDialogFactory create(
      Provider<StoreUserContract.View> viewProvider) {
    return new StoreUserProgressDialogFactory(viewProvider);
  }

  public static TipDialog provideProgressDialog(StoreUserContract.View view) {
    return Preconditions.checkNotNull(StoreUserModule.provideLoadingDialog(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
