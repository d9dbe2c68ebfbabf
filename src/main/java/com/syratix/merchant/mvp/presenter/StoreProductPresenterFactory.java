/*
 * Creates StoreProductPresenter objects for a ProductSearchContract model and view, holding four
 * providers. get() passes the model and view to the constructor. It then uses
 * StoreProductPresenterMembersInjector's static methods to fill the errorHandler and cache fields.
 * create wraps providers, while newInstance takes ready values and leaves both fields untouched.
 */
package com.syratix.merchant.mvp.presenter;

import app.contract.ProductSearchContract;

import dagger.internal.Factory;

import com.jess.arms.integration.cache.Cache;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a StoreProductPresenter per call. Its model and view go to the constructor, then the
 * error handler and the String-keyed Cache are stored in fields.
 */
public final class StoreProductPresenterFactory implements Factory<StoreProductPresenter> {
  public final Provider<ProductSearchContract.Model> modelProvider;

  public final Provider<ProductSearchContract.View> rootViewProvider;

  public final Provider<RxErrorHandler> mErrorHandlerProvider;

  /**
   * Supplies the Cache<String, Object> handed to injectCache on each get() call.
   */
  public final Provider<Cache<String, Object>> mCacheProvider;

  public StoreProductPresenterFactory(Provider<ProductSearchContract.Model> modelProvider,
      Provider<ProductSearchContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Cache<String, Object>> mCacheProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mCacheProvider = mCacheProvider;
  }

  /**
   * The error handler is set before the cache, and both are set after construction. If any
   * provider throws, no presenter is returned and later providers are not asked.
   */
  @Override
  public StoreProductPresenter get() {
    StoreProductPresenter instance = new StoreProductPresenter(modelProvider.get(), rootViewProvider.get());
    StoreProductPresenterMembersInjector.injectErrorHandler(instance, mErrorHandlerProvider.get());
    StoreProductPresenterMembersInjector.injectCache(instance, mCacheProvider.get());
    return instance;
  }

  public static StoreProductPresenterFactory create(
      Provider<ProductSearchContract.Model> modelProvider,
      Provider<ProductSearchContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Cache<String, Object>> mCacheProvider) {
    return new StoreProductPresenterFactory(modelProvider, rootViewProvider, mErrorHandlerProvider, mCacheProvider);
  }

  /**
   * This method sets neither errorHandler nor cache on the presenter it returns.
   */
  public static StoreProductPresenter newInstance(ProductSearchContract.Model model,
      ProductSearchContract.View rootView) {
    return new StoreProductPresenter(model, rootView);
  }
}
