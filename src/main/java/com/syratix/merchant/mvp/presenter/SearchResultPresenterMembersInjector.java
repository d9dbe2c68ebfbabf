/*
 * Writes the rxErrorHandler field of a SearchResultPresenter. injectMembers takes the value from
 * the stored provider; the static injectErrorHandler takes a given handler and is the path
 * SearchResultPresenterFactory uses.
 */
package com.syratix.merchant.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SearchResultPresenterMembersInjector implements MembersInjector<SearchResultPresenter> {
  public final Provider<RxErrorHandler> mErrorHandlerProvider;

  public SearchResultPresenterMembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<SearchResultPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new SearchResultPresenterMembersInjector(mErrorHandlerProvider);}


  /**
   * Makes a new provider call on every invocation and overwrites the previous handler reference.
   */
  @Override
  public void injectMembers(SearchResultPresenter instance) {
    instance.rxErrorHandler = mErrorHandlerProvider.get();
  }

  public static void injectErrorHandler(SearchResultPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.rxErrorHandler = mErrorHandler;
  }
}
