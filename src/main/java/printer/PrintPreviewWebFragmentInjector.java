/*
 * Sets up a PrintPreviewWebFragment for use: the three providers are kept when the injector is
 * built, and each injectMembers call takes one value from each, handing the presenter to
 * PresenterMembersInjector and the Gson and TipDialog to the static setters below. Those setters
 * only assign a field, so they can also be used on their own when the values are already at hand.
 */
package printer;

import app.base2.PresenterMembersInjector;
import com.google.gson.Gson;
import com.syratix.merchant.mvp.presenter.PrinterPresenter;
import com.syratix.merchant.mvp.ui.printer.fragment.PrintPreviewWebFragment;
import dagger.MembersInjector;
import dialog.TipDialog;
import javax.inject.Provider;

/**
 * Fills PrintPreviewWebFragment's injected fields (gson, loadingDialog) from the providers held
 * here.
 */
public final class PrintPreviewWebFragmentInjector implements MembersInjector<PrintPreviewWebFragment> {
  public final Provider<PrinterPresenter> presenterProvider;

  public final Provider<Gson> gsonProvider;

  /**
   * The TipDialog this provider gives ends up in the fragment's loadingDialog field, through
   * injectTipDialog.
   */
  public final Provider<TipDialog> tipDialogProvider;

  public PrintPreviewWebFragmentInjector(
      Provider<PrinterPresenter> mPresenterProvider,
      Provider<Gson> mGsonProvider,
      Provider<TipDialog> mTipDialogProvider) {
    this.presenterProvider = mPresenterProvider;
    this.gsonProvider = mGsonProvider;
    this.tipDialogProvider = mTipDialogProvider;
  }

  public static MembersInjector<PrintPreviewWebFragment> create(
      Provider<PrinterPresenter> mPresenterProvider,
      Provider<Gson> mGsonProvider,
      Provider<TipDialog> mTipDialogProvider) {
    return new PrintPreviewWebFragmentInjector(mPresenterProvider, mGsonProvider, mTipDialogProvider);
  }

  /**
   * Calls each provider's get once per call, presenter first.
   */
  @Override
  public void injectMembers(PrintPreviewWebFragment instance) {
    PresenterMembersInjector.injectPresenter(instance, presenterProvider.get());
    injectGson(instance, gsonProvider.get());
    injectTipDialog(instance, tipDialogProvider.get());
  }

  public static void injectGson(PrintPreviewWebFragment instance, Gson gson) {
    instance.gson = gson;
  }

  /**
   * Assigns the field with no check, so a null dialog is stored as it is.
   */
  public static void injectTipDialog(PrintPreviewWebFragment instance, TipDialog loadingDialog) {
    instance.loadingDialog = loadingDialog;
  }
}
