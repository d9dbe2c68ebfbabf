/*
 * Builds DialogSharePresenter objects for Dagger from three providers. Each get call asks the
 * model and view providers for values and passes them to the constructor. It then hands the error
 * handler to DialogSharePresenterMembersInjector, so that field is set after construction.
 */
package com.syratix.merchant.mvp.presenter;

import app.contract.ShareImageContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DialogSharePresenterFactory implements Factory<DialogSharePresenter> {
  public final Provider<ShareImageContract.Model> modelProvider;

  public final Provider<ShareImageContract.View> rootViewProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public DialogSharePresenterFactory(
      Provider<ShareImageContract.Model> modelProvider,
      Provider<ShareImageContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public DialogSharePresenter get() {
    // Each provider's get is called once per call of this method, so every call makes a new
    // presenter rather than returning a kept one.
    DialogSharePresenter instance =
        new DialogSharePresenter(modelProvider.get(), rootViewProvider.get());
    DialogSharePresenterMembersInjector.injectErrorHandler(
        instance, errorHandlerProvider.get());
    return instance;
  }

  public static DialogSharePresenterFactory create(
      Provider<ShareImageContract.Model> modelProvider,
      Provider<ShareImageContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new DialogSharePresenterFactory(modelProvider, rootViewProvider, errorHandlerProvider);
  }

  /**
   * Only runs the constructor, so the error handler stays unset until a caller applies
   * DialogSharePresenterMembersInjector.injectErrorHandler.
   */
  public static DialogSharePresenter newInstance(
      ShareImageContract.Model model, ShareImageContract.View rootView) {
    return new DialogSharePresenter(model, rootView);
  }
}
