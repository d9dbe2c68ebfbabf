/*
 * Supplies a TipDialog for the brand filter screen: get() reads a BrandFilterContract.View from
 * viewProvider and hands it to ProductFilterModule.provideLoadingDialog through the static
 * provideLoadingDialog.
 */
package app.di;

import app.contract.BrandFilterContract;
import dialog.TipDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoadingDialogFactory9 implements Factory<TipDialog> {
  public final Provider<BrandFilterContract.View> viewProvider;

  public LoadingDialogFactory9(Provider<BrandFilterContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public TipDialog get() {
    // Nothing is cached here; each call goes through the module.
    return provideLoadingDialog(viewProvider.get());
  }

  public static LoadingDialogFactory9 create(
      Provider<BrandFilterContract.View> viewProvider) {
    return new LoadingDialogFactory9(viewProvider);
  }

  public static TipDialog provideLoadingDialog(BrandFilterContract.View view) {
    // A null dialog from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(ProductFilterModule.provideLoadingDialog(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
