/*
 * Builds a ProductFilterPresenter around a BrandFilterContract model and view. It then sets Gson,
 * the error handler and the cache through static methods on ProductFilterPresenterMembersInjector.
 * Five providers are held, and get() asks each once per call, so each call returns a newly
 * constructed presenter. create wraps the providers in a factory, while newInstance builds from
 * ready values and does no field injection.
 */
package com.syratix.merchant.mvp.presenter;

import app.contract.BrandFilterContract;

import com.google.gson.Gson;

import dagger.internal.Factory;

import com.jess.arms.integration.cache.Cache;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates a ProductFilterPresenter with three field dependencies on top of the model and view:
 * Gson, the error handler, and an Cache keyed by String.
 */
public final class ProductFilterPresenterFactory implements Factory<ProductFilterPresenter> {
  public final Provider<BrandFilterContract.Model> modelProvider;

  public final Provider<BrandFilterContract.View> rootViewProvider;

  public final Provider<Gson> mGsonProvider;

  public final Provider<RxErrorHandler> mErrorHandlerProvider;

  public final Provider<Cache<String, Object>> mCacheProvider;

  public ProductFilterPresenterFactory(Provider<BrandFilterContract.Model> modelProvider,
      Provider<BrandFilterContract.View> rootViewProvider, Provider<Gson> mGsonProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Cache<String, Object>> mCacheProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mGsonProvider = mGsonProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mCacheProvider = mCacheProvider;
  }

  /**
   * The order is constructor, then Gson, then error handler, then cache, so the constructor runs
   * before any of these fields are set. A provider that throws aborts the build, and no presenter
   * is returned.
   */
  @Override
  public ProductFilterPresenter get() {
    ProductFilterPresenter instance = new ProductFilterPresenter(modelProvider.get(), rootViewProvider.get());
    ProductFilterPresenterMembersInjector.injectGson(instance, mGsonProvider.get());
    ProductFilterPresenterMembersInjector.injectErrorHandler(instance, mErrorHandlerProvider.get());
    ProductFilterPresenterMembersInjector.injectCache(instance, mCacheProvider.get());
    return instance;
  }

  public static ProductFilterPresenterFactory create(
      Provider<BrandFilterContract.Model> modelProvider,
      Provider<BrandFilterContract.View> rootViewProvider, Provider<Gson> mGsonProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Cache<String, Object>> mCacheProvider) {
    return new ProductFilterPresenterFactory(modelProvider, rootViewProvider, mGsonProvider, mErrorHandlerProvider, mCacheProvider);
  }

  /**
   * The fields gson, rxErrorHandler and cache are not set here and are left for a caller to
   * inject.
   */
  public static ProductFilterPresenter newInstance(BrandFilterContract.Model model,
      BrandFilterContract.View rootView) {
    return new ProductFilterPresenter(model, rootView);
  }
}
