/*
 * Supplies a TipDialog for a StoreAuthorizationContract.View by delegating to
 * StoreListModule.provideLoadingDialog, with Dagger's null check turning a null result into a
 * NullPointerException.
 */
package app.di;

import app.contract.StoreAuthorizationContract;
import dialog.TipDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DictProgressDialogFactory implements Factory<TipDialog> {
  /**
   * Queried once per get(); nothing is cached, so each call asks the module for a dialog again.
   */
  public final Provider<StoreAuthorizationContract.View> viewProvider;

  public DictProgressDialogFactory(Provider<StoreAuthorizationContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public TipDialog get() {
    return provideProgressDialog(viewProvider.get());
  }

  public static DictProgressDialogFactory create(
      Provider<StoreAuthorizationContract.View> viewProvider) {
    return new DictProgressDialogFactory(viewProvider);
  }

  public static TipDialog provideProgressDialog(StoreAuthorizationContract.View view) {
    return Preconditions.checkNotNull(StoreListModule.provideLoadingDialog(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
