/*
 * Writes two field dependencies, errorHandler and cache, into an existing OrderPresenter.
 * injectMembers reads both from the stored providers. The static injectErrorHandler and
 * injectCache each set one field; OrderPresenterFactory uses them after building the presenter.
 */
package com.syratix.merchant.mvp.presenter;

import dagger.MembersInjector;

import com.jess.arms.integration.cache.Cache;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OrderPresenterMembersInjector implements MembersInjector<OrderPresenter> {
  public final Provider<RxErrorHandler> mErrorHandlerProvider;

  public final Provider<Cache<String, Object>> mCacheProvider;

  public OrderPresenterMembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Cache<String, Object>> mCacheProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mCacheProvider = mCacheProvider;
  }

  /**
   * The error handler is fetched and assigned before the cache, and each provider is asked once
   * per call.
   */
  @Override
  public void injectMembers(OrderPresenter instance) {
    instance.errorHandler = mErrorHandlerProvider.get();
    instance.cache = mCacheProvider.get();
  }

  public static MembersInjector<OrderPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Cache<String, Object>> mCacheProvider) {
    return new OrderPresenterMembersInjector(mErrorHandlerProvider, mCacheProvider);}


  public static void injectErrorHandler(OrderPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.errorHandler = mErrorHandler;
  }

  /**
   * Stores the passed cache reference as-is into the cache field.
   */
  public static void injectCache(OrderPresenter instance,
      Cache<String, Object> mCache) {
    instance.cache = mCache;
  }
}
