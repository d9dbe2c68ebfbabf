/*
 * Gives an existing StoreRolePresenter its RxErrorHandler. injectMembers takes it from the stored
 * provider, while injectErrorHandler takes a value passed in, as the factory does.
 */
package com.syratix.merchant.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StoreRolePresenterMembersInjector implements MembersInjector<StoreRolePresenter> {
  public final Provider<RxErrorHandler> errorHandlerProvider;

  public StoreRolePresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<StoreRolePresenter> create(Provider<RxErrorHandler> errorHandlerProvider) {
    return new StoreRolePresenterMembersInjector(errorHandlerProvider);
  }

  @Override
  public void injectMembers(StoreRolePresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  public static void injectErrorHandler(StoreRolePresenter instance, RxErrorHandler errorHandler) {
    // Overwrites errorHandler; the field must remain reachable from this package.
    instance.errorHandler = errorHandler;
  }
}
