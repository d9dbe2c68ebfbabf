/*
 * Stores an RxErrorHandler in the rxErrorHandler field of a MainStorePresenter. injectMembers
 * takes it from the held provider, while the static injectErrorHandler takes it from the caller.
 */
package com.syratix.merchant.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MainStorePresenterMembersInjector implements MembersInjector<MainStorePresenter> {
  public final Provider<RxErrorHandler> errorHandlerProvider;

  public MainStorePresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<MainStorePresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new MainStorePresenterMembersInjector(errorHandlerProvider);
  }

  public static void injectErrorHandler(
      MainStorePresenter instance, RxErrorHandler errorHandler) {
    instance.rxErrorHandler = errorHandler;
  }

  @Override
  public void injectMembers(MainStorePresenter instance) {
    // Reads the provider on each call and overwrites any earlier handler on the presenter.
    instance.rxErrorHandler = errorHandlerProvider.get();
  }
}
