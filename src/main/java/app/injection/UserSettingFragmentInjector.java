/*
 * Gives a UserSettingFragment two presenters plus RxPermissions, an ImageLoader and a TipDialog.
 * The constructor keeps one provider per dependency, and injectMembers draws a value from each and
 * assigns it. The UserSettingAvatarPresenter is handed to PresenterMembersInjector. The
 * PreferenceSettingPresenter goes into its own preferenceSettingPresenter field through a static
 * helper, so the fragment receives both.
 */
package app.injection;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.syratix.merchant.mvp.presenter.PreferenceSettingPresenter;
import com.syratix.merchant.mvp.presenter.UserSettingAvatarPresenter;
import com.syratix.merchant.mvp.ui.user.fragment.UserSettingFragment;

import dagger.MembersInjector;
import dialog.TipDialog;

import javax.inject.Provider;

import com.jess.arms.http.imageloader.ImageLoader;
import app.base2.PresenterMembersInjector;

public final class UserSettingFragmentInjector implements MembersInjector<UserSettingFragment> {
  /**
   * This provider yields a UserSettingAvatarPresenter, separate from the preference presenter
   * provider below.
   */
  public final Provider<UserSettingAvatarPresenter> presenterProvider;

  public final Provider<RxPermissions> rxPermissionsProvider;

  public final Provider<ImageLoader> imageLoaderProvider;

  public final Provider<TipDialog> loadingDialogProvider;

  /**
   * Drawn last in injectMembers, so its field stays unset if any earlier get() throws.
   */
  public final Provider<PreferenceSettingPresenter> preferenceSettingPresenterProvider;

  public UserSettingFragmentInjector(Provider<UserSettingAvatarPresenter> mPresenterProvider,
      Provider<RxPermissions> mRxPermissionsProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<TipDialog> mLoadingDialogProvider,
      Provider<PreferenceSettingPresenter> mPreferenceSettingPresenterProvider) {
    this.presenterProvider = mPresenterProvider;
    this.rxPermissionsProvider = mRxPermissionsProvider;
    this.imageLoaderProvider = mImageLoaderProvider;
    this.loadingDialogProvider = mLoadingDialogProvider;
    this.preferenceSettingPresenterProvider = mPreferenceSettingPresenterProvider;
  }

  /**
   * Order is avatar presenter, permissions, image loader, dialog, preference presenter. Every call
   * re-queries all five providers, so whether the fragment gets shared or fresh instances depends
   * on each binding.
   */
  @Override
  public void injectMembers(UserSettingFragment instance) {
    PresenterMembersInjector.injectPresenter(instance, presenterProvider.get());
    injectRxPermissions(instance, rxPermissionsProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectLoadingDialog(instance, loadingDialogProvider.get());
    injectPreferenceSettingPresenter(instance, preferenceSettingPresenterProvider.get());
  }

  /**
   * Static factory taking the providers in the same order as the constructor and returning a new
   * injector.
   */
  public static MembersInjector<UserSettingFragment> create(
      Provider<UserSettingAvatarPresenter> mPresenterProvider,
      Provider<RxPermissions> mRxPermissionsProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<TipDialog> mLoadingDialogProvider,
      Provider<PreferenceSettingPresenter> mPreferenceSettingPresenterProvider) {
    return new UserSettingFragmentInjector(mPresenterProvider, mRxPermissionsProvider, mImageLoaderProvider, mLoadingDialogProvider, mPreferenceSettingPresenterProvider);
  }

  public static void injectImageLoader(UserSettingFragment instance, ImageLoader mImageLoader) {
    instance.imageLoader = mImageLoader;
  }

  public static void injectLoadingDialog(UserSettingFragment instance, TipDialog mLoadingDialog) {
    instance.loadingDialog = mLoadingDialog;
  }

  /**
   * Plain assignment into the second presenter field, without passing through
   * PresenterMembersInjector. A null fragment throws NullPointerException.
   */
  public static void injectPreferenceSettingPresenter(UserSettingFragment instance,
      PreferenceSettingPresenter mPreferenceSettingPresenter) {
    instance.preferenceSettingPresenter = mPreferenceSettingPresenter;
  }

  public static void injectRxPermissions(UserSettingFragment instance,
      RxPermissions mRxPermissions) {
    instance.rxPermissions = mRxPermissions;
  }
}
