/*
 * Builds DialogUserServicePresenter objects for the dependency graph. get pulls a model and a view
 * from their providers and passes them to the constructor. It then sets the error handler field
 * through the members injector's static helper. Each call to get makes a new presenter. Whether
 * the model, view and handler are shared between presenters depends only on what the providers
 * return.
 */
package com.syratix.merchant.mvp.presenter;

import app.contract.DownloadContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DialogUserServicePresenterFactory implements Factory<DialogUserServicePresenter> {
  public final Provider<DownloadContract.Model> modelProvider;

  public final Provider<DownloadContract.View> rootViewProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public DialogUserServicePresenterFactory(Provider<DownloadContract.Model> modelProvider, Provider<DownloadContract.View> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override 
  public DialogUserServicePresenter get() {
    DialogUserServicePresenter instance = new DialogUserServicePresenter(modelProvider.get(), rootViewProvider.get());
    // Runs after construction, so the constructor cannot see the handler on this path.
    DialogUserServicePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static DialogUserServicePresenterFactory create(Provider<DownloadContract.Model> modelProvider, Provider<DownloadContract.View> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider) {
    return new DialogUserServicePresenterFactory(modelProvider, rootViewProvider, errorHandlerProvider);
  }

  /**
   * Skips field injection. A presenter made here has no error handler set by this code until
   * injectErrorHandler is called on it.
   */
  public static DialogUserServicePresenter newInstance(DownloadContract.Model model, DownloadContract.View view) {
    return new DialogUserServicePresenter(model, view);
  }
}
