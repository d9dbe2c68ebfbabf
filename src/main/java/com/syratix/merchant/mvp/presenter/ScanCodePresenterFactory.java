/*
 * Builds ScanCodePresenter objects for the product action contract. get takes a model and a view
 * to construct the presenter. It then sets the error handler and Gson fields through
 * ScanCodePresenterMembersInjector's static setters. On the presenter the handler lands in a field
 * named rxErrorHandler, not errorHandler. Each call creates a new presenter.
 */
package com.syratix.merchant.mvp.presenter;

import app.contract.ProductActionContract;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ScanCodePresenterFactory implements Factory<ScanCodePresenter> {
  public final Provider<ProductActionContract.Model> modelProvider;

  public final Provider<ProductActionContract.View> rootViewProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<Gson> gsonProvider;

  public ScanCodePresenterFactory(Provider<ProductActionContract.Model> modelProvider, Provider<ProductActionContract.View> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Gson> gsonProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override 
  public ScanCodePresenter get() {
    ScanCodePresenter instance = new ScanCodePresenter(modelProvider.get(), rootViewProvider.get());
    // Goes into the presenter's rxErrorHandler field, as the injector shows.
    ScanCodePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ScanCodePresenterMembersInjector.injectGson(instance, gsonProvider.get());
    return instance;
  }

  public static ScanCodePresenterFactory create(Provider<ProductActionContract.Model> modelProvider, Provider<ProductActionContract.View> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Gson> gsonProvider) {
    return new ScanCodePresenterFactory(modelProvider, rootViewProvider, errorHandlerProvider, gsonProvider);
  }

  public static ScanCodePresenter newInstance(ProductActionContract.Model model, ProductActionContract.View view) {
    // Neither the handler nor Gson is set on a presenter made here.
    return new ScanCodePresenter(model, view);
  }
}
