/*
 * Builds the TipDialog for a LoginContract2.LoginView by passing the resolved view to
 * ShopAppStoreModule.provideProgressDialog and rejecting a null result. Each get() resolves the
 * view anew and keeps nothing.
 */
package app.di;

import javax.inject.Provider;

import app.contract.LoginContract2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dialog.TipDialog;

public final class LoadingDialogFactory6 implements Factory<TipDialog> {
  public final Provider<LoginContract2.LoginView> viewProvider;

  public LoadingDialogFactory6(Provider<LoginContract2.LoginView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public TipDialog get() {
    return provideLoadingDialog(viewProvider.get());
  }

  public static LoadingDialogFactory6 create(Provider<LoginContract2.LoginView> viewProvider) {
    return new LoadingDialogFactory6(viewProvider);
  }

  /**
   * The module used here is ShopAppStoreModule, not the loadingDialog method of
   * ShopAppStoreModule2, even though both accept a LoginContract2.LoginView.
   */
  public static TipDialog provideLoadingDialog(LoginContract2.LoginView view) {
    return Preconditions.checkNotNull(
        ShopAppStoreModule.provideProgressDialog(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
