/*
 * Builds StoreCustomerPresenter objects for Dagger. get constructs each presenter from a
 * CustomerContract model and view, then passes an RxErrorHandler and a String-keyed Cache to
 * static setters on StoreCustomerPresenterMembersInjector. Every provider is read once per get, so
 * each call yields a new presenter. create builds the factory, and newInstance builds a presenter
 * without those two values.
 */
package com.syratix.merchant.mvp.presenter;

import app.contract.CustomerContract;

import dagger.internal.Factory;

import com.jess.arms.integration.cache.Cache;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StoreCustomerPresenterFactory implements Factory<StoreCustomerPresenter> {
  public final Provider<CustomerContract.CustomerModel> modelProvider;

  public final Provider<CustomerContract.CustomerView> rootViewProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  /**
   * The cache has String keys and Object values, so anything read from it must be cast by its
   * user.
   */
  public final Provider<Cache<String, Object>> cacheProvider;

  public StoreCustomerPresenterFactory(
      Provider<CustomerContract.CustomerModel> modelProvider,
      Provider<CustomerContract.CustomerView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Cache<String, Object>> cacheProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public StoreCustomerPresenter get() {
    StoreCustomerPresenter instance =
        new StoreCustomerPresenter(modelProvider.get(), rootViewProvider.get());
    // The handler and the cache arrive only after construction, so the constructor cannot use
    // either.
    StoreCustomerPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    StoreCustomerPresenterMembersInjector.injectCache(instance, cacheProvider.get());
    return instance;
  }

  public static StoreCustomerPresenterFactory create(
      Provider<CustomerContract.CustomerModel> modelProvider,
      Provider<CustomerContract.CustomerView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Cache<String, Object>> cacheProvider) {
    return new StoreCustomerPresenterFactory(
        modelProvider, rootViewProvider, errorHandlerProvider, cacheProvider);
  }

  /**
   * Passes neither the handler nor the cache.
   */
  public static StoreCustomerPresenter newInstance(
      CustomerContract.CustomerModel model, CustomerContract.CustomerView rootView) {
    return new StoreCustomerPresenter(model, rootView);
  }
}
