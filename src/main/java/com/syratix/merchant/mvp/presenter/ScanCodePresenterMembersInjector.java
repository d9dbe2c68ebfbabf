/*
 * Sets the error handler and Gson instance on an existing ScanCodePresenter. injectMembers draws
 * both values from the stored providers, handler first, and passes them to the two static setters,
 * which the factory also calls.
 */
package com.syratix.merchant.mvp.presenter;

import dagger.MembersInjector;

import com.google.gson.Gson;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ScanCodePresenterMembersInjector implements MembersInjector<ScanCodePresenter> {
  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<Gson> gsonProvider;

  public ScanCodePresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Gson> gsonProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<ScanCodePresenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<Gson> gsonProvider) {
    return new ScanCodePresenterMembersInjector(errorHandlerProvider, gsonProvider);
  }

  @Override
  public void injectMembers(ScanCodePresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  /**
   * The parameter is named errorHandler but the presenter field written is rxErrorHandler, so a
   * rename on either side must update this line.
   */
  public static void injectErrorHandler(ScanCodePresenter instance, RxErrorHandler errorHandler) {
    instance.rxErrorHandler = errorHandler;
  }

  public static void injectGson(ScanCodePresenter instance, Gson gson) {
    // Replaces any Gson already held by the presenter; the field must be reachable from this
    // package.
    instance.gson = gson;
  }
}
