/*
 * Builds the TipDialog for the share image view. get() resolves ShareImageContract.View and passes
 * it to DialogShareModule.provideLoadingDialog, with checkNotNull turning a null result into a
 * NullPointerException. RxPermissionsFactory3 serves the same view type through the same module,
 * and nothing is cached here.
 */
package app.di;

import javax.inject.Provider;

import app.contract.ShareImageContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dialog.TipDialog;

public final class ViewLoadingDialogFactory implements Factory<TipDialog> {
  public final Provider<ShareImageContract.View> viewProvider;

  public ViewLoadingDialogFactory(Provider<ShareImageContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public TipDialog get() {
    return provideLoadingDialog(viewProvider.get());
  }

  public static ViewLoadingDialogFactory create(
      Provider<ShareImageContract.View> viewProvider) {
    return new ViewLoadingDialogFactory(viewProvider);
  }

  public static TipDialog provideLoadingDialog(ShareImageContract.View view) {
    return Preconditions.checkNotNull(
        DialogShareModule.provideLoadingDialog(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
