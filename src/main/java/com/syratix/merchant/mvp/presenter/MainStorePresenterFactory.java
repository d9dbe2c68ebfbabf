/*
 * Builds MainStorePresenter objects for Dagger from UserMenuContract model and view providers plus
 * an RxErrorHandler provider. Every get call creates a new presenter with the model and view, then
 * hands the handler to MainStorePresenterMembersInjector to store in the presenter's field. create
 * wraps the constructor, and newInstance builds a presenter without that second step.
 */
package com.syratix.merchant.mvp.presenter;

import app.contract.UserMenuContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MainStorePresenterFactory implements Factory<MainStorePresenter> {
  public final Provider<UserMenuContract.Model> modelProvider;

  public final Provider<UserMenuContract.View> rootViewProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public MainStorePresenterFactory(
      Provider<UserMenuContract.Model> modelProvider,
      Provider<UserMenuContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public MainStorePresenter get() {
    MainStorePresenter instance =
        new MainStorePresenter(modelProvider.get(), rootViewProvider.get());
    // Done after construction, so the constructor runs without an error handler in place.
    MainStorePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static MainStorePresenterFactory create(
      Provider<UserMenuContract.Model> modelProvider,
      Provider<UserMenuContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new MainStorePresenterFactory(modelProvider, rootViewProvider, errorHandlerProvider);
  }

  /**
   * Skips the error handler, which this method leaves unset.
   */
  public static MainStorePresenter newInstance(
      UserMenuContract.Model model, UserMenuContract.View rootView) {
    return new MainStorePresenter(model, rootView);
  }
}
