/*
 * Assigns the errorHandler field of a MainFollowPresenter. injectMembers takes the value from the
 * held provider, while the static injectErrorHandler, which MainFollowPresenterFactory calls,
 * takes it directly.
 */
package com.syratix.merchant.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MainFollowPresenterMembersInjector
    implements MembersInjector<MainFollowPresenter> {
  public final Provider<RxErrorHandler> errorHandlerProvider;

  public MainFollowPresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<MainFollowPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new MainFollowPresenterMembersInjector(errorHandlerProvider);
  }

  public static void injectErrorHandler(
      MainFollowPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  @Override
  public void injectMembers(MainFollowPresenter instance) {
    // Queries the provider each time it runs and replaces whatever handler the presenter already
    // holds.
    instance.errorHandler = errorHandlerProvider.get();
  }
}
