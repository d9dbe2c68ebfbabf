/*
 * Supplies the TipDialog from StoreUserModule2.provideProgressDialog as a Dagger Factory, built
 * for the StoreUserContract.View that viewProvider returns.
 */
package app.di;

import app.contract.StoreUserContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dialog.TipDialog;

import javax.inject.Provider;

public final class LoadingDialogFactory5 implements Factory<TipDialog> {
  public final Provider<StoreUserContract.View> viewProvider;

  public LoadingDialogFactory5(Provider<StoreUserContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  /**
   * Each create() call wraps the given provider in a new factory.
   */
  public static LoadingDialogFactory5 create(Provider<StoreUserContract.View> viewProvider) {
    return new LoadingDialogFactory5(viewProvider);
  }

  public static TipDialog provideLoadingDialog(StoreUserContract.View view) {
    return Preconditions.checkNotNull(StoreUserModule2.provideProgressDialog(view), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public TipDialog get() {
    // The provider is read and the module method rerun on every get(); checkNotNull throws
    // NullPointerException on null.
    return provideLoadingDialog(viewProvider.get());
  }
}
