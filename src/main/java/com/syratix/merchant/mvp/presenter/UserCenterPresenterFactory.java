/*
 * Builds UserCenterPresenter objects for the app config contract. get passes a model and a view
 * from their providers to the constructor, then assigns the error handler through
 * UserCenterPresenterMembersInjector. Every get returns a new presenter, and create wraps the
 * three providers.
 */
package com.syratix.merchant.mvp.presenter;

import app.contract.AppConfigContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UserCenterPresenterFactory implements Factory<UserCenterPresenter> {
  public final Provider<AppConfigContract.Model> modelProvider;

  public final Provider<AppConfigContract.View> rootViewProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public UserCenterPresenterFactory(Provider<AppConfigContract.Model> modelProvider, Provider<AppConfigContract.View> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override 
  public UserCenterPresenter get() {
    UserCenterPresenter instance = new UserCenterPresenter(modelProvider.get(), rootViewProvider.get());
    // The handler is set after construction and before the presenter is returned to the caller.
    UserCenterPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static UserCenterPresenterFactory create(Provider<AppConfigContract.Model> modelProvider, Provider<AppConfigContract.View> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider) {
    return new UserCenterPresenterFactory(modelProvider, rootViewProvider, errorHandlerProvider);
  }

  public static UserCenterPresenter newInstance(AppConfigContract.Model model, AppConfigContract.View view) {
    // Leaves the error handler unset by this code.
    return new UserCenterPresenter(model, view);
  }
}
