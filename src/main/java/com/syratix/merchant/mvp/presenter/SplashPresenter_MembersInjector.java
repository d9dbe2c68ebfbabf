/*
 * Fills four fields of an existing SplashPresenter: the error handler, a File, the AppManager and
 * the Application. injectMembers fetches each value from its provider at call time and assigns
 * them in that order through static setters. SplashPresenter_Factory calls the same setters right
 * after building the presenter. The providers are held in public final fields and are fixed once
 * the injector is made.
 */
package com.syratix.merchant.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import com.jess.arms.integration.AppManager;

import java.io.File;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SplashPresenter_MembersInjector implements MembersInjector<SplashPresenter> {
  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<File> cacheFileProvider;

  public final Provider<AppManager> appManagerProvider;

  public final Provider<Application> applicationProvider;

  public SplashPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<File> cacheFileProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.errorHandlerProvider = mErrorHandlerProvider;
    this.cacheFileProvider = cacheFileProvider;
    this.appManagerProvider = mAppManagerProvider;
    this.applicationProvider = mApplicationProvider;
  }

  @Override
  public void injectMembers(SplashPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectCacheFile(instance, cacheFileProvider.get());
    injectAppManager(instance, appManagerProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  public static MembersInjector<SplashPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<File> cacheFileProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new SplashPresenter_MembersInjector(mErrorHandlerProvider, cacheFileProvider, mAppManagerProvider, mApplicationProvider);
  }

  /**
   * The incoming cacheFile is stored under the name downloadDir, so a search of the presenter for
   * cacheFile will not find where it is used.
   */
  public static void injectCacheFile(SplashPresenter instance, File cacheFile) {
    instance.downloadDir = cacheFile;
  }

  /**
   * Each of these setters is a single assignment with no checks, so a null value passes through
   * unchanged.
   */
  public static void injectAppManager(SplashPresenter instance, AppManager mAppManager) {
    instance.appManager = mAppManager;
  }

  public static void injectApplication(SplashPresenter instance, Application mApplication) {
    instance.application = mApplication;
  }

  /**
   * Writes errorHandler, the same field name that MainFragmentPresenter and StoreUserPresenter
   * use.
   */
  public static void injectErrorHandler(SplashPresenter instance, RxErrorHandler mErrorHandler) {
    instance.errorHandler = mErrorHandler;
  }
}
