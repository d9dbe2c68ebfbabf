/*
 * Gives an existing ShopAppStorePresenter its RxErrorHandler. injectMembers draws it from the
 * stored provider, while the factory passes it straight to injectErrorHandler.
 */
package com.syratix.merchant.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ShopAppStorePresenterMembersInjector implements MembersInjector<ShopAppStorePresenter> {
  public final Provider<RxErrorHandler> errorHandlerProvider;

  public ShopAppStorePresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<ShopAppStorePresenter> create(Provider<RxErrorHandler> errorHandlerProvider) {
    return new ShopAppStorePresenterMembersInjector(errorHandlerProvider);
  }

  @Override
  public void injectMembers(ShopAppStorePresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  public static void injectErrorHandler(ShopAppStorePresenter instance, RxErrorHandler errorHandler) {
    // Writes rxErrorHandler, not errorHandler. The field must stay visible within this package,
    // and a second call replaces the first value.
    instance.rxErrorHandler = errorHandler;
  }
}
