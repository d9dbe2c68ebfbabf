/*
 * Fills the mErrorHandler field of a CommonDictPresenter that already exists. injectMembers takes
 * the handler from the stored provider, while the static injectErrorHandler takes a handler the
 * caller passes in.
 */
package com.syratix.merchant.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CommonDictPresenterMembersInjector implements MembersInjector<CommonDictPresenter> {
  public final Provider<RxErrorHandler> mErrorHandlerProvider;

  public CommonDictPresenterMembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<CommonDictPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new CommonDictPresenterMembersInjector(mErrorHandlerProvider);}


  /**
   * Asks the provider for a handler on each call and overwrites mErrorHandler, so a second call
   * replaces the first value.
   */
  @Override
  public void injectMembers(CommonDictPresenter instance) {
    instance.mErrorHandler = mErrorHandlerProvider.get();
  }

  /**
   * Static form for callers that already hold a handler; no provider is consulted.
   */
  public static void injectErrorHandler(CommonDictPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }
}
