/*
 * Sets the RxErrorHandler on an existing StoreUserPresenter. On each injectMembers call it fetches
 * a value from the provider and stores it through the static injectErrorHandler.
 */
package com.syratix.merchant.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StoreUserPresenter_MembersInjector implements MembersInjector<StoreUserPresenter> {
  public final Provider<RxErrorHandler> errorHandlerProvider;

  public StoreUserPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.errorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<StoreUserPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new StoreUserPresenter_MembersInjector(mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(StoreUserPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  /**
   * Writes the presenter's errorHandler field; StoreUserPresenter_Factory calls this same method
   * after construction.
   */
  public static void injectErrorHandler(StoreUserPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.errorHandler = mErrorHandler;
  }
}
