/*
 * Injects errorHandler and cache into an existing StoreProductPresenter. injectMembers fetches
 * both from the stored providers. injectErrorHandler and injectCache each set one field from a
 * given value, and StoreProductPresenterFactory uses them after construction.
 */
package com.syratix.merchant.mvp.presenter;

import dagger.MembersInjector;

import com.jess.arms.integration.cache.Cache;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StoreProductPresenterMembersInjector implements MembersInjector<StoreProductPresenter> {
  public final Provider<RxErrorHandler> mErrorHandlerProvider;

  public final Provider<Cache<String, Object>> mCacheProvider;

  public StoreProductPresenterMembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Cache<String, Object>> mCacheProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mCacheProvider = mCacheProvider;
  }

  /**
   * Sets the handler first, then the cache, with one provider call each. Calling again replaces
   * both references.
   */
  @Override
  public void injectMembers(StoreProductPresenter instance) {
    instance.errorHandler = mErrorHandlerProvider.get();
    instance.cache = mCacheProvider.get();
  }

  public static MembersInjector<StoreProductPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Cache<String, Object>> mCacheProvider) {
    return new StoreProductPresenterMembersInjector(mErrorHandlerProvider, mCacheProvider);}


  public static void injectErrorHandler(StoreProductPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.errorHandler = mErrorHandler;
  }

  /**
   * Assigns the given cache reference to the cache field.
   */
  public static void injectCache(StoreProductPresenter instance,
      Cache<String, Object> mCache) {
    instance.cache = mCache;
  }
}
