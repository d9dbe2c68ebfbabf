/*
 * Assigns the four field dependencies of ProductCreatePresenter: errorHandler, cacheDir,
 * uploadManager and dataHelper. injectMembers pulls all four from the stored providers in one
 * pass. Each static inject method sets a single field for a caller that already holds the value,
 * such as ProductCreatePresenterFactory. Method and parameter names differ from the fields they
 * write, so match them by the body, not the name.
 */
package com.syratix.merchant.mvp.presenter;

import dagger.MembersInjector;

import com.qiniu.android.storage.UploadManager;

import java.io.File;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import upload.UploadHelper;

public final class ProductCreatePresenterMembersInjector implements MembersInjector<ProductCreatePresenter> {
  public final Provider<RxErrorHandler> mErrorHandlerProvider;

  public final Provider<File> mCacheFileProvider;

  public final Provider<UploadManager> mUploadManagerProvider;

  public final Provider<UploadHelper> mTXUGCPublishProvider;

  public ProductCreatePresenterMembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<File> mCacheFileProvider, Provider<UploadManager> mUploadManagerProvider,
      Provider<UploadHelper> mTXUGCPublishProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mCacheFileProvider = mCacheFileProvider;
    this.mUploadManagerProvider = mUploadManagerProvider;
    this.mTXUGCPublishProvider = mTXUGCPublishProvider;
  }

  /**
   * Each provider is asked once, in field order. If a provider throws, fields assigned before it
   * keep their new values and later ones stay as they were.
   */
  @Override
  public void injectMembers(ProductCreatePresenter instance) {
    instance.errorHandler = mErrorHandlerProvider.get();
    instance.cacheDir = mCacheFileProvider.get();
    instance.uploadManager = mUploadManagerProvider.get();
    instance.dataHelper = mTXUGCPublishProvider.get();
  }

  public static MembersInjector<ProductCreatePresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<File> mCacheFileProvider,
      Provider<UploadManager> mUploadManagerProvider,
      Provider<UploadHelper> mTXUGCPublishProvider) {
    return new ProductCreatePresenterMembersInjector(mErrorHandlerProvider, mCacheFileProvider, mUploadManagerProvider, mTXUGCPublishProvider);}


  public static void injectErrorHandler(ProductCreatePresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.errorHandler = mErrorHandler;
  }

  /**
   * Writes to cacheDir, not to a field named after the method.
   */
  public static void injectCacheFile(ProductCreatePresenter instance,
      File mCacheFile) {
    instance.cacheDir = mCacheFile;
  }

  public static void injectUploadManager(ProductCreatePresenter instance,
      UploadManager mUploadManager) {
    instance.uploadManager = mUploadManager;
  }

  /**
   * Writes the UploadHelper into dataHelper.
   */
  public static void injectTXUGCPublish(ProductCreatePresenter instance,
      UploadHelper mTXUGCPublish) {
    instance.dataHelper = mTXUGCPublish;
  }
}
