/*
 * Supplies the loading TipDialog for the warehouse view. get() fetches the view from its provider
 * and passes it to StoreWarehouseModule2.provideLoadingDialog, which builds the dialog from the
 * view's context.
 */
package app.di;

import javax.inject.Provider;

import app.contract.WarehouseContract;
import dialog.TipDialog;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoadingDialogFactoryD implements Factory<TipDialog> {
  /**
   * Read on every get() call, so the view is resolved only when a dialog is requested.
   */
  public final Provider<WarehouseContract.View> viewProvider;

  public LoadingDialogFactoryD(Provider<WarehouseContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public TipDialog get() {
    return provideLoadingDialog(viewProvider.get());
  }

  public static LoadingDialogFactoryD create(
      Provider<WarehouseContract.View> viewProvider) {
    return new LoadingDialogFactoryD(viewProvider);
  }

  /**
   * A null dialog from the module becomes a NullPointerException carrying this message.
   */
  public static TipDialog provideLoadingDialog(WarehouseContract.View view2) {
    return Preconditions.checkNotNull(StoreWarehouseModule2.provideLoadingDialog(view2), "Cannot return null from a non-@Nullable @Provides method");
  }
}
