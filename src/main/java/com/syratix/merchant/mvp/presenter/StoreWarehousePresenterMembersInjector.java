package com.syratix.merchant.mvp.presenter;

import cg.g_2;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets only the error handler on a StoreWarehousePresenter that already exists.
 */
public final class StoreWarehousePresenterMembersInjector
    implements g_2<StoreWarehousePresenter> {
  public final Provider<RxErrorHandler> errorHandlerProvider;

  public StoreWarehousePresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static g_2<StoreWarehousePresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new StoreWarehousePresenterMembersInjector(errorHandlerProvider);
  }

  /**
   * StoreWarehousePresenterFactory.get calls this setter too, so both paths share the same field
   * write.
   */
  public static void injectErrorHandler(
      StoreWarehousePresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  @Override
  public void injectMembers(StoreWarehousePresenter instance) {
    instance.errorHandler = errorHandlerProvider.get();
  }
}
