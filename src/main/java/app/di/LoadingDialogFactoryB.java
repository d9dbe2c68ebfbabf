/*
 * Supplies the loading TipDialog for the social bind view. get() fetches the view from its
 * provider and passes it to UserSettingModule.provideLoadingDialog, then rejects a null result.
 */
package app.di;

import javax.inject.Provider;

import app.contract.SocialBindContract;
import dialog.TipDialog;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoadingDialogFactoryB implements Factory<TipDialog> {
  /**
   * Read on every get() call, so the view is resolved only when a dialog is requested.
   */
  public final Provider<SocialBindContract.View> viewProvider;

  public LoadingDialogFactoryB(Provider<SocialBindContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public TipDialog get() {
    return provideLoadingDialog(viewProvider.get());
  }

  public static LoadingDialogFactoryB create(
      Provider<SocialBindContract.View> viewProvider) {
    return new LoadingDialogFactoryB(viewProvider);
  }

  /**
   * A null dialog from the module becomes a NullPointerException carrying this message.
   */
  public static TipDialog provideLoadingDialog(SocialBindContract.View view) {
    return Preconditions.checkNotNull(UserSettingModule.provideLoadingDialog(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
