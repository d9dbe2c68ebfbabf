/*
 * Supplies a TipDialog for a StoreOrderContract.View via OrderPaymentModule.provideLoadingDialog,
 * with a null result rejected as a NullPointerException.
 */
package app.di;

import app.contract.StoreOrderContract;
import dialog.TipDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoadingDialogFactory2 implements Factory<TipDialog> {
  /**
   * Read on each get(), which calls the module again every time.
   */
  public final Provider<StoreOrderContract.View> viewProvider;

  public LoadingDialogFactory2(Provider<StoreOrderContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public TipDialog get() {
    return provideProgressDialog(viewProvider.get());
  }

  public static LoadingDialogFactory2 create(Provider<StoreOrderContract.View> viewProvider) {
    return new LoadingDialogFactory2(viewProvider);
  }

  /**
   * Static entry point that lets callers build the dialog from a view they already hold, without a
   * Provider.
   */
  public static TipDialog provideProgressDialog(StoreOrderContract.View view) {
    return Preconditions.checkNotNull(OrderPaymentModule.provideLoadingDialog(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
