/*
 * Produces ProductCreatePresenter objects for a ProductEditContract model and view, plus four
 * field dependencies: an error handler, a File, a Qiniu UploadManager and an UploadHelper. get()
 * constructs the presenter first. It then routes each field value through the matching static
 * method on ProductCreatePresenterMembersInjector. Six providers are stored, and each is asked
 * once per get() call.
 */
package com.syratix.merchant.mvp.presenter;

import app.contract.ProductEditContract;

import com.qiniu.android.storage.UploadManager;

import dagger.internal.Factory;

import java.io.File;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import upload.UploadHelper;

public final class ProductCreatePresenterFactory implements Factory<ProductCreatePresenter> {
  public final Provider<ProductEditContract.Model> modelProvider;

  public final Provider<ProductEditContract.View> rootViewProvider;

  public final Provider<RxErrorHandler> mErrorHandlerProvider;

  /**
   * Supplies the File that injectCacheFile writes into the presenter's cacheDir field.
   */
  public final Provider<File> mCacheFileProvider;

  public final Provider<UploadManager> mUploadManagerProvider;

  /**
   * Supplies the UploadHelper that injectTXUGCPublish writes into the presenter's dataHelper
   * field.
   */
  public final Provider<UploadHelper> mTXUGCPublishProvider;

  public ProductCreatePresenterFactory(Provider<ProductEditContract.Model> modelProvider,
      Provider<ProductEditContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<File> mCacheFileProvider,
      Provider<UploadManager> mUploadManagerProvider,
      Provider<UploadHelper> mTXUGCPublishProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mCacheFileProvider = mCacheFileProvider;
    this.mUploadManagerProvider = mUploadManagerProvider;
    this.mTXUGCPublishProvider = mTXUGCPublishProvider;
  }

  /**
   * Field values are set after the constructor, in this order: error handler, cache file, upload
   * manager, UploadHelper. None of them is visible to code the constructor runs.
   */
  @Override
  public ProductCreatePresenter get() {
    ProductCreatePresenter instance = new ProductCreatePresenter(modelProvider.get(), rootViewProvider.get());
    ProductCreatePresenterMembersInjector.injectErrorHandler(instance, mErrorHandlerProvider.get());
    ProductCreatePresenterMembersInjector.injectCacheFile(instance, mCacheFileProvider.get());
    ProductCreatePresenterMembersInjector.injectUploadManager(instance, mUploadManagerProvider.get());
    ProductCreatePresenterMembersInjector.injectTXUGCPublish(instance, mTXUGCPublishProvider.get());
    return instance;
  }

  public static ProductCreatePresenterFactory create(
      Provider<ProductEditContract.Model> modelProvider,
      Provider<ProductEditContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<File> mCacheFileProvider,
      Provider<UploadManager> mUploadManagerProvider,
      Provider<UploadHelper> mTXUGCPublishProvider) {
    return new ProductCreatePresenterFactory(modelProvider, rootViewProvider, mErrorHandlerProvider, mCacheFileProvider, mUploadManagerProvider, mTXUGCPublishProvider);
  }

  /**
   * Returns a presenter whose four injected fields this method does not set.
   */
  public static ProductCreatePresenter newInstance(ProductEditContract.Model model,
      ProductEditContract.View rootView) {
    return new ProductCreatePresenter(model, rootView);
  }
}
