/*
 * Supplies a TipDialog for the login screen: get() reads a LoginContract.View from viewProvider,
 * and the static provideShareDialog forwards it to LoginModule.provideLoadingDialog.
 */
package app.di;

import app.contract.LoginContract;
import dialog.TipDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShareDialogFactory implements Factory<TipDialog> {
  public final Provider<LoginContract.View> viewProvider;

  public ShareDialogFactory(Provider<LoginContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public TipDialog get() {
    return provideShareDialog(viewProvider.get());
  }

  public static ShareDialogFactory create(Provider<LoginContract.View> viewProvider) {
    return new ShareDialogFactory(viewProvider);
  }

  public static TipDialog provideShareDialog(LoginContract.View view) {
    // The dialog comes from the module's loading-dialog method; a null return throws with this
    // message.
    return Preconditions.checkNotNull(LoginModule.provideLoadingDialog(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
