/*
 * Builds BrowserPresenter objects for Dagger. get() pulls a model and a view from their providers
 * for the constructor, then fills the error handler and Gson fields through the static setters of
 * BrowserPresenter_MembersInjector. The four providers are fixed at construction and read again on
 * every get() call, so each call yields a new presenter.
 */
package com.syratix.merchant.mvp.presenter;

import app.contract.WebServiceContract;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BrowserPresenter_Factory implements Factory<BrowserPresenter> {
  public final Provider<WebServiceContract.Model> modelProvider;

  public final Provider<WebServiceContract.View> rootViewProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<Gson> gsonProvider;

  public BrowserPresenter_Factory(
      Provider<WebServiceContract.Model> modelProvider,
      Provider<WebServiceContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Gson> mGsonProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = mErrorHandlerProvider;
    this.gsonProvider = mGsonProvider;
  }

  @Override
  public BrowserPresenter get() {
    // Constructor arguments come first, because the field setters below need an object that
    // already exists.
    BrowserPresenter instance = new BrowserPresenter(modelProvider.get(), rootViewProvider.get());
    BrowserPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    BrowserPresenter_MembersInjector.injectGson(instance, gsonProvider.get());
    return instance;
  }

  public static BrowserPresenter_Factory create(
      Provider<WebServiceContract.Model> modelProvider,
      Provider<WebServiceContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Gson> mGsonProvider) {
    return new BrowserPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mGsonProvider);
  }

  /**
   * Calls only the constructor, so the error handler and Gson fields are not set here; something
   * such as BrowserPresenter_MembersInjector has to fill them.
   */
  public static BrowserPresenter newInstance(WebServiceContract.Model model,
      WebServiceContract.View rootView) {
    return new BrowserPresenter(model, rootView);
  }
}
