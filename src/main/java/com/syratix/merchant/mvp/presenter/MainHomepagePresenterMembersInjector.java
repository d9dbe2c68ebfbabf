package com.syratix.merchant.mvp.presenter;

import cg.g_2;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets errorHandler on an existing MainHomepagePresenter.
 */
public final class MainHomepagePresenterMembersInjector implements g_2<MainHomepagePresenter> {
  public final Provider<RxErrorHandler> mErrorHandlerProvider;

  public MainHomepagePresenterMembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static g_2<MainHomepagePresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new MainHomepagePresenterMembersInjector(mErrorHandlerProvider);}


  @Override
  public void injectMembers(MainHomepagePresenter instance) {
    // Each call asks the provider again and overwrites whatever was there.
    instance.errorHandler = mErrorHandlerProvider.get();
  }

  public static void injectErrorHandler(MainHomepagePresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.errorHandler = mErrorHandler;
  }
}
