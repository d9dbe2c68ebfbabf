/*
 * Creates CommonDictPresenter objects. get() passes the model and view from their providers to the
 * constructor, then sets the error handler through CommonDictPresenterMembersInjector. Every get()
 * call builds a new presenter and reads all three providers again.
 */
package com.syratix.merchant.mvp.presenter;

import app.contract.KeyValueContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CommonDictPresenter_Factory implements Factory<CommonDictPresenter> {
  public final Provider<KeyValueContract.Model> modelProvider;

  public final Provider<KeyValueContract.View> rootViewProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public CommonDictPresenter_Factory(
      Provider<KeyValueContract.Model> modelProvider,
      Provider<KeyValueContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public CommonDictPresenter get() {
    // The presenter must exist before its error handler field can be set, so construction comes
    // first.
    CommonDictPresenter instance = new CommonDictPresenter(modelProvider.get(), rootViewProvider.get());
    CommonDictPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static CommonDictPresenter_Factory create(
      Provider<KeyValueContract.Model> modelProvider,
      Provider<KeyValueContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new CommonDictPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider);
  }

  /**
   * Skips the error handler; a caller using this path must set that field itself, for instance
   * through CommonDictPresenterMembersInjector.injectErrorHandler.
   */
  public static CommonDictPresenter newInstance(KeyValueContract.Model model,
      KeyValueContract.View rootView) {
    return new CommonDictPresenter(model, rootView);
  }
}
