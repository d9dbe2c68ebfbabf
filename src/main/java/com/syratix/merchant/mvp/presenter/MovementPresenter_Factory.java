/*
 * Produces MovementPresenter objects. get() builds one from the provided model and view, then
 * hands it to MovementPresenter_MembersInjector.injectErrorHandler with a handler from the third
 * provider. Every get() call returns a new presenter.
 */
package com.syratix.merchant.mvp.presenter;

import app.contract.ProductMovementContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MovementPresenter_Factory implements Factory<MovementPresenter> {
  public final Provider<ProductMovementContract.Model> modelProvider;

  public final Provider<ProductMovementContract.View> rootViewProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public MovementPresenter_Factory(
      Provider<ProductMovementContract.Model> modelProvider,
      Provider<ProductMovementContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public MovementPresenter get() {
    // Model and view are taken from their providers at this moment, not when the factory is
    // created.
    MovementPresenter instance = new MovementPresenter(modelProvider.get(), rootViewProvider.get());
    MovementPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  /**
   * Only wraps the providers; nothing is fetched from them until get() is called.
   */
  public static MovementPresenter_Factory create(
      Provider<ProductMovementContract.Model> modelProvider,
      Provider<ProductMovementContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new MovementPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider);
  }

  /**
   * Only the constructor runs here; the error handler is left for the caller to inject.
   */
  public static MovementPresenter newInstance(ProductMovementContract.Model model,
      ProductMovementContract.View rootView) {
    return new MovementPresenter(model, rootView);
  }
}
