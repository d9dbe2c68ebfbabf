/*
 * Makes StoreManagePresenter objects. get() calls the constructor with the model and view from
 * their providers, then sets the error handler and the Qiniu UploadManager through
 * StoreManagePresenter_MembersInjector. Every get() call builds a new presenter and asks each of
 * the four providers for one value.
 */
package com.syratix.merchant.mvp.presenter;

import app.contract.StoreContract;

import com.qiniu.android.storage.UploadManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StoreManagePresenter_Factory implements Factory<StoreManagePresenter> {
  public final Provider<StoreContract.StoreModel2> modelProvider;

  public final Provider<StoreContract.StoreView> rootViewProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  /**
   * Source of the UploadManager that is stored in the presenter's uploadManager field after
   * construction.
   */
  public final Provider<UploadManager> uploadManagerProvider;

  public StoreManagePresenter_Factory(
      Provider<StoreContract.StoreModel2> modelProvider,
      Provider<StoreContract.StoreView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<UploadManager> mUploadManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = mErrorHandlerProvider;
    this.uploadManagerProvider = mUploadManagerProvider;
  }

  @Override
  public StoreManagePresenter get() {
    StoreManagePresenter instance = new StoreManagePresenter(modelProvider.get(), rootViewProvider.get());
    StoreManagePresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    // The upload manager is assigned after the error handler, and neither is present while the
    // constructor body runs.
    StoreManagePresenter_MembersInjector.injectUploadManager(instance, uploadManagerProvider.get());
    return instance;
  }

  public static StoreManagePresenter_Factory create(
      Provider<StoreContract.StoreModel2> modelProvider,
      Provider<StoreContract.StoreView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<UploadManager> mUploadManagerProvider) {
    return new StoreManagePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mUploadManagerProvider);
  }

  /**
   * Constructor only; the error handler and upload manager are not set here.
   */
  public static StoreManagePresenter newInstance(StoreContract.StoreModel2 model,
      StoreContract.StoreView rootView) {
    return new StoreManagePresenter(model, rootView);
  }
}
