/*
 * Builds LoginPresenter objects for Dagger. get takes a model and view from their providers for
 * the constructor, then sets two fields, the RxErrorHandler and the UMShareAPI, through static
 * setters on LoginPresenterMembersInjector. The factory keeps four providers and calls each one
 * once per get, so every call returns a new presenter.
 */
package com.syratix.merchant.mvp.presenter;

import app.contract.LoginContract;

import com.umeng.socialize.UMShareAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LoginPresenterFactory implements Factory<LoginPresenter> {
  public final Provider<LoginContract.Model> modelProvider;

  public final Provider<LoginContract.View> rootViewProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<UMShareAPI> umShareApiProvider;

  public LoginPresenterFactory(
      Provider<LoginContract.Model> modelProvider,
      Provider<LoginContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<UMShareAPI> umShareApiProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.umShareApiProvider = umShareApiProvider;
  }

  @Override
  public LoginPresenter get() {
    LoginPresenter instance = new LoginPresenter(modelProvider.get(), rootViewProvider.get());
    // Both fields are filled only after the constructor returns, so code in the constructor sees
    // neither of them.
    LoginPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    LoginPresenterMembersInjector.injectUmShareApi(instance, umShareApiProvider.get());
    return instance;
  }

  public static LoginPresenterFactory create(
      Provider<LoginContract.Model> modelProvider,
      Provider<LoginContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<UMShareAPI> umShareApiProvider) {
    return new LoginPresenterFactory(
        modelProvider, rootViewProvider, errorHandlerProvider, umShareApiProvider);
  }

  /**
   * Constructs the presenter without setting errorHandler or shareApi, so callers who need them
   * must use the injector's static setters.
   */
  public static LoginPresenter newInstance(
      LoginContract.Model model, LoginContract.View rootView) {
    return new LoginPresenter(model, rootView);
  }
}
