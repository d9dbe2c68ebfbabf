/*
 * Gives an existing StoreManagePresenter its error handler and UploadManager. injectMembers draws
 * one value from each provider per call and assigns the error handler first, using the static
 * setters that StoreManagePresenter_Factory also uses.
 */
package com.syratix.merchant.mvp.presenter;

import dagger.MembersInjector;

import com.qiniu.android.storage.UploadManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StoreManagePresenter_MembersInjector implements MembersInjector<StoreManagePresenter> {
  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<UploadManager> uploadManagerProvider;

  public StoreManagePresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<UploadManager> mUploadManagerProvider) {
    this.errorHandlerProvider = mErrorHandlerProvider;
    this.uploadManagerProvider = mUploadManagerProvider;
  }

  @Override
  public void injectMembers(StoreManagePresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectUploadManager(instance, uploadManagerProvider.get());
  }

  public static MembersInjector<StoreManagePresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<UploadManager> mUploadManagerProvider) {
    return new StoreManagePresenter_MembersInjector(mErrorHandlerProvider, mUploadManagerProvider);
  }

  /**
   * Writes the errorHandler field directly, so that field must be non-private and visible in this
   * package.
   */
  public static void injectErrorHandler(StoreManagePresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.errorHandler = mErrorHandler;
  }

  /**
   * The presenter's uploadManager field takes the value as passed, with no null check.
   */
  public static void injectUploadManager(StoreManagePresenter instance,
      UploadManager mUploadManager) {
    instance.uploadManager = mUploadManager;
  }
}
