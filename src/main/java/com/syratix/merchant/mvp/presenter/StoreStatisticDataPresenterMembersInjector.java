/*
 * Sets the rxErrorHandler field of a StoreStatisticDataPresenter. injectMembers takes the value
 * from the stored provider. The static injectErrorHandler takes a passed handler, and
 * StoreStatisticDataPresenterFactory uses it after construction.
 */
package com.syratix.merchant.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StoreStatisticDataPresenterMembersInjector implements MembersInjector<StoreStatisticDataPresenter> {
  public final Provider<RxErrorHandler> mErrorHandlerProvider;

  public StoreStatisticDataPresenterMembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<StoreStatisticDataPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new StoreStatisticDataPresenterMembersInjector(mErrorHandlerProvider);}


  /**
   * Each call asks the provider again and replaces the field's current value.
   */
  @Override
  public void injectMembers(StoreStatisticDataPresenter instance) {
    instance.rxErrorHandler = mErrorHandlerProvider.get();
  }

  public static void injectErrorHandler(StoreStatisticDataPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.rxErrorHandler = mErrorHandler;
  }
}
