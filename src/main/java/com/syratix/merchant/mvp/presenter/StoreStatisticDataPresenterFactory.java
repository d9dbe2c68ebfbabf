/*
 * Produces StoreStatisticDataPresenter objects whose model and view types come from
 * StoreUserProfileContract. get() constructs the presenter with a model and a view from their
 * providers. It then sets the error handler through
 * StoreStatisticDataPresenterMembersInjector.injectErrorHandler.
 */
package com.syratix.merchant.mvp.presenter;

import app.contract.StoreUserProfileContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StoreStatisticDataPresenterFactory implements Factory<StoreStatisticDataPresenter> {
  public final Provider<StoreUserProfileContract.Model> modelProvider;

  public final Provider<StoreUserProfileContract.View> rootViewProvider;

  /**
   * Supplies the handler written into the presenter's rxErrorHandler field.
   */
  public final Provider<RxErrorHandler> mErrorHandlerProvider;

  public StoreStatisticDataPresenterFactory(Provider<StoreUserProfileContract.Model> modelProvider,
      Provider<StoreUserProfileContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  /**
   * Calls each provider once, in model, view, handler order. A provider that throws stops the
   * build, and nothing is returned.
   */
  @Override
  public StoreStatisticDataPresenter get() {
    StoreStatisticDataPresenter instance = new StoreStatisticDataPresenter(modelProvider.get(), rootViewProvider.get());
    StoreStatisticDataPresenterMembersInjector.injectErrorHandler(instance, mErrorHandlerProvider.get());
    return instance;
  }

  public static StoreStatisticDataPresenterFactory create(
      Provider<StoreUserProfileContract.Model> modelProvider,
      Provider<StoreUserProfileContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new StoreStatisticDataPresenterFactory(modelProvider, rootViewProvider, mErrorHandlerProvider);
  }

  /**
   * Only constructs the presenter; this method does not set rxErrorHandler.
   */
  public static StoreStatisticDataPresenter newInstance(StoreUserProfileContract.Model model,
      StoreUserProfileContract.View rootView) {
    return new StoreStatisticDataPresenter(model, rootView);
  }
}
