/*
 * Equips a StoreSettingFragment with a store-manage presenter, RxPermissions, an ImageLoader, a
 * loading dialog and a JDCityPicker. The five providers are stored at construction and read in
 * that order by injectMembers, presenter first. Each value is then written by a static setter to
 * one public field of the fragment. Every call re-reads all five providers.
 */
package app.store;

import com.lljjcoder.style.cityjd.JDCityPicker;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.syratix.merchant.mvp.presenter.StoreManagePresenter;
import com.syratix.merchant.mvp.ui.store.fragment.StoreSettingFragment;

import app.base2.PresenterMembersInjector;
import com.jess.arms.http.imageloader.ImageLoader;
import dagger.MembersInjector;
import dialog.TipDialog;

import javax.inject.Provider;

public final class StoreSettingFragmentInjector implements MembersInjector<StoreSettingFragment> {
  public final Provider<StoreManagePresenter> presenterProvider;

  public final Provider<RxPermissions> rxPermissionsProvider;

  public final Provider<ImageLoader> imageLoaderProvider;

  public final Provider<TipDialog> loadingDialogProvider;

  /**
   * Its value ends up in the fragment's cityPicker field, not in a field named after the provider.
   */
  public final Provider<JDCityPicker> jdCityPickerProvider;

  public StoreSettingFragmentInjector(Provider<StoreManagePresenter> mPresenterProvider,
      Provider<RxPermissions> mRxPermissionsProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<TipDialog> mLoadingDialogProvider, Provider<JDCityPicker> mJDCityPickerProvider) {
    this.presenterProvider = mPresenterProvider;
    this.rxPermissionsProvider = mRxPermissionsProvider;
    this.imageLoaderProvider = mImageLoaderProvider;
    this.loadingDialogProvider = mLoadingDialogProvider;
    this.jdCityPickerProvider = mJDCityPickerProvider;
  }

  @Override
  public void injectMembers(StoreSettingFragment instance) {
    // Order matters only on failure. For example, a throw from imageLoaderProvider leaves
    // presenter and rxPermissions set, and loadingDialog and cityPicker as they were.
    PresenterMembersInjector.injectPresenter(instance, presenterProvider.get());
    injectRxPermissions(instance, rxPermissionsProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectLoadingDialog(instance, loadingDialogProvider.get());
    injectJDCityPicker(instance, jdCityPickerProvider.get());
  }

  /**
   * Same presenter type as the contacts-setting injector, but this one needs five providers. They
   * must be passed in the constructor's order, though the differing generic types make a swap fail
   * to compile.
   */
  public static MembersInjector<StoreSettingFragment> create(
      Provider<StoreManagePresenter> mPresenterProvider,
      Provider<RxPermissions> mRxPermissionsProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<TipDialog> mLoadingDialogProvider, Provider<JDCityPicker> mJDCityPickerProvider) {
    return new StoreSettingFragmentInjector(mPresenterProvider, mRxPermissionsProvider, mImageLoaderProvider, mLoadingDialogProvider, mJDCityPickerProvider);
  }

  public static void injectRxPermissions(StoreSettingFragment instance,
      RxPermissions mRxPermissions) {
    instance.rxPermissions = mRxPermissions;
  }

  /**
   * Writes the ImageLoader value to the fragment's imageLoader field, null included.
   */
  public static void injectImageLoader(StoreSettingFragment instance, ImageLoader mImageLoader) {
    instance.imageLoader = mImageLoader;
  }

  public static void injectLoadingDialog(StoreSettingFragment instance, TipDialog mLoadingDialog) {
    instance.loadingDialog = mLoadingDialog;
  }

  /**
   * Assigns the picker as given, null included, to cityPicker.
   */
  public static void injectJDCityPicker(StoreSettingFragment instance, JDCityPicker mJDCityPicker) {
    instance.cityPicker = mJDCityPicker;
  }
}
