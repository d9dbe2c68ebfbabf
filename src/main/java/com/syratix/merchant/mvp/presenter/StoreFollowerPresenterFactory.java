/*
 * Builds StoreFollowerPresenter objects from a FollowerContract FollowerModel and FollowerView.
 * get constructs the presenter with values from those providers, then sets its error handler
 * through StoreFollowerPresenterMembersInjector. Each get call yields a new presenter, and create
 * only stores the providers.
 */
package com.syratix.merchant.mvp.presenter;

import app.contract.FollowerContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StoreFollowerPresenterFactory implements Factory<StoreFollowerPresenter> {
  public final Provider<FollowerContract.FollowerModel> modelProvider;

  public final Provider<FollowerContract.FollowerView> rootViewProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public StoreFollowerPresenterFactory(Provider<FollowerContract.FollowerModel> modelProvider, Provider<FollowerContract.FollowerView> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override 
  public StoreFollowerPresenter get() {
    StoreFollowerPresenter instance = new StoreFollowerPresenter(modelProvider.get(), rootViewProvider.get());
    // Set after construction, so the presenter's constructor cannot rely on it.
    StoreFollowerPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static StoreFollowerPresenterFactory create(Provider<FollowerContract.FollowerModel> modelProvider, Provider<FollowerContract.FollowerView> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider) {
    return new StoreFollowerPresenterFactory(modelProvider, rootViewProvider, errorHandlerProvider);
  }

  public static StoreFollowerPresenter newInstance(FollowerContract.FollowerModel model, FollowerContract.FollowerView view) {
    // Returns a presenter with no handler assigned here.
    return new StoreFollowerPresenter(model, view);
  }
}
