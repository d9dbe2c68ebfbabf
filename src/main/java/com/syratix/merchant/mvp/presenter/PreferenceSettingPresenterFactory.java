/*
 * Builds PreferenceSettingPresenter objects from a preference model and view, then fills two
 * fields the constructor does not take: the RxErrorHandler and a Gson instance. get draws one
 * value from each of the four providers per call, in the order model, view, handler, Gson. It
 * returns a new presenter each time, and newInstance covers the constructor step alone.
 */
package com.syratix.merchant.mvp.presenter;

import app.contract.PreferenceContract;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PreferenceSettingPresenterFactory implements Factory<PreferenceSettingPresenter> {
  public final Provider<PreferenceContract.Model> modelProvider;

  public final Provider<PreferenceContract.View> rootViewProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  /**
   * Used only after construction, to fill the gson field.
   */
  public final Provider<Gson> gsonProvider;

  public PreferenceSettingPresenterFactory(Provider<PreferenceContract.Model> modelProvider, Provider<PreferenceContract.View> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Gson> gsonProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override 
  public PreferenceSettingPresenter get() {
    PreferenceSettingPresenter instance = new PreferenceSettingPresenter(modelProvider.get(), rootViewProvider.get());
    PreferenceSettingPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    // Set after the error handler. The two writes touch separate fields, so their order does not
    // change the result.
    PreferenceSettingPresenterMembersInjector.injectGson(instance, gsonProvider.get());
    return instance;
  }

  public static PreferenceSettingPresenterFactory create(Provider<PreferenceContract.Model> modelProvider, Provider<PreferenceContract.View> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Gson> gsonProvider) {
    return new PreferenceSettingPresenterFactory(modelProvider, rootViewProvider, errorHandlerProvider, gsonProvider);
  }

  public static PreferenceSettingPresenter newInstance(PreferenceContract.Model model, PreferenceContract.View view) {
    // Leaves both errorHandler and gson unset by this code.
    return new PreferenceSettingPresenter(model, view);
  }
}
