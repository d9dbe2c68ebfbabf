/*
 * Supplies a StorePosterFragment with a share presenter, an ImageLoader, a loading dialog and an
 * RxPermissions instance. The constructor only stores four providers. injectMembers reads them in
 * the order presenter, image loader, dialog, permissions, and passes each result to a one-field
 * static setter.
 */
package app.store;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.syratix.merchant.mvp.presenter.DialogSharePresenter;
import com.syratix.merchant.mvp.ui.store.fragment.StorePosterFragment;

import app.base2.PresenterMembersInjector;
import com.jess.arms.http.imageloader.ImageLoader;
import dagger.MembersInjector;
import dialog.TipDialog;

import javax.inject.Provider;

public final class StorePosterFragmentInjector implements MembersInjector<StorePosterFragment> {
  /**
   * The presenter type here is DialogSharePresenter rather than one of the store presenters used
   * by the other injectors in this package.
   */
  public final Provider<DialogSharePresenter> presenterProvider;

  public final Provider<ImageLoader> imageLoaderProvider;

  public final Provider<TipDialog> loadingDialogProvider;

  public final Provider<RxPermissions> rxPermissionsProvider;

  public StorePosterFragmentInjector(Provider<DialogSharePresenter> mPresenterProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<TipDialog> mLoadingDialogProvider,
      Provider<RxPermissions> mRxPermissionsProvider) {
    this.presenterProvider = mPresenterProvider;
    this.imageLoaderProvider = mImageLoaderProvider;
    this.loadingDialogProvider = mLoadingDialogProvider;
    this.rxPermissionsProvider = mRxPermissionsProvider;
  }

  @Override
  public void injectMembers(StorePosterFragment instance) {
    // Of the four values, only the presenter is passed to PresenterMembersInjector. The rest are
    // written by the setters below, so the fragment must expose those fields publicly, since the
    // fragment lives in another package.
    PresenterMembersInjector.injectPresenter(instance, presenterProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectLoadingDialog(instance, loadingDialogProvider.get());
    injectRxPermissions(instance, rxPermissionsProvider.get());
  }

  public static MembersInjector<StorePosterFragment> create(
      Provider<DialogSharePresenter> mPresenterProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<TipDialog> mLoadingDialogProvider, Provider<RxPermissions> mRxPermissionsProvider) {
    return new StorePosterFragmentInjector(mPresenterProvider, mImageLoaderProvider, mLoadingDialogProvider, mRxPermissionsProvider);
  }

  /**
   * Assigns the ImageLoader value to imageLoader unchanged, null included.
   */
  public static void injectImageLoader(StorePosterFragment instance, ImageLoader mImageLoader) {
    instance.imageLoader = mImageLoader;
  }

  public static void injectLoadingDialog(StorePosterFragment instance, TipDialog mLoadingDialog) {
    instance.loadingDialog = mLoadingDialog;
  }

  /**
   * Assigns the permissions helper as given. A throw from an earlier provider in injectMembers
   * means this setter is never reached.
   */
  public static void injectRxPermissions(StorePosterFragment instance,
      RxPermissions mRxPermissions) {
    instance.rxPermissions = mRxPermissions;
  }
}
