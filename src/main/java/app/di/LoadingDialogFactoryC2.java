/*
 * Supplies the loading TipDialog for the product action view. get() fetches the view from its
 * provider and passes it to ScanCodeModule.provideLoadingDialog, then rejects a null result.
 */
package app.di;

import javax.inject.Provider;

import app.contract.ProductActionContract;
import dialog.TipDialog;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoadingDialogFactoryC2 implements Factory<TipDialog> {
  /**
   * Read on every get() call, so the view is resolved only when a dialog is requested.
   */
  public final Provider<ProductActionContract.View> viewProvider;

  public LoadingDialogFactoryC2(Provider<ProductActionContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public TipDialog get() {
    return provideLoadingDialog(viewProvider.get());
  }

  public static LoadingDialogFactoryC2 create(
      Provider<ProductActionContract.View> viewProvider) {
    return new LoadingDialogFactoryC2(viewProvider);
  }

  /**
   * A null dialog from the module becomes a NullPointerException carrying this message, so get()
   * never returns null.
   */
  public static TipDialog provideLoadingDialog(ProductActionContract.View view) {
    return Preconditions.checkNotNull(ScanCodeModule.provideLoadingDialog(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
