/*
 * Assembles SplashPresenter objects from six providers. The model and view go to the constructor;
 * the error handler, a File, the AppManager and the Application are set afterwards through
 * SplashPresenter_MembersInjector. Within get() the four field setters run in a fixed order, and
 * each uses a value fetched from its provider during that call. Each get() call creates a separate
 * presenter.
 */
package com.syratix.merchant.mvp.presenter;

import android.app.Application;

import app.contract.MainContract;

import dagger.internal.Factory;

import com.jess.arms.integration.AppManager;

import java.io.File;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SplashPresenter_Factory implements Factory<SplashPresenter> {
  public final Provider<MainContract.MainModel2> modelProvider;

  public final Provider<MainContract.MainView> rootViewProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  /**
   * Supplies the File that ends up in the presenter's downloadDir field, not in a field named
   * cacheFile.
   */
  public final Provider<File> cacheFileProvider;

  public final Provider<AppManager> appManagerProvider;

  public final Provider<Application> applicationProvider;

  public SplashPresenter_Factory(
      Provider<MainContract.MainModel2> modelProvider,
      Provider<MainContract.MainView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<File> cacheFileProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = mErrorHandlerProvider;
    this.cacheFileProvider = cacheFileProvider;
    this.appManagerProvider = mAppManagerProvider;
    this.applicationProvider = mApplicationProvider;
  }

  @Override
  public SplashPresenter get() {
    SplashPresenter instance = new SplashPresenter(modelProvider.get(), rootViewProvider.get());
    // Each setter is a plain field assignment, so none of them depends on the others having run.
    SplashPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    SplashPresenter_MembersInjector.injectCacheFile(instance, cacheFileProvider.get());
    SplashPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    SplashPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Stores the six providers without calling any of them; fetching happens in get().
   */
  public static SplashPresenter_Factory create(
      Provider<MainContract.MainModel2> modelProvider,
      Provider<MainContract.MainView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<File> cacheFileProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new SplashPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, cacheFileProvider, mAppManagerProvider, mApplicationProvider);
  }

  /**
   * Leaves all four field-injected members unset; only the constructor runs.
   */
  public static SplashPresenter newInstance(MainContract.MainModel2 model, MainContract.MainView rootView) {
    return new SplashPresenter(model, rootView);
  }
}
