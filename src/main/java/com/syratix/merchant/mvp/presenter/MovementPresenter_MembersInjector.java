/*
 * Supplies the RxErrorHandler for a MovementPresenter that already exists, drawing a value from
 * the provider on each injectMembers call. MovementPresenter_Factory also uses the static setter
 * right after construction.
 */
package com.syratix.merchant.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MovementPresenter_MembersInjector implements MembersInjector<MovementPresenter> {
  public final Provider<RxErrorHandler> errorHandlerProvider;

  public MovementPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.errorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<MovementPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new MovementPresenter_MembersInjector(mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(MovementPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  /**
   * The field written is rxErrorHandler, whereas most other presenters here use errorHandler or
   * mErrorHandler.
   */
  public static void injectErrorHandler(MovementPresenter instance, RxErrorHandler mErrorHandler) {
    instance.rxErrorHandler = mErrorHandler;
  }
}
