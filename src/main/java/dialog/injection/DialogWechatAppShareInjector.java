/*
 * Dagger members injector that fills the dependencies of a DialogWechatAppShare dialog. It keeps
 * one provider each for the share presenter, the image loader, the loading dialog and the
 * permission helper. Each injectMembers call takes one value from every provider and hands it to a
 * setter that writes the matching field. The static setters can also be called directly when the
 * values are already at hand.
 */
package dialog.injection;

import com.jess.arms.http.imageloader.ImageLoader;
import dagger.MembersInjector;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.syratix.merchant.mvp.presenter.DialogSharePresenter;
import com.syratix.merchant.mvp.ui.main.dialog.DialogWechatAppShare;

import app.base2.BaseDialogFragmentMembersInjector;

import dialog.TipDialog;

import javax.inject.Provider;

public final class DialogWechatAppShareInjector implements MembersInjector<DialogWechatAppShare> {
    public final Provider<DialogSharePresenter> presenter;
    public final Provider<ImageLoader> imageLoader;
    public final Provider<TipDialog> loadingDialog;
    public final Provider<RxPermissions> rxPermissions;

    public DialogWechatAppShareInjector(Provider<DialogSharePresenter> mPresenterProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<TipDialog> mLoadingDialogProvider, Provider<RxPermissions> mRxPermissionsProvider) {
        this.presenter = mPresenterProvider;
        this.imageLoader = mImageLoaderProvider;
        this.loadingDialog = mLoadingDialogProvider;
        this.rxPermissions = mRxPermissionsProvider;
    }

    /**
     * This only wraps the four providers, and no value is requested from them until injectMembers
     * runs.
     */
    public static MembersInjector<DialogWechatAppShare> create(Provider<DialogSharePresenter> mPresenterProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<TipDialog> mLoadingDialogProvider, Provider<RxPermissions> mRxPermissionsProvider) {
        return new DialogWechatAppShareInjector(mPresenterProvider, mImageLoaderProvider, mLoadingDialogProvider, mRxPermissionsProvider);
    }

    @Override
    public void injectMembers(DialogWechatAppShare instance) {
        // The presenter is set first, through the shared base dialog injector rather than a setter
        // of this class. The image loader, loading dialog and permission helper then follow in
        // that order.
        BaseDialogFragmentMembersInjector.injectPresenter(instance, presenter.get());
        injectImageLoader(instance, imageLoader.get());
        injectLoadingDialog(instance, loadingDialog.get());
        injectRxPermissions(instance, rxPermissions.get());
    }

    public static void injectImageLoader(DialogWechatAppShare instance, ImageLoader mImageLoader) {
        // The image loader is kept in the dialog's field called dataCache.
        instance.dataCache = mImageLoader;
    }

    public static void injectLoadingDialog(DialogWechatAppShare instance, TipDialog mLoadingDialog) {
        // The loading dialog goes into the field called dialog.
        instance.dialog = mLoadingDialog;
    }

    public static void injectRxPermissions(DialogWechatAppShare instance, RxPermissions mRxPermissions) {
        instance.rxPermissions = mRxPermissions;
    }
}
