/*
 * Dagger members injector for a ProductDetailFragment, built from four providers through the
 * constructor or the static create factory. Each injectMembers call asks every provider for a
 * value and writes the presenter through the shared PresenterMembersInjector, then the Gson,
 * permissions and loading-dialog fields through the static setters. Whether calls share instances
 * depends on how each provider is bound. The setters each assign one field and can be used
 * separately.
 */
package app.product.injection;

import dagger.MembersInjector;

import com.google.gson.Gson;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.syratix.merchant.mvp.presenter.ProductPresenter;
import com.syratix.merchant.mvp.ui.product.fragment.ProductDetailFragment;

import javax.inject.Provider;

import dialog.TipDialog;

import app.base2.PresenterMembersInjector;

public final class ProductDetailFragmentInjector implements MembersInjector<ProductDetailFragment> {

    public final Provider<ProductPresenter> presenterProvider;
    public final Provider<Gson> gsonProvider;
    public final Provider<RxPermissions> rxPermissionsProvider;
    public final Provider<TipDialog> loadingDialogProvider;

    public ProductDetailFragmentInjector(Provider<ProductPresenter> mPresenterProvider,
                                         Provider<Gson> mGsonProvider,
                                         Provider<RxPermissions> mRxPermissionsProvider,
                                         Provider<TipDialog> mLoadingDialogProvider) {
        presenterProvider = mPresenterProvider;
        gsonProvider = mGsonProvider;
        rxPermissionsProvider = mRxPermissionsProvider;
        loadingDialogProvider = mLoadingDialogProvider;
    }

    @Override
    public void injectMembers(ProductDetailFragment instance) {
        PresenterMembersInjector.injectPresenter(instance, presenterProvider.get());
        setGson(instance, gsonProvider.get());
        setRxPermissions(instance, rxPermissionsProvider.get());
        setLoadingDialog(instance, loadingDialogProvider.get());
    }

    /**
     * Returns a new injector without asking any provider for a value.
     */
    public static MembersInjector<ProductDetailFragment> create(Provider<ProductPresenter> mPresenterProvider,
                                                                Provider<Gson> mGsonProvider,
                                                                Provider<RxPermissions> mRxPermissionsProvider,
                                                                Provider<TipDialog> mLoadingDialogProvider) {
        return new ProductDetailFragmentInjector(mPresenterProvider, mGsonProvider, mRxPermissionsProvider, mLoadingDialogProvider);
    }


    /**
     * Direct field assignment, so the fragment field must be accessible from this class.
     */
    public static void setGson(ProductDetailFragment instance, Gson mGson) {
        instance.gson = mGson;
    }


    public static void setRxPermissions(ProductDetailFragment instance, RxPermissions mRxPermissions) {
        instance.rxPermissions = mRxPermissions;
    }


    public static void setLoadingDialog(ProductDetailFragment instance, TipDialog mLoadingDialog) {
        instance.loadingDialog = mLoadingDialog;
    }

}
