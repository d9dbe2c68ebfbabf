/*
 * Supplies the TipDialog from PayModule.provideProgressDialog as a Dagger Factory, built for the
 * PaymentContract.View that viewProvider yields.
 */
package app.di;

import app.contract.PaymentContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dialog.TipDialog;

import javax.inject.Provider;

public final class LoadingDialogFactory3 implements Factory<TipDialog> {
  public final Provider<PaymentContract.View> viewProvider;

  public LoadingDialogFactory3(Provider<PaymentContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  /**
   * Each create() call returns a new factory wrapping the given provider.
   */
  public static LoadingDialogFactory3 create(Provider<PaymentContract.View> viewProvider) {
    return new LoadingDialogFactory3(viewProvider);
  }

  public static TipDialog provideLoadingDialog(PaymentContract.View view) {
    return Preconditions.checkNotNull(PayModule.provideProgressDialog(view), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public TipDialog get() {
    // The view is fetched and the module method rerun on every get(); null makes checkNotNull
    // throw NullPointerException.
    return provideLoadingDialog(viewProvider.get());
  }
}
