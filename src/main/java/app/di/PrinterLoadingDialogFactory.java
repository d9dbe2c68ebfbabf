/*
 * Supplies the printer screen's TipDialog. get() resolves PrinterContract.View, and
 * PrinterModule.loadingDialog builds a dialog from the view's context with the dialog_loading
 * string and buildCancelable(false). No dialog is kept here, so each get() makes a new one.
 */
package app.di;

import javax.inject.Provider;

import app.contract.PrinterContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dialog.TipDialog;

public final class PrinterLoadingDialogFactory implements Factory<TipDialog> {
  public final Provider<PrinterContract.View> viewProvider;

  public PrinterLoadingDialogFactory(Provider<PrinterContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public TipDialog get() {
    return provideLoadingDialog(viewProvider.get());
  }

  public static PrinterLoadingDialogFactory create(
      Provider<PrinterContract.View> viewProvider) {
    return new PrinterLoadingDialogFactory(viewProvider);
  }

  public static TipDialog provideLoadingDialog(PrinterContract.View view) {
    return Preconditions.checkNotNull(
        PrinterModule.loadingDialog(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
