/*
 * Supplies the TipDialog from OrderConsignModule.provideProgressDialog as a Dagger Factory, built
 * for the StoreOrderContract.View that viewProvider returns.
 */
package app.di;

import app.contract.StoreOrderContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dialog.TipDialog;

import javax.inject.Provider;

public final class LoadingDialogFactory32 implements Factory<TipDialog> {
  public final Provider<StoreOrderContract.View> viewProvider;

  public LoadingDialogFactory32(Provider<StoreOrderContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  /**
   * Every create() call makes a separate factory around the supplied provider.
   */
  public static LoadingDialogFactory32 create(Provider<StoreOrderContract.View> viewProvider) {
    return new LoadingDialogFactory32(viewProvider);
  }

  public static TipDialog provideLoadingDialog(StoreOrderContract.View view) {
    return Preconditions.checkNotNull(OrderConsignModule.provideProgressDialog(view), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public TipDialog get() {
    // No dialog is cached here: each get() reads the provider and calls the module again, and null
    // throws NullPointerException.
    return provideLoadingDialog(viewProvider.get());
  }
}
