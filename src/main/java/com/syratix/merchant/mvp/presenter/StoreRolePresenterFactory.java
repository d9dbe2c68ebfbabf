/*
 * Builds StoreRolePresenter objects for the store role contract. get takes a model and then a view
 * from their providers and constructs the presenter with them. It then sets the error handler
 * through StoreRolePresenterMembersInjector. Each call yields a new presenter.
 */
package com.syratix.merchant.mvp.presenter;

import app.contract.StoreRoleContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StoreRolePresenterFactory implements Factory<StoreRolePresenter> {
  public final Provider<StoreRoleContract.Model> modelProvider;

  public final Provider<StoreRoleContract.View> rootViewProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public StoreRolePresenterFactory(Provider<StoreRoleContract.Model> modelProvider, Provider<StoreRoleContract.View> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override 
  public StoreRolePresenter get() {
    StoreRolePresenter instance = new StoreRolePresenter(modelProvider.get(), rootViewProvider.get());
    // Done after the constructor, which therefore runs without a handler from this path.
    StoreRolePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static StoreRolePresenterFactory create(Provider<StoreRoleContract.Model> modelProvider, Provider<StoreRoleContract.View> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider) {
    return new StoreRolePresenterFactory(modelProvider, rootViewProvider, errorHandlerProvider);
  }

  public static StoreRolePresenter newInstance(StoreRoleContract.Model model, StoreRoleContract.View view) {
    // Constructor step only; the caller must inject the handler.
    return new StoreRolePresenter(model, view);
  }
}
