/*
 * Supplies SearchResultPresenter instances built from a SearchProductContract model and view.
 * get() constructs the presenter and then sets its error handler through
 * SearchResultPresenterMembersInjector.injectErrorHandler. Every presenter from get() therefore
 * carries a handler taken from the stored provider.
 */
package com.syratix.merchant.mvp.presenter;

import app.contract.SearchProductContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SearchResultPresenterFactory implements Factory<SearchResultPresenter> {
  public final Provider<SearchProductContract.Model> modelProvider;

  public final Provider<SearchProductContract.View> rootViewProvider;

  public final Provider<RxErrorHandler> mErrorHandlerProvider;

  public SearchResultPresenterFactory(Provider<SearchProductContract.Model> modelProvider,
      Provider<SearchProductContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  /**
   * All three providers are asked once per call, model before view before handler, and each call
   * returns a new presenter.
   */
  @Override
  public SearchResultPresenter get() {
    SearchResultPresenter instance = new SearchResultPresenter(modelProvider.get(), rootViewProvider.get());
    SearchResultPresenterMembersInjector.injectErrorHandler(instance, mErrorHandlerProvider.get());
    return instance;
  }

  public static SearchResultPresenterFactory create(Provider<SearchProductContract.Model> modelProvider,
      Provider<SearchProductContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new SearchResultPresenterFactory(modelProvider, rootViewProvider, mErrorHandlerProvider);
  }

  /**
   * Skips field injection, leaving rxErrorHandler for a caller to set.
   */
  public static SearchResultPresenter newInstance(SearchProductContract.Model model,
      SearchProductContract.View rootView) {
    return new SearchResultPresenter(model, rootView);
  }
}
