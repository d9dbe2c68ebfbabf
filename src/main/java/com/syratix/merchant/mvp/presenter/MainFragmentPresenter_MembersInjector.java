/*
 * Fills the RxErrorHandler of an existing MainFragmentPresenter. injectMembers asks the provider
 * for a handler on each call and stores it through the static injectErrorHandler.
 */
package com.syratix.merchant.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MainFragmentPresenter_MembersInjector implements MembersInjector<MainFragmentPresenter> {
  public final Provider<RxErrorHandler> errorHandlerProvider;

  public MainFragmentPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.errorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<MainFragmentPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new MainFragmentPresenter_MembersInjector(mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(MainFragmentPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  /**
   * Assigns the presenter's errorHandler field directly, so callers that already hold a handler
   * can use it without a provider.
   */
  public static void injectErrorHandler(MainFragmentPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.errorHandler = mErrorHandler;
  }
}
