/*
 * Makes MainFragmentPresenter objects for the store authorization contract. get asks the model
 * provider, then the view provider, builds the presenter with both, and then sets its error
 * handler through MainFragmentPresenter_MembersInjector. Each get yields a fresh presenter, and
 * create only wraps the three providers.
 */
package com.syratix.merchant.mvp.presenter;

import app.contract.StoreAuthorizationContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MainFragmentPresenterFactory implements Factory<MainFragmentPresenter> {
  public final Provider<StoreAuthorizationContract.Model> modelProvider;

  public final Provider<StoreAuthorizationContract.View> rootViewProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public MainFragmentPresenterFactory(Provider<StoreAuthorizationContract.Model> modelProvider, Provider<StoreAuthorizationContract.View> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override 
  public MainFragmentPresenter get() {
    MainFragmentPresenter instance = new MainFragmentPresenter(modelProvider.get(), rootViewProvider.get());
    // The handler arrives after the constructor returns, so any work in the constructor runs
    // before this field is set.
    MainFragmentPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static MainFragmentPresenterFactory create(Provider<StoreAuthorizationContract.Model> modelProvider, Provider<StoreAuthorizationContract.View> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider) {
    return new MainFragmentPresenterFactory(modelProvider, rootViewProvider, errorHandlerProvider);
  }

  public static MainFragmentPresenter newInstance(StoreAuthorizationContract.Model model, StoreAuthorizationContract.View view) {
    // No error handler is set here; callers using this path must inject one themselves.
    return new MainFragmentPresenter(model, view);
  }
}
