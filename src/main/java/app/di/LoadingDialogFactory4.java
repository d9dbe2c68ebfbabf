/*
 * Supplies the TipDialog from OtherStoreModule.provideProgressDialog as a Dagger Factory, built
 * for the StoreContract.StoreView that viewProvider yields.
 */
package app.di;

import app.contract.StoreContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dialog.TipDialog;

import javax.inject.Provider;

public final class LoadingDialogFactory4 implements Factory<TipDialog> {
  public final Provider<StoreContract.StoreView> viewProvider;

  public LoadingDialogFactory4(Provider<StoreContract.StoreView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  /**
   * Returns a new factory per call, holding the provider it was given.
   */
  public static LoadingDialogFactory4 create(Provider<StoreContract.StoreView> viewProvider) {
    return new LoadingDialogFactory4(viewProvider);
  }

  public static TipDialog provideLoadingDialog(StoreContract.StoreView view) {
    return Preconditions.checkNotNull(OtherStoreModule.provideProgressDialog(view), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public TipDialog get() {
    // Each get() fetches the view and reruns the module method; a null dialog throws
    // NullPointerException.
    return provideLoadingDialog(viewProvider.get());
  }
}
