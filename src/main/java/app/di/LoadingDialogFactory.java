/*
 * Supplies the loading TipDialog for the product movement view. get() resolves the view from the
 * stored provider and passes it to MovementProductModule.provideLoadingDialog. A null dialog
 * throws NullPointerException.
 */
package app.di;

import dialog.TipDialog;

import app.contract.ProductMovementContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoadingDialogFactory implements Factory<TipDialog> {
  public final Provider<ProductMovementContract.View> viewProvider;

  /**
   * Only stores the provider; the view is not touched until get().
   */
  public LoadingDialogFactory(Provider<ProductMovementContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public TipDialog get() {
    // Reading the view here means it must be available at the moment the dialog is requested, not
    // when the factory is created.
    return proxyProvide(viewProvider.get());
  }

  public static LoadingDialogFactory create(Provider<ProductMovementContract.View> viewProvider) {
    return new LoadingDialogFactory(viewProvider);
  }

  public static TipDialog proxyProvide(ProductMovementContract.View view) {
    return Preconditions.checkNotNull(MovementProductModule.provideLoadingDialog(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
