/*
 * Sets the mErrorHandler field of a DialogSharePresenter that already exists. injectMembers takes
 * the value from the stored provider, while the static injectErrorHandler, which the factory
 * calls, takes it directly.
 */
package com.syratix.merchant.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DialogSharePresenterMembersInjector
    implements MembersInjector<DialogSharePresenter> {
  public final Provider<RxErrorHandler> errorHandlerProvider;

  public DialogSharePresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<DialogSharePresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new DialogSharePresenterMembersInjector(errorHandlerProvider);
  }

  public static void injectErrorHandler(
      DialogSharePresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  @Override
  public void injectMembers(DialogSharePresenter instance) {
    // Reads the provider on each call and overwrites any handler already set on the presenter.
    instance.mErrorHandler = errorHandlerProvider.get();
  }
}
