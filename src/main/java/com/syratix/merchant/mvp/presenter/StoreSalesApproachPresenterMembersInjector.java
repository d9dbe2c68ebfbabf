/*
 * Fills the rxErrorHandler field of a StoreSalesApproachPresenter. injectMembers takes the value
 * from the stored provider. The static injectErrorHandler takes a passed handler and is what
 * StoreSalesApproachPresenterFactory calls.
 */
package com.syratix.merchant.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StoreSalesApproachPresenterMembersInjector implements MembersInjector<StoreSalesApproachPresenter> {
  public final Provider<RxErrorHandler> mErrorHandlerProvider;

  public StoreSalesApproachPresenterMembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<StoreSalesApproachPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new StoreSalesApproachPresenterMembersInjector(mErrorHandlerProvider);}


  /**
   * Queries the provider on every call and overwrites whatever handler the field held.
   */
  @Override
  public void injectMembers(StoreSalesApproachPresenter instance) {
    instance.rxErrorHandler = mErrorHandlerProvider.get();
  }

  public static void injectErrorHandler(StoreSalesApproachPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.rxErrorHandler = mErrorHandler;
  }
}
