/*
 * Supplies a UserAccountSettingFragment with a UserSettingPresenter, an RxPermissions, an
 * ImageLoader and a TipDialog. The constructor keeps one provider for each. injectMembers draws a
 * value from every provider and writes it onto the fragment: the presenter via
 * PresenterMembersInjector, the rest via the static helpers.
 */
package app.injection;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.syratix.merchant.mvp.presenter.UserSettingPresenter;
import com.syratix.merchant.mvp.ui.user.fragment.UserAccountSettingFragment;

import dagger.MembersInjector;
import dialog.TipDialog;

import javax.inject.Provider;

import com.jess.arms.http.imageloader.ImageLoader;
import app.base2.PresenterMembersInjector;

public final class UserAccountSettingFragmentInjector implements MembersInjector<UserAccountSettingFragment> {
  public final Provider<UserSettingPresenter> presenterProvider;

  public final Provider<RxPermissions> rxPermissionsProvider;

  public final Provider<ImageLoader> imageLoaderProvider;

  public final Provider<TipDialog> loadingDialogProvider;

  public UserAccountSettingFragmentInjector(Provider<UserSettingPresenter> mPresenterProvider,
      Provider<RxPermissions> mRxPermissionsProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<TipDialog> mLoadingDialogProvider) {
    this.presenterProvider = mPresenterProvider;
    this.rxPermissionsProvider = mRxPermissionsProvider;
    this.imageLoaderProvider = mImageLoaderProvider;
    this.loadingDialogProvider = mLoadingDialogProvider;
  }

  /**
   * Sequence is presenter, permissions, image loader, dialog, matching the constructor's parameter
   * order. If any get() throws, the fields after it are never set. A repeat call re-queries every
   * provider.
   */
  @Override
  public void injectMembers(UserAccountSettingFragment instance) {
    PresenterMembersInjector.injectPresenter(instance, presenterProvider.get());
    injectRxPermissions(instance, rxPermissionsProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectLoadingDialog(instance, loadingDialogProvider.get());
  }

  /**
   * Static factory that returns a new injector over the four given providers.
   */
  public static MembersInjector<UserAccountSettingFragment> create(
      Provider<UserSettingPresenter> mPresenterProvider,
      Provider<RxPermissions> mRxPermissionsProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<TipDialog> mLoadingDialogProvider) {
    return new UserAccountSettingFragmentInjector(mPresenterProvider, mRxPermissionsProvider, mImageLoaderProvider, mLoadingDialogProvider);
  }

  /**
   * Each helper below is a bare assignment of one field, usable alone when only that dependency
   * must be replaced. A null fragment throws NullPointerException.
   */
  public static void injectImageLoader(UserAccountSettingFragment instance,
      ImageLoader mImageLoader) {
    instance.imageLoader = mImageLoader;
  }

  public static void injectLoadingDialog(UserAccountSettingFragment instance,
      TipDialog mLoadingDialog) {
    instance.loadingDialog = mLoadingDialog;
  }

  public static void injectRxPermissions(UserAccountSettingFragment instance,
      RxPermissions mRxPermissions) {
    instance.rxPermissions = mRxPermissions;
  }
}
