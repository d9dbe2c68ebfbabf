/*
 * Dagger member injector for the printer template web fragment. create keeps three final
 * providers. injectMembers reads each one once: the presenter goes to PresenterMembersInjector,
 * and gson and loadingDialog go to the static setters below. Nothing is checked for null before
 * use, so a null provider or fragment fails during injectMembers.
 */
package printerfragment;

import app.base2.PresenterMembersInjector;
import com.google.gson.Gson;
import com.syratix.merchant.mvp.presenter.PrinterPresenter;
import com.syratix.merchant.mvp.ui.printer.fragment.PrinterTemplateWebFragment;
import dagger.MembersInjector;
import dialog.TipDialog;
import javax.inject.Provider;

/**
 * Fills PrinterTemplateWebFragment's injected fields (gson, loadingDialog) from the providers held
 * here.
 */
public final class PrinterTemplateWebFragmentInjector implements MembersInjector<PrinterTemplateWebFragment> {
  public final Provider<PrinterPresenter> presenterProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<TipDialog> loadingDialogProvider;

  /**
   * Stores the providers without calling get, so nothing is built until injectMembers.
   */
  public PrinterTemplateWebFragmentInjector(
      Provider<PrinterPresenter> mPresenterProvider,
      Provider<Gson> mGsonProvider,
      Provider<TipDialog> mLoadingDialogProvider) {
    this.presenterProvider = mPresenterProvider;
    this.gsonProvider = mGsonProvider;
    this.loadingDialogProvider = mLoadingDialogProvider;
  }

  public static MembersInjector<PrinterTemplateWebFragment> create(
      Provider<PrinterPresenter> mPresenterProvider,
      Provider<Gson> mGsonProvider,
      Provider<TipDialog> mLoadingDialogProvider) {
    return new PrinterTemplateWebFragmentInjector(mPresenterProvider, mGsonProvider, mLoadingDialogProvider);
  }

  /**
   * Calls each provider's get once per call, presenter first.
   */
  @Override
  public void injectMembers(PrinterTemplateWebFragment instance) {
    // If a get throws, the fields after it keep their previous values.
    PresenterMembersInjector.injectPresenter(instance, presenterProvider.get());
    injectGson(instance, gsonProvider.get());
    injectLoadingDialog(instance, loadingDialogProvider.get());
  }

  /**
   * Each static setter writes one field and can be used alone. The instance must not be null.
   */
  public static void injectGson(PrinterTemplateWebFragment instance, Gson gson) {
    // A cross-package write, so the fragment's gson and loadingDialog must be public. A null value
    // is stored as is.
    instance.gson = gson;
  }

  public static void injectLoadingDialog(PrinterTemplateWebFragment instance, TipDialog loadingDialog) {
    instance.loadingDialog = loadingDialog;
  }
}
