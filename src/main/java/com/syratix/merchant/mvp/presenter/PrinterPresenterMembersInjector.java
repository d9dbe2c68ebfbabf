/*
 * Assigns an RxErrorHandler to the errorHandler field of an existing PrinterPresenter.
 * injectMembers reads the stored provider, while the static injectErrorHandler takes the value
 * directly and needs no injector instance.
 */
package com.syratix.merchant.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PrinterPresenterMembersInjector
    implements MembersInjector<PrinterPresenter> {
  public final Provider<RxErrorHandler> errorHandlerProvider;

  public PrinterPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<PrinterPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new PrinterPresenterMembersInjector(errorHandlerProvider);
  }

  public static void injectErrorHandler(
      PrinterPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  @Override
  public void injectMembers(PrinterPresenter instance) {
    // Reads the provider anew on every call and overwrites the current field.
    instance.errorHandler = errorHandlerProvider.get();
  }
}
