/*
 * Builds ShopAppStorePresenter objects from the LoginContract2 model and view types. get
 * constructs the presenter with LoginModel2 and LoginView values from the providers, then assigns
 * the handler through ShopAppStorePresenterMembersInjector. Each get returns a new presenter, and
 * create only stores the three providers.
 */
package com.syratix.merchant.mvp.presenter;

import app.contract.LoginContract2;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ShopAppStorePresenterFactory implements Factory<ShopAppStorePresenter> {
  public final Provider<LoginContract2.LoginModel2> modelProvider;

  public final Provider<LoginContract2.LoginView> rootViewProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public ShopAppStorePresenterFactory(Provider<LoginContract2.LoginModel2> modelProvider, Provider<LoginContract2.LoginView> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override 
  public ShopAppStorePresenter get() {
    ShopAppStorePresenter instance = new ShopAppStorePresenter(modelProvider.get(), rootViewProvider.get());
    // Ends up in the presenter's rxErrorHandler field, set after the constructor has run.
    ShopAppStorePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static ShopAppStorePresenterFactory create(Provider<LoginContract2.LoginModel2> modelProvider, Provider<LoginContract2.LoginView> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider) {
    return new ShopAppStorePresenterFactory(modelProvider, rootViewProvider, errorHandlerProvider);
  }

  public static ShopAppStorePresenter newInstance(LoginContract2.LoginModel2 model, LoginContract2.LoginView view) {
    // Builds the presenter without any error handler.
    return new ShopAppStorePresenter(model, view);
  }
}
