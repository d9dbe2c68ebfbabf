/*
 * Sets the errorHandler field of a PayPresenter. injectMembers takes the value from the held
 * provider, while the static injectErrorHandler, used by PayPresenterFactory, takes it directly.
 */
package com.syratix.merchant.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PayPresenterMembersInjector implements MembersInjector<PayPresenter> {
  public final Provider<RxErrorHandler> errorHandlerProvider;

  public PayPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<PayPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new PayPresenterMembersInjector(errorHandlerProvider);
  }

  public static void injectErrorHandler(PayPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  @Override
  public void injectMembers(PayPresenter instance) {
    // Fetches from the provider on each call, replacing any handler already on the presenter.
    instance.errorHandler = errorHandlerProvider.get();
  }
}
