/*
 * Sets the error handler on a DialogUserServicePresenter that already exists. injectMembers draws
 * a handler from the stored provider, while the static injectErrorHandler takes a handler the
 * caller already holds, as the factory does.
 */
package com.syratix.merchant.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DialogUserServicePresenterMembersInjector implements MembersInjector<DialogUserServicePresenter> {
  public final Provider<RxErrorHandler> errorHandlerProvider;

  public DialogUserServicePresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<DialogUserServicePresenter> create(Provider<RxErrorHandler> errorHandlerProvider) {
    return new DialogUserServicePresenterMembersInjector(errorHandlerProvider);
  }

  @Override
  public void injectMembers(DialogUserServicePresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  public static void injectErrorHandler(DialogUserServicePresenter instance, RxErrorHandler errorHandler) {
    // Direct field write, so the presenter's errorHandler field must stay visible to this package.
    // Calling this again replaces the earlier handler.
    instance.errorHandler = errorHandler;
  }
}
