/*
 * Builds StoreSalesApproachPresenter objects from a SalesApproachContract model and view. get()
 * runs the constructor with values from the model and view providers. It then sets the error
 * handler via StoreSalesApproachPresenterMembersInjector.injectErrorHandler, so the handler is in
 * place before the presenter is returned.
 */
package com.syratix.merchant.mvp.presenter;

import app.contract.SalesApproachContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StoreSalesApproachPresenterFactory implements Factory<StoreSalesApproachPresenter> {
  public final Provider<SalesApproachContract.Model> modelProvider;

  public final Provider<SalesApproachContract.View> rootViewProvider;

  public final Provider<RxErrorHandler> mErrorHandlerProvider;

  public StoreSalesApproachPresenterFactory(Provider<SalesApproachContract.Model> modelProvider,
      Provider<SalesApproachContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  /**
   * Every call yields a new presenter, and each provider is asked once: model, then view, then
   * handler.
   */
  @Override
  public StoreSalesApproachPresenter get() {
    StoreSalesApproachPresenter instance = new StoreSalesApproachPresenter(modelProvider.get(), rootViewProvider.get());
    StoreSalesApproachPresenterMembersInjector.injectErrorHandler(instance, mErrorHandlerProvider.get());
    return instance;
  }

  public static StoreSalesApproachPresenterFactory create(
      Provider<SalesApproachContract.Model> modelProvider,
      Provider<SalesApproachContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new StoreSalesApproachPresenterFactory(modelProvider, rootViewProvider, mErrorHandlerProvider);
  }

  /**
   * No field injection happens here, so this method does not set rxErrorHandler.
   */
  public static StoreSalesApproachPresenter newInstance(SalesApproachContract.Model model,
      SalesApproachContract.View rootView) {
    return new StoreSalesApproachPresenter(model, rootView);
  }
}
