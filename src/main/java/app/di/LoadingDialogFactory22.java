/*
 * Supplies the loading TipDialog from UserCenterModule.provideLoadingDialog as a Dagger Factory,
 * built on the context of the AppConfigContract.View that viewProvider yields.
 */
package app.di;

import app.contract.AppConfigContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dialog.TipDialog;

import javax.inject.Provider;

public final class LoadingDialogFactory22 implements Factory<TipDialog> {
  public final Provider<AppConfigContract.View> viewProvider;

  public LoadingDialogFactory22(Provider<AppConfigContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  /**
   * Returns a fresh factory per call, bound to the given provider.
   */
  public static LoadingDialogFactory22 create(Provider<AppConfigContract.View> viewProvider) {
    return new LoadingDialogFactory22(viewProvider);
  }

  public static TipDialog provideLoadingDialog(AppConfigContract.View view) {
    return Preconditions.checkNotNull(UserCenterModule.provideLoadingDialog(view), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public TipDialog get() {
    // Each get() fetches the view and builds a new dialog; a null from the module throws
    // NullPointerException.
    return provideLoadingDialog(viewProvider.get());
  }
}
