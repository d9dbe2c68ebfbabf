/*
 * Creates OrderPresenter instances for a StoreOrderContract model and view, holding four
 * providers. Each get() call constructs the presenter first. OrderPresenterMembersInjector's
 * static methods then write the error handler and the String-keyed cache into the new object. The
 * create and newInstance helpers are static entry points, one taking providers and one taking
 * ready values.
 */
package com.syratix.merchant.mvp.presenter;

import app.contract.StoreOrderContract;

import dagger.internal.Factory;

import com.jess.arms.integration.cache.Cache;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds an OrderPresenter from its model and view, then injects the error handler and an Cache
 * keyed by String.
 */
public final class OrderPresenterFactory implements Factory<OrderPresenter> {
  public final Provider<StoreOrderContract.Model> modelProvider;

  public final Provider<StoreOrderContract.View> rootViewProvider;

  public final Provider<RxErrorHandler> mErrorHandlerProvider;

  /**
   * Supplies the Cache<String, Object> passed to injectCache; the presenter's cache field receives
   * whatever instance this returns.
   */
  public final Provider<Cache<String, Object>> mCacheProvider;

  public OrderPresenterFactory(Provider<StoreOrderContract.Model> modelProvider,
      Provider<StoreOrderContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Cache<String, Object>> mCacheProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mCacheProvider = mCacheProvider;
  }

  /**
   * Steps run in a fixed order: model, view, constructor, error handler, cache. A provider that
   * throws stops the build before later providers are asked, and no presenter is returned.
   */
  @Override
  public OrderPresenter get() {
    OrderPresenter instance = new OrderPresenter(modelProvider.get(), rootViewProvider.get());
    OrderPresenterMembersInjector.injectErrorHandler(instance, mErrorHandlerProvider.get());
    OrderPresenterMembersInjector.injectCache(instance, mCacheProvider.get());
    return instance;
  }

  public static OrderPresenterFactory create(Provider<StoreOrderContract.Model> modelProvider,
      Provider<StoreOrderContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Cache<String, Object>> mCacheProvider) {
    return new OrderPresenterFactory(modelProvider, rootViewProvider, mErrorHandlerProvider, mCacheProvider);
  }

  public static OrderPresenter newInstance(StoreOrderContract.Model model,
      StoreOrderContract.View rootView) {
    return new OrderPresenter(model, rootView);
  }
}
