/*
 * Builds MainHomepagePresenter objects on demand from three providers. get() takes a model and a
 * view from their providers for the constructor. It then hands an error handler to
 * MainHomepagePresenterMembersInjector.injectErrorHandler, so field injection always follows
 * construction.
 */
package com.syratix.merchant.mvp.presenter;

import app.contract.HomepageContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MainHomepagePresenterFactory implements Factory<MainHomepagePresenter> {
  public final Provider<HomepageContract.Model> modelProvider;

  public final Provider<HomepageContract.View> rootViewProvider;

  public final Provider<RxErrorHandler> mErrorHandlerProvider;

  public MainHomepagePresenterFactory(Provider<HomepageContract.Model> modelProvider,
      Provider<HomepageContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  /**
   * Each call asks every provider once and returns a new presenter. The error handler is set only
   * after the constructor returns, so the constructor cannot rely on it.
   */
  @Override
  public MainHomepagePresenter get() {
    MainHomepagePresenter instance = new MainHomepagePresenter(modelProvider.get(), rootViewProvider.get());
    MainHomepagePresenterMembersInjector.injectErrorHandler(instance, mErrorHandlerProvider.get());
    return instance;
  }

  public static MainHomepagePresenterFactory create(Provider<HomepageContract.Model> modelProvider,
      Provider<HomepageContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new MainHomepagePresenterFactory(modelProvider, rootViewProvider, mErrorHandlerProvider);
  }

  /**
   * Constructs without field injection, so this method never sets the error handler.
   */
  public static MainHomepagePresenter newInstance(HomepageContract.Model model,
      HomepageContract.View rootView) {
    return new MainHomepagePresenter(model, rootView);
  }
}
