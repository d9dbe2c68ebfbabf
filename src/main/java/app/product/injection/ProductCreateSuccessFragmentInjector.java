/*
 * Dagger members injector for a ProductCreateSuccessFragment, holding three providers given to the
 * constructor or the static create factory. Each injectMembers call fetches the presenter, image
 * loader and loading dialog, writing the presenter through PresenterMembersInjector and the other
 * two through the static setters. Reuse of instances across calls follows each provider's binding.
 */
package app.product.injection;

import dagger.MembersInjector;

import com.syratix.merchant.mvp.presenter.ProductPresenter;
import com.syratix.merchant.mvp.ui.product.fragment.ProductCreateSuccessFragment;

import javax.inject.Provider;

import dialog.TipDialog;

import app.base2.PresenterMembersInjector;

import com.jess.arms.http.imageloader.ImageLoader;

public final class ProductCreateSuccessFragmentInjector implements MembersInjector<ProductCreateSuccessFragment> {

    public final Provider<ProductPresenter> presenterProvider;
    public final Provider<ImageLoader> imageLoaderProvider;
    public final Provider<TipDialog> loadingDialogProvider;

    public ProductCreateSuccessFragmentInjector(Provider<ProductPresenter> mPresenterProvider,
                                                Provider<ImageLoader> mImageLoaderProvider,
                                                Provider<TipDialog> mLoadingDialogProvider) {
        presenterProvider = mPresenterProvider;
        imageLoaderProvider = mImageLoaderProvider;
        loadingDialogProvider = mLoadingDialogProvider;
    }

    @Override
    public void injectMembers(ProductCreateSuccessFragment instance) {
        PresenterMembersInjector.injectPresenter(instance, presenterProvider.get());
        setImageLoader(instance, imageLoaderProvider.get());
        setLoadingDialog(instance, loadingDialogProvider.get());
    }

    /**
     * Stores the providers only; values are requested when injectMembers runs.
     */
    public static MembersInjector<ProductCreateSuccessFragment> create(Provider<ProductPresenter> mPresenterProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<TipDialog> mLoadingDialogProvider) {
        return new ProductCreateSuccessFragmentInjector(mPresenterProvider, mImageLoaderProvider, mLoadingDialogProvider);
    }


    public static void setImageLoader(ProductCreateSuccessFragment instance, ImageLoader mImageLoader) {
        instance.imageLoader = mImageLoader;
    }


    public static void setLoadingDialog(ProductCreateSuccessFragment instance, TipDialog mLoadingDialog) {
        instance.loadingDialog = mLoadingDialog;
    }

}
