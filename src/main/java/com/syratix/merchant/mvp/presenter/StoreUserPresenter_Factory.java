/*
 * Creates StoreUserPresenter objects. get() builds one from the provided model and view, then
 * gives it a handler from the third provider through
 * StoreUserPresenter_MembersInjector.injectErrorHandler. Each call returns a new presenter.
 */
package com.syratix.merchant.mvp.presenter;

import app.contract.StoreUserContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StoreUserPresenter_Factory implements Factory<StoreUserPresenter> {
  public final Provider<StoreUserContract.Model> modelProvider;

  public final Provider<StoreUserContract.View> rootViewProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  /**
   * Only stores the providers; none of them is asked for a value until get().
   */
  public StoreUserPresenter_Factory(
      Provider<StoreUserContract.Model> modelProvider,
      Provider<StoreUserContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public StoreUserPresenter get() {
    // The model and view must be available at construction, while the error handler can follow
    // because it is a field.
    StoreUserPresenter instance = new StoreUserPresenter(modelProvider.get(), rootViewProvider.get());
    StoreUserPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static StoreUserPresenter_Factory create(
      Provider<StoreUserContract.Model> modelProvider,
      Provider<StoreUserContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new StoreUserPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider);
  }

  /**
   * Sets no error handler; that step is left to the caller.
   */
  public static StoreUserPresenter newInstance(StoreUserContract.Model model,
      StoreUserContract.View rootView) {
    return new StoreUserPresenter(model, rootView);
  }
}
