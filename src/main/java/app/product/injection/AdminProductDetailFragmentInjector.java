/*
 * Dagger members injector that fills an AdminProductDetailFragment's fields from four providers.
 * The constructor or the static create factory stores the providers, and each injectMembers call
 * then asks every provider for a value. The presenter goes in through the shared
 * PresenterMembersInjector, followed by the Gson, permissions and loading-dialog fields. Whether
 * repeated injections share instances depends on how each provider is bound. The static setters
 * each assign one field and can also be called on their own.
 */
package app.product.injection;

import dagger.MembersInjector;

import com.google.gson.Gson;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.syratix.merchant.mvp.presenter.ProductPresenter;
import com.syratix.merchant.mvp.ui.product.fragment.AdminProductDetailFragment;

import javax.inject.Provider;

import dialog.TipDialog;

import app.base2.PresenterMembersInjector;

public final class AdminProductDetailFragmentInjector implements MembersInjector<AdminProductDetailFragment> {

    public final Provider<ProductPresenter> presenterProvider;
    public final Provider<Gson> gsonProvider;
    public final Provider<RxPermissions> rxPermissionsProvider;
    public final Provider<TipDialog> loadingDialogProvider;

    public AdminProductDetailFragmentInjector(Provider<ProductPresenter> mPresenterProvider,
                                              Provider<Gson> mGsonProvider,
                                              Provider<RxPermissions> mRxPermissionsProvider,
                                              Provider<TipDialog> mLoadingDialogProvider) {
        presenterProvider = mPresenterProvider;
        gsonProvider = mGsonProvider;
        rxPermissionsProvider = mRxPermissionsProvider;
        loadingDialogProvider = mLoadingDialogProvider;
    }

    @Override
    public void injectMembers(AdminProductDetailFragment instance) {
        PresenterMembersInjector.injectPresenter(instance, presenterProvider.get());
        setGson(instance, gsonProvider.get());
        setRxPermissions(instance, rxPermissionsProvider.get());
        setLoadingDialog(instance, loadingDialogProvider.get());
    }

    /**
     * Returns a new injector holding the four providers; no value is requested from them until
     * injectMembers runs.
     */
    public static MembersInjector<AdminProductDetailFragment> create(Provider<ProductPresenter> mPresenterProvider,
                                                                     Provider<Gson> mGsonProvider,
                                                                     Provider<RxPermissions> mRxPermissionsProvider,
                                                                     Provider<TipDialog> mLoadingDialogProvider) {
        return new AdminProductDetailFragmentInjector(mPresenterProvider, mGsonProvider, mRxPermissionsProvider, mLoadingDialogProvider);
    }


    /**
     * Assigns the fragment field directly, so that field must be accessible from this class.
     */
    public static void setGson(AdminProductDetailFragment instance, Gson mGson) {
        instance.gson = mGson;
    }


    public static void setRxPermissions(AdminProductDetailFragment instance, RxPermissions mRxPermissions) {
        instance.rxPermissions = mRxPermissions;
    }


    public static void setLoadingDialog(AdminProductDetailFragment instance, TipDialog mLoadingDialog) {
        instance.loadingDialog = mLoadingDialog;
    }

}
