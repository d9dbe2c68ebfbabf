package com.syratix.merchant.mvp.presenter;

import cg.g_2;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets only the error handler on a PayPresenter that already exists.
 */
public final class PayPresenterMembersInjector implements g_2<PayPresenter> {
  public final Provider<RxErrorHandler> errorHandlerProvider;

  public PayPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static g_2<PayPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new PayPresenterMembersInjector(errorHandlerProvider);
  }

  /**
   * PayPresenterFactory.get calls this setter, so the field must stay visible to this package.
   */
  public static void injectErrorHandler(PayPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  @Override
  public void injectMembers(PayPresenter instance) {
    instance.errorHandler = errorHandlerProvider.get();
  }
}
