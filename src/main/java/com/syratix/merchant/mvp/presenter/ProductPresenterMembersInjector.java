/*
 * Assigns the RxErrorHandler to an existing ProductPresenter. The handler comes either from the
 * stored provider through injectMembers or from a value passed to the static injectErrorHandler,
 * which the factory uses.
 */
package com.syratix.merchant.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ProductPresenterMembersInjector implements MembersInjector<ProductPresenter> {
  public final Provider<RxErrorHandler> errorHandlerProvider;

  public ProductPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<ProductPresenter> create(Provider<RxErrorHandler> errorHandlerProvider) {
    return new ProductPresenterMembersInjector(errorHandlerProvider);
  }

  @Override
  public void injectMembers(ProductPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  public static void injectErrorHandler(ProductPresenter instance, RxErrorHandler errorHandler) {
    // Overwrites any handler already present; the field must be accessible from this package.
    instance.errorHandler = errorHandler;
  }
}
