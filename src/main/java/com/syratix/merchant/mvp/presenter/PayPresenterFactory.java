/*
 * Builds PayPresenter objects for Dagger. get constructs a new presenter from the PaymentContract
 * model and view providers, then sets its error handler through PayPresenterMembersInjector. The
 * static create and newInstance helpers build the factory and a presenter without the handler.
 */
package com.syratix.merchant.mvp.presenter;

import app.contract.PaymentContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PayPresenterFactory implements Factory<PayPresenter> {
  public final Provider<PaymentContract.Model> modelProvider;

  public final Provider<PaymentContract.View> rootViewProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public PayPresenterFactory(
      Provider<PaymentContract.Model> modelProvider,
      Provider<PaymentContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public PayPresenter get() {
    PayPresenter instance = new PayPresenter(modelProvider.get(), rootViewProvider.get());
    // Follows construction, so the presenter's constructor runs before any error handler is
    // attached.
    PayPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static PayPresenterFactory create(
      Provider<PaymentContract.Model> modelProvider,
      Provider<PaymentContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new PayPresenterFactory(modelProvider, rootViewProvider, errorHandlerProvider);
  }

  /**
   * Unlike get, does not set the error handler field.
   */
  public static PayPresenter newInstance(
      PaymentContract.Model model, PaymentContract.View rootView) {
    return new PayPresenter(model, rootView);
  }
}
