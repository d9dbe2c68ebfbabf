/*
 * Supplies a TipDialog for the product movement screen: get() reads a ProductMovementContract.View
 * from viewProvider, and provideSettingsDialog passes it to
 * ProductListModule2.provideLoadingDialog.
 */
package app.di;

import app.contract.ProductMovementContract;
import dialog.TipDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsDialogFactory implements Factory<TipDialog> {
  public final Provider<ProductMovementContract.View> viewProvider;

  public SettingsDialogFactory(Provider<ProductMovementContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public TipDialog get() {
    // Each call fetches the view afresh.
    return provideSettingsDialog(viewProvider.get());
  }

  public static SettingsDialogFactory create(
      Provider<ProductMovementContract.View> viewProvider) {
    return new SettingsDialogFactory(viewProvider);
  }

  public static TipDialog provideSettingsDialog(ProductMovementContract.View view) {
    // The module's loading-dialog method is the source; a null return throws with this message.
    return Preconditions.checkNotNull(ProductListModule2.provideLoadingDialog(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
