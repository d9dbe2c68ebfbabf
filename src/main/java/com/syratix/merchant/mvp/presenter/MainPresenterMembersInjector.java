/*
 * Fills the field-injected dependencies of a MainPresenter that has already been constructed.
 * injectMembers resolves each of the three providers and hands the values to the static setters,
 * which write straight to the presenter's fields; MainPresenterFactory calls those same setters
 * directly after construction.
 */
package com.syratix.merchant.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import com.umeng.socialize.UMShareAPI;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MainPresenterMembersInjector implements MembersInjector<MainPresenter> {
  public final Provider<Application> applicationProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<UMShareAPI> shareApiProvider;

  public MainPresenterMembersInjector(
      Provider<Application> mApplicationProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<UMShareAPI> mUMShareAPIProvider) {
    this.applicationProvider = mApplicationProvider;
    this.errorHandlerProvider = mErrorHandlerProvider;
    this.shareApiProvider = mUMShareAPIProvider;
  }

  public static MembersInjector<MainPresenter> create(
      Provider<Application> mApplicationProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<UMShareAPI> mUMShareAPIProvider) {
    return new MainPresenterMembersInjector(
        mApplicationProvider, mErrorHandlerProvider, mUMShareAPIProvider);
  }

  /**
   * Each call resolves all three providers again and overwrites any values the presenter already
   * holds, in the order application, error handler, share API.
   */
  @Override
  public void injectMembers(MainPresenter instance) {
    injectApplication(instance, applicationProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectShareApi(instance, shareApiProvider.get());
  }

  /**
   * Static so the factory can inject fields without holding a MembersInjector; these setters do no
   * checks and store null as given.
   */
  public static void injectApplication(MainPresenter instance, Application mApplication) {
    instance.application = mApplication;
  }

  public static void injectErrorHandler(MainPresenter instance, RxErrorHandler mErrorHandler) {
    instance.errorHandler = mErrorHandler;
  }

  public static void injectShareApi(MainPresenter instance, UMShareAPI mUMShareAPI) {
    instance.shareApi = mUMShareAPI;
  }
}
