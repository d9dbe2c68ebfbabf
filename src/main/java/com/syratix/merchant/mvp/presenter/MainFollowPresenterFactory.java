/*
 * Builds MainFollowPresenter objects for Dagger from UserStoreContract model and view providers.
 * Each get call constructs a new presenter from those two values and then sets its error handler
 * through MainFollowPresenterMembersInjector. create and newInstance are static shortcuts for
 * building the factory and a bare presenter.
 */
package com.syratix.merchant.mvp.presenter;

import app.contract.UserStoreContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MainFollowPresenterFactory implements Factory<MainFollowPresenter> {
  public final Provider<UserStoreContract.Model> modelProvider;

  public final Provider<UserStoreContract.View> rootViewProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public MainFollowPresenterFactory(
      Provider<UserStoreContract.Model> modelProvider,
      Provider<UserStoreContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public MainFollowPresenter get() {
    MainFollowPresenter instance =
        new MainFollowPresenter(modelProvider.get(), rootViewProvider.get());
    // Runs after the constructor, so the error handler is not yet set while the presenter is being
    // constructed.
    MainFollowPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static MainFollowPresenterFactory create(
      Provider<UserStoreContract.Model> modelProvider,
      Provider<UserStoreContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new MainFollowPresenterFactory(modelProvider, rootViewProvider, errorHandlerProvider);
  }

  /**
   * Unlike get, leaves the error handler unset.
   */
  public static MainFollowPresenter newInstance(
      UserStoreContract.Model model, UserStoreContract.View rootView) {
    return new MainFollowPresenter(model, rootView);
  }
}
