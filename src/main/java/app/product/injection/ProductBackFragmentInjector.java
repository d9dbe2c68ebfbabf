/*
 * Dagger members injector for a ProductBackFragment, built from four providers through the
 * constructor or the static create factory. Each injectMembers call pulls one value per provider
 * and writes the presenter through PresenterMembersInjector, then the permissions, image-loader
 * and loading-dialog fields. Instance sharing across calls follows each provider's binding. The
 * static setters assign one field each and work independently.
 */
package app.product.injection;

import dagger.MembersInjector;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.syratix.merchant.mvp.presenter.ProductPresenter;
import com.syratix.merchant.mvp.ui.product.fragment.ProductBackFragment;

import javax.inject.Provider;

import dialog.TipDialog;

import app.base2.PresenterMembersInjector;

import com.jess.arms.http.imageloader.ImageLoader;

public final class ProductBackFragmentInjector implements MembersInjector<ProductBackFragment> {

    public final Provider<ProductPresenter> presenterProvider;
    public final Provider<RxPermissions> rxPermissionsProvider;
    public final Provider<ImageLoader> imageLoaderProvider;
    public final Provider<TipDialog> loadingDialogProvider;

    public ProductBackFragmentInjector(Provider<ProductPresenter> mPresenterProvider, Provider<RxPermissions> mRxPermissionsProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<TipDialog> mLoadingDialogProvider) {
        presenterProvider = mPresenterProvider;
        rxPermissionsProvider = mRxPermissionsProvider;
        imageLoaderProvider = mImageLoaderProvider;
        loadingDialogProvider = mLoadingDialogProvider;
    }

    @Override
    public void injectMembers(ProductBackFragment instance) {
        PresenterMembersInjector.injectPresenter(instance, presenterProvider.get());
        setRxPermissions(instance, rxPermissionsProvider.get());
        setImageLoader(instance, imageLoaderProvider.get());
        setLoadingDialog(instance, loadingDialogProvider.get());
    }

    /**
     * Only stores the providers; nothing is fetched until injection.
     */
    public static MembersInjector<ProductBackFragment> create(Provider<ProductPresenter> mPresenterProvider, Provider<RxPermissions> mRxPermissionsProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<TipDialog> mLoadingDialogProvider) {
        return new ProductBackFragmentInjector(mPresenterProvider, mRxPermissionsProvider, mImageLoaderProvider, mLoadingDialogProvider);
    }


    public static void setRxPermissions(ProductBackFragment instance, RxPermissions mRxPermissions) {
        instance.rxPermissions = mRxPermissions;
    }


    public static void setImageLoader(ProductBackFragment instance, ImageLoader mImageLoader) {
        instance.imageLoader = mImageLoader;
    }


    public static void setLoadingDialog(ProductBackFragment instance, TipDialog mLoadingDialog) {
        instance.loadingDialog = mLoadingDialog;
    }

}
