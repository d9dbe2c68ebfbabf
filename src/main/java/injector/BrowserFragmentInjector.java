/*
 * Fills a browser fragment's dependencies for Dagger. The constructor, or the create factory,
 * stores four providers. Each injectMembers call pulls one value from every provider and writes it
 * into the fragment. The presenter goes through a shared presenter helper; the JSON parser,
 * permission helper and loading dialog are assigned by the static inject methods, which can also
 * be called on their own. Values are fetched in a fixed order: presenter, parser, permissions,
 * dialog.
 */
package injector;

import dagger.MembersInjector;

import com.google.gson.Gson;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.syratix.merchant.mvp.presenter.BrowserPresenter;
import com.syratix.merchant.mvp.ui.main.fragment.BrowserFragment;

import dialog.TipDialog;

import javax.inject.Provider;

import app.base2.PresenterMembersInjector;

public final class BrowserFragmentInjector implements MembersInjector<BrowserFragment> {

    /**
     * Set once in the constructor. Whether each get() yields a new object or a shared one depends
     * on the provider's binding, not on this class.
     */
    public final Provider<BrowserPresenter> presenterProvider;

    public final Provider<Gson> gsonProvider;

    public final Provider<RxPermissions> rxPermissionsProvider;

    public final Provider<TipDialog> loadingDialogProvider;

    public BrowserFragmentInjector(
            Provider<BrowserPresenter> mPresenterProvider,
            Provider<Gson> mGsonProvider,
            Provider<RxPermissions> mRxPermissionsProvider,
            Provider<TipDialog> mLoadingDialogProvider) {
        this.presenterProvider = mPresenterProvider;
        this.gsonProvider = mGsonProvider;
        this.rxPermissionsProvider = mRxPermissionsProvider;
        this.loadingDialogProvider = mLoadingDialogProvider;
    }

    @Override
    public void injectMembers(BrowserFragment instance) {
        // If a provider throws here, the fields after it in this sequence are left unassigned.
        PresenterMembersInjector.injectPresenter(instance, presenterProvider.get());
        injectGson(instance, gsonProvider.get());
        injectRxPermissions(instance, rxPermissionsProvider.get());
        injectLoadingDialog(instance, loadingDialogProvider.get());
    }

    public static MembersInjector<BrowserFragment> create(
            Provider<BrowserPresenter> mPresenterProvider,
            Provider<Gson> mGsonProvider,
            Provider<RxPermissions> mRxPermissionsProvider,
            Provider<TipDialog> mLoadingDialogProvider) {
        return new BrowserFragmentInjector(
                mPresenterProvider, mGsonProvider, mRxPermissionsProvider, mLoadingDialogProvider);
    }

    public static void injectGson(BrowserFragment instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectRxPermissions(BrowserFragment instance, RxPermissions rxPermissions) {
        instance.rxPermissions = rxPermissions;
    }

    public static void injectLoadingDialog(BrowserFragment instance, TipDialog loadingDialog) {
        instance.loadingDialog = loadingDialog;
    }

}
