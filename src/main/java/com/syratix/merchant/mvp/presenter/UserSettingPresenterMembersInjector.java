/*
 * Fills four fields of an existing UserSettingPresenter: the error handler, the Android
 * Application, a UMShareAPI and a cache File. injectMembers reads all four stored providers in one
 * pass. The static inject methods each set a single field from a given value and need no injector
 * instance. The presenter must already be constructed, since nothing here builds one.
 */
package com.syratix.merchant.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import com.umeng.socialize.UMShareAPI;

import java.io.File;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UserSettingPresenterMembersInjector implements MembersInjector<UserSettingPresenter> {
  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<UMShareAPI> umShareApiProvider;

  /**
   * Supplies the File that ends up in the presenter's cacheFile field, and which file that is
   * depends on how the provider is bound.
   */
  public final Provider<File> cacheFileProvider;

  public UserSettingPresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<UMShareAPI> umShareApiProvider,
      Provider<File> cacheFileProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.umShareApiProvider = umShareApiProvider;
    this.cacheFileProvider = cacheFileProvider;
  }

  @Override
  public void injectMembers(UserSettingPresenter instance) {
    // Fields are set in this order, each from a fresh provider read, and existing values are
    // overwritten. If one provider throws, the fields assigned before it keep their new values.
    instance.errorHandler = errorHandlerProvider.get();
    instance.application = applicationProvider.get();
    instance.shareApi = umShareApiProvider.get();
    instance.cacheFile = cacheFileProvider.get();
  }

  public static MembersInjector<UserSettingPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<UMShareAPI> umShareApiProvider,
      Provider<File> cacheFileProvider) {
    return new UserSettingPresenterMembersInjector(
        errorHandlerProvider, applicationProvider, umShareApiProvider, cacheFileProvider);
  }

  public static void injectApplication(
      UserSettingPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectCacheFile(UserSettingPresenter instance, File cacheFile) {
    instance.cacheFile = cacheFile;
  }

  public static void injectErrorHandler(
      UserSettingPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectUmShareApi(UserSettingPresenter instance, UMShareAPI shareApi) {
    instance.shareApi = shareApi;
  }
}
