/*
 * Sets two fields on an existing SearchPresenter: the RxErrorHandler and the SupportQuickAdapter
 * for history. injectMembers reads each provider once per call and applies the error handler
 * first, then the adapter. SearchPresenter_Factory repeats the same order through these static
 * setters.
 */
package com.syratix.merchant.mvp.presenter;

import dagger.MembersInjector;

import com.syratix.merchant.app.adapter.SupportQuickAdapter;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SearchPresenter_MembersInjector implements MembersInjector<SearchPresenter> {
  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<SupportQuickAdapter> historyAdapterProvider;

  public SearchPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<SupportQuickAdapter> historyAdapterProvider) {
    this.errorHandlerProvider = mErrorHandlerProvider;
    this.historyAdapterProvider = historyAdapterProvider;
  }

  @Override
  public void injectMembers(SearchPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectHistoryAdapter(instance, historyAdapterProvider.get());
  }

  public static MembersInjector<SearchPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<SupportQuickAdapter> historyAdapterProvider) {
    return new SearchPresenter_MembersInjector(mErrorHandlerProvider, historyAdapterProvider);
  }

  /**
   * Stores the adapter in historyAdapter as given, so a null from the provider lands in the field
   * unchanged.
   */
  public static void injectHistoryAdapter(SearchPresenter instance,
      SupportQuickAdapter historyAdapter) {
    instance.historyAdapter = historyAdapter;
  }

  /**
   * Writes rxErrorHandler, the same field name MovementPresenter uses.
   */
  public static void injectErrorHandler(SearchPresenter instance, RxErrorHandler mErrorHandler) {
    instance.rxErrorHandler = mErrorHandler;
  }
}
