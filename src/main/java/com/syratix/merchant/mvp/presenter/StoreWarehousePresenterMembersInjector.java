/*
 * Puts an RxErrorHandler into the errorHandler field of an existing StoreWarehousePresenter.
 * injectMembers takes it from the stored provider, while the static injectErrorHandler, which the
 * matching factory calls, takes a supplied value.
 */
package com.syratix.merchant.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StoreWarehousePresenterMembersInjector
    implements MembersInjector<StoreWarehousePresenter> {
  public final Provider<RxErrorHandler> errorHandlerProvider;

  public StoreWarehousePresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<StoreWarehousePresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new StoreWarehousePresenterMembersInjector(errorHandlerProvider);
  }

  public static void injectErrorHandler(
      StoreWarehousePresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  @Override
  public void injectMembers(StoreWarehousePresenter instance) {
    // Reads the provider each time and overwrites whatever handler the presenter had.
    instance.errorHandler = errorHandlerProvider.get();
  }
}
