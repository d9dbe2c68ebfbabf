/*
 * Dagger members injector for a WechatServiceDialog, built from four providers: a user service
 * presenter, an image loader, a loading dialog and a permission helper. On each injectMembers call
 * it takes one value from every provider and writes it into the dialog through the shared base
 * injector or a static setter of this class. Those setters can also be called directly with values
 * already in hand.
 */
package dialog.injection;

import com.jess.arms.http.imageloader.ImageLoader;
import dagger.MembersInjector;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.syratix.merchant.mvp.presenter.DialogUserServicePresenter;
import com.syratix.merchant.mvp.ui.main.dialog.WechatServiceDialog;

import app.base2.BaseDialogFragmentMembersInjector;

import dialog.TipDialog;

import javax.inject.Provider;

public final class WechatServiceDialogInjector implements MembersInjector<WechatServiceDialog> {
    public final Provider<DialogUserServicePresenter> presenter;
    public final Provider<ImageLoader> imageLoader;
    public final Provider<TipDialog> loadingDialog;
    public final Provider<RxPermissions> rxPermissions;

    public WechatServiceDialogInjector(Provider<DialogUserServicePresenter> mPresenterProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<TipDialog> mLoadingDialogProvider, Provider<RxPermissions> mRxPermissionsProvider) {
        this.presenter = mPresenterProvider;
        this.imageLoader = mImageLoaderProvider;
        this.loadingDialog = mLoadingDialogProvider;
        this.rxPermissions = mRxPermissionsProvider;
    }

    /**
     * This only keeps the providers, and none of them is asked for a value until injectMembers
     * runs.
     */
    public static MembersInjector<WechatServiceDialog> create(Provider<DialogUserServicePresenter> mPresenterProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<TipDialog> mLoadingDialogProvider, Provider<RxPermissions> mRxPermissionsProvider) {
        return new WechatServiceDialogInjector(mPresenterProvider, mImageLoaderProvider, mLoadingDialogProvider, mRxPermissionsProvider);
    }

    @Override
    public void injectMembers(WechatServiceDialog instance) {
        // The presenter is set first, through the shared base dialog injector rather than a setter
        // here. The image loader, loading dialog and permission helper follow in that order.
        BaseDialogFragmentMembersInjector.injectPresenter(instance, presenter.get());
        injectImageLoader(instance, imageLoader.get());
        injectLoadingDialog(instance, loadingDialog.get());
        injectRxPermissions(instance, rxPermissions.get());
    }

    public static void injectImageLoader(WechatServiceDialog instance, ImageLoader mImageLoader) {
        // Unlike the share dialogs, this dialog keeps its image loader in a field named
        // imageLoader.
        instance.imageLoader = mImageLoader;
    }

    public static void injectLoadingDialog(WechatServiceDialog instance, TipDialog mLoadingDialog) {
        // The loading dialog goes into the field named loadingDialog.
        instance.loadingDialog = mLoadingDialog;
    }

    public static void injectRxPermissions(WechatServiceDialog instance, RxPermissions mRxPermissions) {
        instance.rxPermissions = mRxPermissions;
    }
}
