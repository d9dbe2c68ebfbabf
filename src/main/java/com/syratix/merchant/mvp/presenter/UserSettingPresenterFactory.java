/*
 * Supplies UserSettingPresenter objects to Dagger. get() builds the presenter from the model and
 * view providers, then sets its error handler, application, share API and cache file through the
 * static setters of UserSettingPresenterMembersInjector, in that order. Each get() call queries
 * all six providers once, so whether instances are shared depends on the providers bound to them,
 * not on this factory.
 */
package com.syratix.merchant.mvp.presenter;

import android.app.Application;

import app.contract.SocialBindContract;

import com.umeng.socialize.UMShareAPI;

import dagger.internal.Factory;

import java.io.File;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UserSettingPresenterFactory implements Factory<UserSettingPresenter> {
  public final Provider<SocialBindContract.Model> modelProvider;

  public final Provider<SocialBindContract.View> rootViewProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<UMShareAPI> shareApiProvider;

  public final Provider<File> cacheFileProvider;

  public UserSettingPresenterFactory(
      Provider<SocialBindContract.Model> modelProvider,
      Provider<SocialBindContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<UMShareAPI> mUMShareAPIProvider,
      Provider<File> mCacheFileProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = mErrorHandlerProvider;
    this.applicationProvider = mApplicationProvider;
    this.shareApiProvider = mUMShareAPIProvider;
    this.cacheFileProvider = mCacheFileProvider;
  }

  @Override
  public UserSettingPresenter get() {
    // Fields are filled after the constructor returns, so none of the four injected fields is set
    // while the constructor or field initializers run.
    UserSettingPresenter instance = new UserSettingPresenter(modelProvider.get(), rootViewProvider.get());
    UserSettingPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    UserSettingPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    UserSettingPresenterMembersInjector.injectUmShareApi(instance, shareApiProvider.get());
    UserSettingPresenterMembersInjector.injectCacheFile(instance, cacheFileProvider.get());
    return instance;
  }

  /**
   * Only stores the six providers; nothing is resolved until get().
   */
  public static UserSettingPresenterFactory create(
        Provider<SocialBindContract.Model> modelProvider,
        Provider<SocialBindContract.View> rootViewProvider,
        Provider<RxErrorHandler> mErrorHandlerProvider,
        Provider<Application> mApplicationProvider,
        Provider<UMShareAPI> mUMShareAPIProvider,
        Provider<File> mCacheFileProvider) {
    return new UserSettingPresenterFactory(
            modelProvider,
            rootViewProvider,
            mErrorHandlerProvider,
            mApplicationProvider,
            mUMShareAPIProvider,
            mCacheFileProvider);
  }

  /**
   * Builds a presenter with all four injected fields left null, so errorHandler, application,
   * shareApi and cacheFile must be assigned by the caller before methods such as clearCache or
   * loginWithWeixin run.
   */
  public static UserSettingPresenter newInstance(
        SocialBindContract.Model model,
        SocialBindContract.View rootView) {
    return new UserSettingPresenter(model, rootView);
  }
}
