/*
 * Supplies StorePresenter instances to Dagger. Every get call asks the model and view providers
 * for values, so no presenter is reused. The error handler goes in through
 * StorePresenterMembersInjector.injectErrorHandler after the constructor returns. create wraps the
 * constructor, and newInstance builds a presenter without the handler.
 */
package com.syratix.merchant.mvp.presenter;

import app.contract.StoreContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a StorePresenter from StoreContract.StoreModel2 and StoreView, then sets its error
 * handler.
 */
public final class StorePresenterFactory implements Factory<StorePresenter> {
  public final Provider<StoreContract.StoreModel2> modelProvider;

  public final Provider<StoreContract.StoreView> rootViewProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public StorePresenterFactory(
      Provider<StoreContract.StoreModel2> modelProvider,
      Provider<StoreContract.StoreView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public StorePresenter get() {
    StorePresenter instance = new StorePresenter(modelProvider.get(), rootViewProvider.get());
    // Set after construction, so code in the StorePresenter constructor cannot see the handler.
    StorePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static StorePresenterFactory create(
      Provider<StoreContract.StoreModel2> modelProvider,
      Provider<StoreContract.StoreView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new StorePresenterFactory(modelProvider, rootViewProvider, errorHandlerProvider);
  }

  /**
   * Only the constructor runs, so the errorHandler field is left for the caller to set.
   */
  public static StorePresenter newInstance(
      StoreContract.StoreModel2 model, StoreContract.StoreView rootView) {
    return new StorePresenter(model, rootView);
  }
}
