/*
 * Supplies a TipDialog for the store order screen: get() reads a StoreOrderContract.View from
 * viewProvider, and the static provideDialog passes it to OrderModule2.provideLoadingDialog.
 */
package app.di;

import app.contract.StoreOrderContract;
import dialog.TipDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PermissionDialogFactory implements Factory<TipDialog> {
  public final Provider<StoreOrderContract.View> viewProvider;

  public PermissionDialogFactory(Provider<StoreOrderContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public TipDialog get() {
    return provideDialog(viewProvider.get());
  }

  public static PermissionDialogFactory create(
      Provider<StoreOrderContract.View> viewProvider) {
    return new PermissionDialogFactory(viewProvider);
  }

  public static TipDialog provideDialog(StoreOrderContract.View view) {
    // A null return from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(OrderModule2.provideLoadingDialog(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
