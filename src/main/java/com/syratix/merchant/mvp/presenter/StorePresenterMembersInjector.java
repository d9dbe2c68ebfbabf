/*
 * Sets the errorHandler field of an existing StorePresenter. injectMembers takes the value from
 * the held provider, while the static injectErrorHandler, which StorePresenterFactory calls, takes
 * a supplied value.
 */
package com.syratix.merchant.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StorePresenterMembersInjector implements MembersInjector<StorePresenter> {
  public final Provider<RxErrorHandler> errorHandlerProvider;

  public StorePresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<StorePresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new StorePresenterMembersInjector(errorHandlerProvider);
  }

  public static void injectErrorHandler(StorePresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  @Override
  public void injectMembers(StorePresenter instance) {
    // Each call reads the provider again and replaces the current handler.
    instance.errorHandler = errorHandlerProvider.get();
  }
}
