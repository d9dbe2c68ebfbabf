/*
 * Fills a scan-code fragment with its presenter, permission helper and loading dialog. The
 * constructor or create keeps one provider for each. On every injectMembers call each provider is
 * asked for a value. The presenter is handed to a shared presenter helper, and the other two are
 * assigned by the static inject methods, which write one field apiece.
 */
package injector;

import dagger.MembersInjector;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.syratix.merchant.mvp.presenter.ScanCodePresenter;
import com.syratix.merchant.mvp.ui.main.fragment.ScanCodeFragment;

import dialog.TipDialog;

import javax.inject.Provider;

import app.base2.PresenterMembersInjector;

public final class ScanCodeFragmentInjector implements MembersInjector<ScanCodeFragment> {

    /**
     * Final and set in the constructor. The same ScanCodePresenter type also serves the
     * scan-result fragment's injector.
     */
    public final Provider<ScanCodePresenter> presenterProvider;

    public final Provider<RxPermissions> rxPermissionsProvider;

    public final Provider<TipDialog> loadingDialogProvider;

    public ScanCodeFragmentInjector(
            Provider<ScanCodePresenter> mPresenterProvider,
            Provider<RxPermissions> mRxPermissionsProvider,
            Provider<TipDialog> mLoadingDialogProvider) {
        this.presenterProvider = mPresenterProvider;
        this.rxPermissionsProvider = mRxPermissionsProvider;
        this.loadingDialogProvider = mLoadingDialogProvider;
    }

    @Override
    public void injectMembers(ScanCodeFragment instance) {
        // Order is presenter, permissions, dialog. A get() that throws leaves the later fields
        // unset.
        PresenterMembersInjector.injectPresenter(instance, presenterProvider.get());
        injectRxPermissions(instance, rxPermissionsProvider.get());
        injectLoadingDialog(instance, loadingDialogProvider.get());
    }

    public static MembersInjector<ScanCodeFragment> create(
            Provider<ScanCodePresenter> mPresenterProvider,
            Provider<RxPermissions> mRxPermissionsProvider,
            Provider<TipDialog> mLoadingDialogProvider) {
        return new ScanCodeFragmentInjector(
                mPresenterProvider, mRxPermissionsProvider, mLoadingDialogProvider);
    }

    public static void injectRxPermissions(
            ScanCodeFragment instance, RxPermissions rxPermissions) {
        instance.rxPermissions = rxPermissions;
    }

    public static void injectLoadingDialog(ScanCodeFragment instance, TipDialog loadingDialog) {
        instance.loadingDialog = loadingDialog;
    }

}
