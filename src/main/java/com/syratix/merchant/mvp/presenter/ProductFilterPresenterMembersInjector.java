/*
 * Sets the three injected fields of ProductFilterPresenter: gson, rxErrorHandler and cache.
 * injectMembers reads them from the stored providers. Each static method writes one field from a
 * given value, which is how ProductFilterPresenterFactory fills a newly built presenter.
 */
package com.syratix.merchant.mvp.presenter;

import dagger.MembersInjector;

import com.google.gson.Gson;

import com.jess.arms.integration.cache.Cache;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ProductFilterPresenterMembersInjector implements MembersInjector<ProductFilterPresenter> {
  public final Provider<Gson> mGsonProvider;

  public final Provider<RxErrorHandler> mErrorHandlerProvider;

  public final Provider<Cache<String, Object>> mCacheProvider;

  public ProductFilterPresenterMembersInjector(Provider<Gson> mGsonProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Cache<String, Object>> mCacheProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mCacheProvider = mCacheProvider;
  }

  /**
   * Writes the fields in the order Gson, error handler, cache, each from one provider call. A
   * repeat call overwrites all three.
   */
  @Override
  public void injectMembers(ProductFilterPresenter instance) {
    instance.gson = mGsonProvider.get();
    instance.rxErrorHandler = mErrorHandlerProvider.get();
    instance.cache = mCacheProvider.get();
  }

  public static MembersInjector<ProductFilterPresenter> create(Provider<Gson> mGsonProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Cache<String, Object>> mCacheProvider) {
    return new ProductFilterPresenterMembersInjector(mGsonProvider, mErrorHandlerProvider, mCacheProvider);}


  public static void injectGson(ProductFilterPresenter instance, Gson mGson) {
    instance.gson = mGson;
  }

  /**
   * The target field is rxErrorHandler, not errorHandler as in MainHomepagePresenter.
   */
  public static void injectErrorHandler(ProductFilterPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.rxErrorHandler = mErrorHandler;
  }

  /**
   * Stores the given reference; no copy is made.
   */
  public static void injectCache(ProductFilterPresenter instance,
      Cache<String, Object> mCache) {
    instance.cache = mCache;
  }
}
