/*
 * Supplies the loading TipDialog for the download view. get() takes the view from its provider and
 * passes it to DialogUserServiceModule.provideLoadingDialog, then rejects a null result.
 */
package app.di;

import javax.inject.Provider;

import app.contract.DownloadContract;
import dialog.TipDialog;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoadingDialogFactory8 implements Factory<TipDialog> {
  /**
   * Read on every get() call, so the view is resolved only when a dialog is requested.
   */
  public final Provider<DownloadContract.View> viewProvider;

  public LoadingDialogFactory8(Provider<DownloadContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public TipDialog get() {
    return provideLoadingDialog(viewProvider.get());
  }

  public static LoadingDialogFactory8 create(
      Provider<DownloadContract.View> viewProvider) {
    return new LoadingDialogFactory8(viewProvider);
  }

  /**
   * A null dialog from the module becomes a NullPointerException carrying this message.
   */
  public static TipDialog provideLoadingDialog(DownloadContract.View view) {
    return Preconditions.checkNotNull(DialogUserServiceModule.provideLoadingDialog(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
