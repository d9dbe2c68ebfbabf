/*
 * Builds OrderCreatePresenter objects for Dagger from four providers. The StoreOrderContract model
 * and view go to the constructor, while an RxErrorHandler and an UploadManager are set afterwards
 * through static setters on OrderCreatePresenterMembersInjector. Each get call reads every
 * provider once and returns a new presenter. create builds the factory, and newInstance builds a
 * presenter without the two fields.
 */
package com.syratix.merchant.mvp.presenter;

import app.contract.StoreOrderContract;

import com.qiniu.android.storage.UploadManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OrderCreatePresenterFactory implements Factory<OrderCreatePresenter> {
  public final Provider<StoreOrderContract.Model> modelProvider;

  public final Provider<StoreOrderContract.View> rootViewProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<UploadManager> uploadManagerProvider;

  public OrderCreatePresenterFactory(
      Provider<StoreOrderContract.Model> modelProvider,
      Provider<StoreOrderContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<UploadManager> uploadManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.uploadManagerProvider = uploadManagerProvider;
  }

  @Override
  public OrderCreatePresenter get() {
    OrderCreatePresenter instance =
        new OrderCreatePresenter(modelProvider.get(), rootViewProvider.get());
    // Both fields are assigned only after the constructor returns, so constructor code cannot use
    // the handler or the upload manager.
    OrderCreatePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    OrderCreatePresenterMembersInjector.injectUploadManager(instance, uploadManagerProvider.get());
    return instance;
  }

  public static OrderCreatePresenterFactory create(
      Provider<StoreOrderContract.Model> modelProvider,
      Provider<StoreOrderContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<UploadManager> uploadManagerProvider) {
    return new OrderCreatePresenterFactory(
        modelProvider, rootViewProvider, errorHandlerProvider, uploadManagerProvider);
  }

  /**
   * Returns a presenter whose errorHandler and uploadManager fields this method leaves unset.
   */
  public static OrderCreatePresenter newInstance(
      StoreOrderContract.Model model, StoreOrderContract.View rootView) {
    return new OrderCreatePresenter(model, rootView);
  }
}
