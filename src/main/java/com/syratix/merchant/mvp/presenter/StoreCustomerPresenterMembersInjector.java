/*
 * Sets two fields on an existing StoreCustomerPresenter: an RxErrorHandler and a Cache keyed by
 * String with Object values. injectMembers pulls one of each from the stored providers, handler
 * first, and passes them to the static setters. Those setters can also be called on their own with
 * values already in hand.
 */
package com.syratix.merchant.mvp.presenter;

import dagger.MembersInjector;

import com.jess.arms.integration.cache.Cache;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StoreCustomerPresenterMembersInjector implements MembersInjector<StoreCustomerPresenter> {
  public final Provider<RxErrorHandler> errorHandlerProvider;

  /**
   * Supplies the Cache<String, Object> written into the presenter's cache field.
   */
  public final Provider<Cache<String, Object>> cacheProvider;

  public StoreCustomerPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Cache<String, Object>> cacheProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.cacheProvider = cacheProvider;
  }

  public static MembersInjector<StoreCustomerPresenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<Cache<String, Object>> cacheProvider) {
    return new StoreCustomerPresenterMembersInjector(errorHandlerProvider, cacheProvider);
  }

  @Override
  public void injectMembers(StoreCustomerPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    // Not reached if the handler provider throws, so the presenter then keeps its earlier cache
    // value.
    injectCache(instance, cacheProvider.get());
  }

  public static void injectErrorHandler(StoreCustomerPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectCache(StoreCustomerPresenter instance, Cache<String, Object> cache) {
    // The presenter holds the cache object as given, so it shares that cache with anything else
    // holding the same object.
    instance.cache = cache;
  }
}
