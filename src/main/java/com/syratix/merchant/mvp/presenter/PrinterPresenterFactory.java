/*
 * Supplies PrinterPresenter objects to Dagger: get() constructs the presenter from the model and
 * view providers, then sets its error handler through
 * PrinterPresenterMembersInjector.injectErrorHandler. Each get() call queries all three providers
 * once.
 */
package com.syratix.merchant.mvp.presenter;

import app.contract.PrinterContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PrinterPresenterFactory implements Factory<PrinterPresenter> {
  public final Provider<PrinterContract.Model> modelProvider;

  public final Provider<PrinterContract.View> rootViewProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public PrinterPresenterFactory(
      Provider<PrinterContract.Model> modelProvider,
      Provider<PrinterContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public PrinterPresenter get() {
    // The error handler is set only after construction, so it is not available while the
    // PrinterPresenter constructor runs.
    PrinterPresenter instance = new PrinterPresenter(modelProvider.get(), rootViewProvider.get());
    PrinterPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static PrinterPresenterFactory create(
        Provider<PrinterContract.Model> modelProvider,
        Provider<PrinterContract.View> rootViewProvider,
        Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new PrinterPresenterFactory(
            modelProvider,
            rootViewProvider,
            mErrorHandlerProvider);
  }

  /**
   * Constructs without setting the error handler; callers that use this path must inject it
   * themselves.
   */
  public static PrinterPresenter newInstance(
        PrinterContract.Model model,
        PrinterContract.View rootView) {
    return new PrinterPresenter(model, rootView);
  }
}
