/*
 * Sets the errorHandler field of a MainHomepagePresenter. injectMembers takes the value from the
 * stored provider; the static injectErrorHandler takes it directly and is the path
 * MainHomepagePresenterFactory uses after construction.
 */
package com.syratix.merchant.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MainHomepagePresenterMembersInjector implements MembersInjector<MainHomepagePresenter> {
  public final Provider<RxErrorHandler> mErrorHandlerProvider;

  public MainHomepagePresenterMembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<MainHomepagePresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new MainHomepagePresenterMembersInjector(mErrorHandlerProvider);}


  @Override
  public void injectMembers(MainHomepagePresenter instance) {
    instance.errorHandler = mErrorHandlerProvider.get();
  }

  /**
   * The method is named ErrorHandler but writes the field errorHandler. Both paths write that same
   * field, so the last call wins.
   */
  public static void injectErrorHandler(MainHomepagePresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.errorHandler = mErrorHandler;
  }
}
