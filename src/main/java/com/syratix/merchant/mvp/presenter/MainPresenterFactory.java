/*
 * Supplies MainPresenter objects to Dagger by pairing constructor injection with field injection.
 * get() asks the model and root-view providers for the constructor arguments, then fills the
 * application, error-handler and share-API fields through the static setters of
 * MainPresenterMembersInjector. Every get() call queries each of the five providers once, so
 * whether instances are shared is decided by those providers, not here.
 */
package com.syratix.merchant.mvp.presenter;

import android.app.Application;

import app.contract.AppUpdateContract;

import com.umeng.socialize.UMShareAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MainPresenterFactory implements Factory<MainPresenter> {
  public final Provider<AppUpdateContract.Model> modelProvider;

  public final Provider<AppUpdateContract.View> rootViewProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<UMShareAPI> shareApiProvider;

  public MainPresenterFactory(
      Provider<AppUpdateContract.Model> modelProvider,
      Provider<AppUpdateContract.View> rootViewProvider,
      Provider<Application> mApplicationProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<UMShareAPI> mUMShareAPIProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.applicationProvider = mApplicationProvider;
    this.errorHandlerProvider = mErrorHandlerProvider;
    this.shareApiProvider = mUMShareAPIProvider;
  }

  @Override
  public MainPresenter get() {
    // The constructor takes only the model and view; the other dependencies are set as fields
    // right after, before the instance is handed out.
    MainPresenter instance = new MainPresenter(modelProvider.get(), rootViewProvider.get());
    MainPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    MainPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MainPresenterMembersInjector.injectShareApi(instance, shareApiProvider.get());
    return instance;
  }

  /**
   * Only wraps the five providers; nothing is resolved until get() runs.
   */
  public static MainPresenterFactory create(
        Provider<AppUpdateContract.Model> modelProvider,
        Provider<AppUpdateContract.View> rootViewProvider,
        Provider<Application> mApplicationProvider,
        Provider<RxErrorHandler> mErrorHandlerProvider,
        Provider<UMShareAPI> mUMShareAPIProvider) {
    return new MainPresenterFactory(
            modelProvider,
            rootViewProvider,
            mApplicationProvider,
            mErrorHandlerProvider,
            mUMShareAPIProvider);
  }

  /**
   * Builds a presenter without field injection, so application, errorHandler and shareApi stay
   * unset unless the caller assigns them.
   */
  public static MainPresenter newInstance(
        AppUpdateContract.Model model,
        AppUpdateContract.View rootView) {
    return new MainPresenter(model, rootView);
  }
}
