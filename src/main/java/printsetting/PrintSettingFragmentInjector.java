/*
 * Sets up a PrintSettingFragment: the injector keeps a presenter provider and a TipDialog
 * provider, and each injectMembers call takes one value from each, passing the presenter to
 * PresenterMembersInjector and the dialog to injectLoadingDialog.
 */
package printsetting;

import app.base2.PresenterMembersInjector;
import com.syratix.merchant.mvp.presenter.PrinterPresenter;
import com.syratix.merchant.mvp.ui.printer.fragment.PrintSettingFragment;
import dagger.MembersInjector;
import dialog.TipDialog;
import javax.inject.Provider;

/**
 * Fills PrintSettingFragment's injected fields (loadingDialog) from the providers held here.
 */
public final class PrintSettingFragmentInjector implements MembersInjector<PrintSettingFragment> {
  public final Provider<PrinterPresenter> presenterProvider;

  public final Provider<TipDialog> loadingDialogProvider;

  public PrintSettingFragmentInjector(
      Provider<PrinterPresenter> mPresenterProvider,
      Provider<TipDialog> mLoadingDialogProvider) {
    this.presenterProvider = mPresenterProvider;
    this.loadingDialogProvider = mLoadingDialogProvider;
  }

  /**
   * Same result as the constructor, typed as the MembersInjector interface so callers need not
   * name this class.
   */
  public static MembersInjector<PrintSettingFragment> create(
      Provider<PrinterPresenter> mPresenterProvider,
      Provider<TipDialog> mLoadingDialogProvider) {
    return new PrintSettingFragmentInjector(mPresenterProvider, mLoadingDialogProvider);
  }

  /**
   * Calls each provider's get once per call, presenter first.
   */
  @Override
  public void injectMembers(PrintSettingFragment instance) {
    PresenterMembersInjector.injectPresenter(instance, presenterProvider.get());
    injectLoadingDialog(instance, loadingDialogProvider.get());
  }

  /**
   * Plain field assignment with no check: a null dialog is stored as it is, and the method can be
   * used alone when a dialog is already held.
   */
  public static void injectLoadingDialog(PrintSettingFragment instance, TipDialog loadingDialog) {
    instance.loadingDialog = loadingDialog;
  }
}
