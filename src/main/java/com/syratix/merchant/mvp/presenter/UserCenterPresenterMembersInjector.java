/*
 * Sets the RxErrorHandler on an existing UserCenterPresenter. injectMembers draws it from the
 * stored provider, while injectErrorHandler, which the factory calls, takes it directly.
 */
package com.syratix.merchant.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UserCenterPresenterMembersInjector implements MembersInjector<UserCenterPresenter> {
  public final Provider<RxErrorHandler> errorHandlerProvider;

  public UserCenterPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<UserCenterPresenter> create(Provider<RxErrorHandler> errorHandlerProvider) {
    return new UserCenterPresenterMembersInjector(errorHandlerProvider);
  }

  @Override
  public void injectMembers(UserCenterPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  public static void injectErrorHandler(UserCenterPresenter instance, RxErrorHandler errorHandler) {
    // A later call replaces the handler; the field must be visible to this package.
    instance.errorHandler = errorHandler;
  }
}
