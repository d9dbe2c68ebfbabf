/*
 * Builds SearchPresenter objects. get() constructs one from the model and view providers, then
 * sets its error handler and history adapter, in that order, through
 * SearchPresenter_MembersInjector's static setters. Every call produces a new presenter and reads
 * each of the four providers once. Whether the adapter is shared between presenters depends on how
 * its provider is bound, which this class does not decide.
 */
package com.syratix.merchant.mvp.presenter;

import app.contract.SearchHistoryContract;

import com.syratix.merchant.app.adapter.SupportQuickAdapter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SearchPresenter_Factory implements Factory<SearchPresenter> {
  public final Provider<SearchHistoryContract.Model> modelProvider;

  public final Provider<SearchHistoryContract.View> rootViewProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<SupportQuickAdapter> historyAdapterProvider;

  public SearchPresenter_Factory(
      Provider<SearchHistoryContract.Model> modelProvider,
      Provider<SearchHistoryContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<SupportQuickAdapter> historyAdapterProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = mErrorHandlerProvider;
    this.historyAdapterProvider = historyAdapterProvider;
  }

  @Override
  public SearchPresenter get() {
    SearchPresenter instance = new SearchPresenter(modelProvider.get(), rootViewProvider.get());
    SearchPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    // The constructor body runs before this assignment, so any value it sees in historyAdapter is
    // not the injected adapter.
    SearchPresenter_MembersInjector.injectHistoryAdapter(instance, historyAdapterProvider.get());
    return instance;
  }

  public static SearchPresenter_Factory create(
      Provider<SearchHistoryContract.Model> modelProvider,
      Provider<SearchHistoryContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<SupportQuickAdapter> historyAdapterProvider) {
    return new SearchPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, historyAdapterProvider);
  }

  /**
   * No adapter or error handler is set on this path.
   */
  public static SearchPresenter newInstance(SearchHistoryContract.Model model,
      SearchHistoryContract.View rootView) {
    return new SearchPresenter(model, rootView);
  }
}
