/*
 * Supplies a TipDialog for a StoreRoleContract.View through StoreRoleModule.provideLoadingDialog,
 * with Dagger's null check turning a null result into a NullPointerException.
 */
package app.di;

import app.contract.StoreRoleContract;
import dialog.TipDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StoreProgressDialogFactory implements Factory<TipDialog> {
  /**
   * Read on each get(), which delegates to the module anew with no caching.
   */
  public final Provider<StoreRoleContract.View> viewProvider;

  public StoreProgressDialogFactory(Provider<StoreRoleContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public TipDialog get() {
    return provideProgressDialog(viewProvider.get());
  }

  public static StoreProgressDialogFactory create(
      Provider<StoreRoleContract.View> viewProvider) {
    return new StoreProgressDialogFactory(viewProvider);
  }

  /**
   * Static form for callers that already hold the view and need no Provider.
   */
  public static TipDialog provideProgressDialog(StoreRoleContract.View view) {
    return Preconditions.checkNotNull(StoreRoleModule.provideLoadingDialog(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
