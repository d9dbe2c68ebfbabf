/*
 * Fills a scan-result fragment with a presenter and a loading dialog. The constructor or create
 * stores the two providers, and injectMembers asks each for a value on every call. The presenter
 * goes to a shared presenter helper and the dialog to injectLoadingDialog.
 */
package injector;

import dagger.MembersInjector;

import com.syratix.merchant.mvp.presenter.ScanCodePresenter;
import com.syratix.merchant.mvp.ui.main.fragment.ScanCodeResultFragment;

import dialog.TipDialog;

import javax.inject.Provider;

import app.base2.PresenterMembersInjector;

public final class ScanCodeResultFragmentInjector
        implements MembersInjector<ScanCodeResultFragment> {

    public final Provider<ScanCodePresenter> presenterProvider;

    public final Provider<TipDialog> loadingDialogProvider;

    public ScanCodeResultFragmentInjector(
            Provider<ScanCodePresenter> mPresenterProvider, Provider<TipDialog> mLoadingDialogProvider) {
        this.presenterProvider = mPresenterProvider;
        this.loadingDialogProvider = mLoadingDialogProvider;
    }

    @Override
    public void injectMembers(ScanCodeResultFragment instance) {
        // The presenter is fetched first. If its provider throws, the dialog field is left
        // unassigned.
        PresenterMembersInjector.injectPresenter(instance, presenterProvider.get());
        injectLoadingDialog(instance, loadingDialogProvider.get());
    }

    public static MembersInjector<ScanCodeResultFragment> create(
            Provider<ScanCodePresenter> mPresenterProvider, Provider<TipDialog> mLoadingDialogProvider) {
        return new ScanCodeResultFragmentInjector(mPresenterProvider, mLoadingDialogProvider);
    }

    /**
     * Writes only the dialog field, so it can be called without touching the presenter.
     */
    public static void injectLoadingDialog(
            ScanCodeResultFragment instance, TipDialog loadingDialog) {
        instance.loadingDialog = loadingDialog;
    }

}
