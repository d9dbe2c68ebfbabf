/*
 * Fills a ProductShareDialog with a DialogSharePresenter and four other dependencies, each from
 * its own javax.inject Provider, as a Dagger MembersInjector. injectMembers asks each provider
 * once per call, presenter first, then hands every value to a static setter that writes one dialog
 * field. The constructor and create take the providers in the same fixed order.
 */
package com.syratix.merchant.mvp.ui.product.dialog;

import dialog.TipDialog;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.syratix.merchant.app.adapter.SupportQuickAdapter;
import com.syratix.merchant.mvp.presenter.DialogSharePresenter;

import javax.inject.Provider;

public final class ProductShareDialogInjector implements dagger.MembersInjector<ProductShareDialog> {
  public final Provider<DialogSharePresenter> presenterProvider;

  public final Provider<SupportQuickAdapter> adapterProvider;

  public final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  public final Provider<TipDialog> loadingDialogProvider;

  /**
   * Supplies the RxPermissions object the dialog keeps; nothing here requests a permission, it
   * only stores the instance.
   */
  public final Provider<RxPermissions> rxPermissionsProvider;

  /**
   * All five providers have distinct types, so a swapped argument fails to compile rather than
   * filling the wrong field.
   */
  public ProductShareDialogInjector(Provider<DialogSharePresenter> mPresenterProvider,
      Provider<SupportQuickAdapter> mAdapterProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> mImageLoaderProvider, Provider<TipDialog> mLoadingDialogProvider,
      Provider<RxPermissions> mRxPermissionsProvider) {
    this.presenterProvider = mPresenterProvider;
    this.adapterProvider = mAdapterProvider;
    this.imageLoaderProvider = mImageLoaderProvider;
    this.loadingDialogProvider = mLoadingDialogProvider;
    this.rxPermissionsProvider = mRxPermissionsProvider;
  }

  @Override
  public void injectMembers(ProductShareDialog instance) {
    // presenter is injected into the base dialog
    app.base2.BaseDialogFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
    // The value from imageLoaderProvider lands in the shareHelper field. The provider, parameter
    // and field names differ, but they carry the same com.jess.arms.http.imageloader.ImageLoader value.
    injectShareHelper(instance, imageLoaderProvider.get());
    injectLoadingDialog(instance, loadingDialogProvider.get());
    injectRxPermissions(instance, rxPermissionsProvider.get());
  }

  /**
   * Passes the five providers to the constructor unchanged.
   */
  public static dagger.MembersInjector<ProductShareDialog> create(
      Provider<DialogSharePresenter> mPresenterProvider,
      Provider<SupportQuickAdapter> mAdapterProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> mImageLoaderProvider, Provider<TipDialog> mLoadingDialogProvider,
      Provider<RxPermissions> mRxPermissionsProvider) {
    return new ProductShareDialogInjector(mPresenterProvider, mAdapterProvider, mImageLoaderProvider, mLoadingDialogProvider, mRxPermissionsProvider);
  }

  public static void injectAdapter(ProductShareDialog instance, SupportQuickAdapter mAdapter) {
    instance.adapter = mAdapter;
  }

  /**
   * Takes the ImageLoader type while writing shareHelper, so the dialog's shareHelper field must
   * be able to hold an ImageLoader.
   */
  public static void injectShareHelper(ProductShareDialog instance, com.jess.arms.http.imageloader.ImageLoader mImageLoader) {
    instance.shareHelper = mImageLoader;
  }

  public static void injectLoadingDialog(ProductShareDialog instance, TipDialog mLoadingDialog) {
    instance.loadingDialog = mLoadingDialog;
  }

  /**
   * Stores the instance only; a null dialog throws NullPointerException on the write.
   */
  public static void injectRxPermissions(ProductShareDialog instance, RxPermissions mRxPermissions) {
    instance.rxPermissions = mRxPermissions;
  }
}
