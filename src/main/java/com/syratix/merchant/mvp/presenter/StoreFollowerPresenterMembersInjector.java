/*
 * Assigns the RxErrorHandler of an existing StoreFollowerPresenter. injectMembers takes it from
 * the stored provider, while the static injectErrorHandler takes it from the caller, as the
 * factory does.
 */
package com.syratix.merchant.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StoreFollowerPresenterMembersInjector implements MembersInjector<StoreFollowerPresenter> {
  public final Provider<RxErrorHandler> errorHandlerProvider;

  public StoreFollowerPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<StoreFollowerPresenter> create(Provider<RxErrorHandler> errorHandlerProvider) {
    return new StoreFollowerPresenterMembersInjector(errorHandlerProvider);
  }

  @Override
  public void injectMembers(StoreFollowerPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  public static void injectErrorHandler(StoreFollowerPresenter instance, RxErrorHandler errorHandler) {
    // Direct write to errorHandler. The field must be visible here, and repeating the call
    // replaces the handler.
    instance.errorHandler = errorHandler;
  }
}
