/*
 * Dagger members injector for a ProductCreateFragment. The constructor or the static create
 * factory keeps six providers, and each injectMembers call fetches one value from every one of
 * them. The presenter is written through the shared PresenterMembersInjector; the remaining values
 * go straight into the fragment's fields through the static setters. Since get is called on every
 * injection, a fragment injected twice receives new instances unless a provider is bound to return
 * the same one.
 */
package app.product.injection;

import dagger.MembersInjector;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.syratix.merchant.mvp.presenter.ProductCreatePresenter;
import com.syratix.merchant.mvp.ui.product.adapter.ProductAccessoryAdapter;
import com.syratix.merchant.mvp.ui.product.fragment.ProductCreateFragment;

import javax.inject.Provider;

import dialog.TipDialog;

import app.base2.PresenterMembersInjector;

import com.jess.arms.http.imageloader.ImageLoader;

import upload.UploadHelper;

/**
 * Fills six fields of a ProductCreateFragment: the presenter, the accessory adapter and its layout
 * manager, permissions, the image loader and the loading dialog; setUploader fills the video
 * uploader.
 */
public final class ProductCreateFragmentInjector implements MembersInjector<ProductCreateFragment> {

    public final Provider<ProductCreatePresenter> presenterProvider;
    public final Provider<ProductAccessoryAdapter> accessoryAdapterProvider;
    public final Provider<FlexboxLayoutManager> accessoryLayoutManagerProvider;
    public final Provider<RxPermissions> rxPermissionsProvider;
    public final Provider<ImageLoader> imageLoaderProvider;
    public final Provider<TipDialog> loadingDialogProvider;

    /**
     * Parameters are stored in the same order as the fields; the third one feeds the accessory
     * layout manager.
     */
    public ProductCreateFragmentInjector(Provider<ProductCreatePresenter> mPresenterProvider,
                                         Provider<ProductAccessoryAdapter> mAccessoryAdapterProvider,
                                         Provider<FlexboxLayoutManager> mAccessoryLayoutManageProvider,
                                         Provider<RxPermissions> mRxPermissionsProvider,
                                         Provider<ImageLoader> mImageLoaderProvider,
                                         Provider<TipDialog> mLoadingDialogProvider) {
        presenterProvider = mPresenterProvider;
        accessoryAdapterProvider = mAccessoryAdapterProvider;
        accessoryLayoutManagerProvider = mAccessoryLayoutManageProvider;
        rxPermissionsProvider = mRxPermissionsProvider;
        imageLoaderProvider = mImageLoaderProvider;
        loadingDialogProvider = mLoadingDialogProvider;
    }

    @Override
    public void injectMembers(ProductCreateFragment instance) {
        PresenterMembersInjector.injectPresenter(instance, presenterProvider.get());
        setAccessoryAdapter(instance, accessoryAdapterProvider.get());
        setAccessoryLayoutManager(instance, accessoryLayoutManagerProvider.get());
        setRxPermissions(instance, rxPermissionsProvider.get());
        setImageLoader(instance, imageLoaderProvider.get());
        setLoadingDialog(instance, loadingDialogProvider.get());
    }

    /**
     * Returns a new injector over the six providers without calling any of them; argument order
     * must match the constructor's.
     */
    public static MembersInjector<ProductCreateFragment> create(Provider<ProductCreatePresenter> mPresenterProvider, Provider<ProductAccessoryAdapter> mAccessoryAdapterProvider, Provider<FlexboxLayoutManager> mAccessoryLayoutManageProvider, Provider<RxPermissions> mRxPermissionsProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<TipDialog> mLoadingDialogProvider) {
        return new ProductCreateFragmentInjector(mPresenterProvider, mAccessoryAdapterProvider, mAccessoryLayoutManageProvider, mRxPermissionsProvider, mImageLoaderProvider, mLoadingDialogProvider);
    }

    public static void setAccessoryAdapter(ProductCreateFragment instance, ProductAccessoryAdapter mAccessoryAdapter) {
        instance.accessoryAdapter = mAccessoryAdapter;
    }

    /**
     * Each setter writes a single field directly, so these fields must be reachable from this
     * class.
     */
    public static void setAccessoryLayoutManager(ProductCreateFragment instance, FlexboxLayoutManager mAccessoryLayoutManage) {
        instance.accessoryLayoutManager = mAccessoryLayoutManage;
    }

    public static void setRxPermissions(ProductCreateFragment instance, RxPermissions mRxPermissions) {
        instance.rxPermissions = mRxPermissions;
    }

    public static void setImageLoader(ProductCreateFragment instance, ImageLoader mImageLoader) {
        instance.imageLoader = mImageLoader;
    }

    public static void setLoadingDialog(ProductCreateFragment instance, TipDialog mLoadingDialog) {
        instance.loadingDialog = mLoadingDialog;
    }

    /**
     * Sets only the uploader field; injectMembers has no provider for it and does not call this,
     * so a caller that needs it sets it here.
     */
    public static void setUploader(ProductCreateFragment instance, UploadHelper mUploader) {
        instance.uploader = mUploader;
    }
}
