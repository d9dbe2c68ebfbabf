/*
 * Sets the error handler and Gson fields of an existing BrowserPresenter. injectMembers reads each
 * provider once per call and hands the values to the static setters, which the matching factory
 * also calls directly after construction.
 */
package com.syratix.merchant.mvp.presenter;

import dagger.MembersInjector;

import com.google.gson.Gson;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BrowserPresenter_MembersInjector implements MembersInjector<BrowserPresenter> {
  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<Gson> gsonProvider;

  public BrowserPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Gson> mGsonProvider) {
    this.errorHandlerProvider = mErrorHandlerProvider;
    this.gsonProvider = mGsonProvider;
  }

  @Override
  public void injectMembers(BrowserPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  public static MembersInjector<BrowserPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Gson> mGsonProvider) {
    return new BrowserPresenter_MembersInjector(mErrorHandlerProvider, mGsonProvider);
  }

  /**
   * Writes straight into the presenter's mErrorHandler field, so that field must be visible from
   * this package.
   */
  public static void injectErrorHandler(BrowserPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  /**
   * The target field is named gson, not mGson.
   */
  public static void injectGson(BrowserPresenter instance, Gson mGson) {
    instance.gson = mGson;
  }
}
