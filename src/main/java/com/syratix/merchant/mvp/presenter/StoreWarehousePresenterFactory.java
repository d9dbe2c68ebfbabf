/*
 * Builds StoreWarehousePresenter objects for Dagger from WarehouseContract model and view
 * providers and an RxErrorHandler provider. get passes the model and view to the constructor, then
 * sets the handler through StoreWarehousePresenterMembersInjector. It reads each provider once per
 * call, so every presenter is new. create builds the factory, and newInstance builds a presenter
 * without the handler.
 */
package com.syratix.merchant.mvp.presenter;

import app.contract.WarehouseContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StoreWarehousePresenterFactory
    implements Factory<StoreWarehousePresenter> {
  public final Provider<WarehouseContract.Model> modelProvider;

  public final Provider<WarehouseContract.View> rootViewProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public StoreWarehousePresenterFactory(
      Provider<WarehouseContract.Model> modelProvider,
      Provider<WarehouseContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public StoreWarehousePresenter get() {
    StoreWarehousePresenter instance =
        new StoreWarehousePresenter(modelProvider.get(), rootViewProvider.get());
    // Runs after the constructor returns, so the handler is absent during construction.
    StoreWarehousePresenterMembersInjector.injectErrorHandler(
        instance, errorHandlerProvider.get());
    return instance;
  }

  public static StoreWarehousePresenterFactory create(
      Provider<WarehouseContract.Model> modelProvider,
      Provider<WarehouseContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new StoreWarehousePresenterFactory(
        modelProvider, rootViewProvider, errorHandlerProvider);
  }

  /**
   * Leaves errorHandler unset, since only get fills it.
   */
  public static StoreWarehousePresenter newInstance(
      WarehouseContract.Model model, WarehouseContract.View rootView) {
    return new StoreWarehousePresenter(model, rootView);
  }
}
