/*
 * Supplies the store screen's TipDialog by resolving the StoreView and passing it to
 * StoreModule.provideLoadingDialog, rejecting a null result with a NullPointerException. It uses
 * StoreModule rather than the loadingDialog of StoreCityPickerModule, which takes the same view
 * type. Nothing is cached between calls.
 */
package app.di;

import javax.inject.Provider;

import app.contract.StoreContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dialog.TipDialog;

public final class StoreLoadingDialogFactory implements Factory<TipDialog> {
  public final Provider<StoreContract.StoreView> viewProvider;

  public StoreLoadingDialogFactory(Provider<StoreContract.StoreView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public TipDialog get() {
    return provideLoadingDialog(viewProvider.get());
  }

  public static StoreLoadingDialogFactory create(
      Provider<StoreContract.StoreView> viewProvider) {
    return new StoreLoadingDialogFactory(viewProvider);
  }

  public static TipDialog provideLoadingDialog(StoreContract.StoreView view) {
    return Preconditions.checkNotNull(
        StoreModule.provideLoadingDialog(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
