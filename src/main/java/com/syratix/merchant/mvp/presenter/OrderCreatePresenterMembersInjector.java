/*
 * Fills the errorHandler and uploadManager fields of an existing OrderCreatePresenter.
 * injectMembers pulls both from the stored providers. The static injectErrorHandler and
 * injectUploadManager take values directly and are what OrderCreatePresenterFactory calls after
 * construction.
 */
package com.syratix.merchant.mvp.presenter;

import dagger.MembersInjector;

import com.qiniu.android.storage.UploadManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OrderCreatePresenterMembersInjector
    implements MembersInjector<OrderCreatePresenter> {
  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<UploadManager> uploadManagerProvider;

  public OrderCreatePresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<UploadManager> uploadManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.uploadManagerProvider = uploadManagerProvider;
  }

  @Override
  public void injectMembers(OrderCreatePresenter instance) {
    // Reads each provider on every call and overwrites the presenter's current values.
    instance.errorHandler = errorHandlerProvider.get();
    instance.uploadManager = uploadManagerProvider.get();
  }

  public static MembersInjector<OrderCreatePresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<UploadManager> uploadManagerProvider) {
    return new OrderCreatePresenterMembersInjector(errorHandlerProvider, uploadManagerProvider);
  }

  public static void injectErrorHandler(
      OrderCreatePresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  /**
   * Changes only uploadManager and leaves the error handler as it was, so the two static setters
   * can be called in either order.
   */
  public static void injectUploadManager(
      OrderCreatePresenter instance, UploadManager uploadManager) {
    instance.uploadManager = uploadManager;
  }
}
