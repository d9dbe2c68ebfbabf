/*
 * Fills the error handler and Gson fields of an existing PreferenceSettingPresenter. injectMembers
 * takes one value from each stored provider and hands them to the two static setters. The factory
 * also calls those setters directly with its own values, so both routes write the same two fields.
 */
package com.syratix.merchant.mvp.presenter;

import dagger.MembersInjector;

import com.google.gson.Gson;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PreferenceSettingPresenterMembersInjector implements MembersInjector<PreferenceSettingPresenter> {
  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<Gson> gsonProvider;

  public PreferenceSettingPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Gson> gsonProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<PreferenceSettingPresenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<Gson> gsonProvider) {
    return new PreferenceSettingPresenterMembersInjector(errorHandlerProvider, gsonProvider);
  }

  @Override
  public void injectMembers(PreferenceSettingPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    // Runs second, so if the handler provider throws, gson is left untouched.
    injectGson(instance, gsonProvider.get());
  }

  public static void injectErrorHandler(PreferenceSettingPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectGson(PreferenceSettingPresenter instance, Gson gson) {
    // Plain field write; the gson field must be reachable from this package.
    instance.gson = gson;
  }
}
