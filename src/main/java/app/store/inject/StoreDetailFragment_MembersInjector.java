/*
 * Dagger MembersInjector that fills a StoreDetailFragment's fields from five providers. The
 * constructor, or the static create factory, stores the providers. Each injectMembers call then
 * asks every provider for a value and writes it into the fragment: first the presenter, then
 * rxPermissions, imageLoader, loadingDialog and cityPicker. Whether get() returns a new or a
 * shared object depends on the scope of each binding. The static inject methods can also set a
 * single field without going through the providers.
 */
package app.store.inject;

import app.base2.PresenterMembersInjector;

import com.jess.arms.http.imageloader.ImageLoader;

import com.lljjcoder.style.cityjd.JDCityPicker;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.syratix.merchant.mvp.presenter.StoreManagePresenter;
import com.syratix.merchant.mvp.ui.store.fragment.create.StoreDetailFragment;

import dagger.MembersInjector;

import dialog.TipDialog;

import javax.inject.Provider;

public final class StoreDetailFragment_MembersInjector implements MembersInjector<StoreDetailFragment> {
  public final Provider<StoreManagePresenter> presenterProvider;

  public final Provider<RxPermissions> rxPermissionsProvider;

  public final Provider<ImageLoader> imageLoaderProvider;

  public final Provider<TipDialog> loadingDialogProvider;

  public final Provider<JDCityPicker> jdCityPickerProvider;

  public StoreDetailFragment_MembersInjector(Provider<StoreManagePresenter> mPresenterProvider,
      Provider<RxPermissions> mRxPermissionsProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<TipDialog> mLoadingDialogProvider, Provider<JDCityPicker> mJDCityPickerProvider) {
    this.presenterProvider = mPresenterProvider;
    this.rxPermissionsProvider = mRxPermissionsProvider;
    this.imageLoaderProvider = mImageLoaderProvider;
    this.loadingDialogProvider = mLoadingDialogProvider;
    this.jdCityPickerProvider = mJDCityPickerProvider;
  }

  /**
   * Calls get() on every provider each time it runs, so injecting the same fragment twice replaces
   * all five fields.
   */
  @Override
  public void injectMembers(StoreDetailFragment instance) {
    // The presenter is set through the shared PresenterMembersInjector helper, since this class
    // has no static inject method of its own for it.
    PresenterMembersInjector.injectPresenter(instance, presenterProvider.get());
    injectRxPermissions(instance, rxPermissionsProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectLoadingDialog(instance, loadingDialogProvider.get());
    injectJDCityPicker(instance, jdCityPickerProvider.get());
  }

  public static MembersInjector<StoreDetailFragment> create(
      Provider<StoreManagePresenter> mPresenterProvider,
      Provider<RxPermissions> mRxPermissionsProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<TipDialog> mLoadingDialogProvider, Provider<JDCityPicker> mJDCityPickerProvider) {
    return new StoreDetailFragment_MembersInjector(mPresenterProvider, mRxPermissionsProvider, mImageLoaderProvider, mLoadingDialogProvider, mJDCityPickerProvider);
  }

  public static void injectImageLoader(StoreDetailFragment instance, ImageLoader mImageLoader) {
    instance.imageLoader = mImageLoader;
  }

  public static void injectJDCityPicker(StoreDetailFragment instance,
      JDCityPicker mJDCityPicker) {
    // The field written is named cityPicker, not the JDCityPicker used in the method name.
    instance.cityPicker = mJDCityPicker;
  }

  public static void injectLoadingDialog(StoreDetailFragment instance, TipDialog mLoadingDialog) {
    instance.loadingDialog = mLoadingDialog;
  }

  public static void injectRxPermissions(StoreDetailFragment instance,
      RxPermissions mRxPermissions) {
    instance.rxPermissions = mRxPermissions;
  }
}
