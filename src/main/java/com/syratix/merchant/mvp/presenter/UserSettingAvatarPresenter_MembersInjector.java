/*
 * Fills five fields of an existing UserSettingAvatarPresenter. injectMembers fetches one value
 * from each provider per call. The error handler, Application, UMShareAPI and File are applied
 * through UserSettingPresenterMembersInjector's static setters, and only the UploadManager goes
 * through this class's injectUploadManager. The order matches the one
 * UserSettingAvatarPresenter_Factory uses after construction, and the five providers are fixed
 * when the injector is created.
 */
package com.syratix.merchant.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import com.qiniu.android.storage.UploadManager;
import com.umeng.socialize.UMShareAPI;

import java.io.File;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UserSettingAvatarPresenter_MembersInjector implements MembersInjector<UserSettingAvatarPresenter> {
  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<UMShareAPI> umShareApiProvider;

  public final Provider<File> cacheFileProvider;

  public final Provider<UploadManager> uploadManagerProvider;

  public UserSettingAvatarPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<UMShareAPI> mUMShareAPIProvider,
      Provider<File> mCacheFileProvider,
      Provider<UploadManager> mUploadManagerProvider) {
    this.errorHandlerProvider = mErrorHandlerProvider;
    this.applicationProvider = mApplicationProvider;
    this.umShareApiProvider = mUMShareAPIProvider;
    this.cacheFileProvider = mCacheFileProvider;
    this.uploadManagerProvider = mUploadManagerProvider;
  }

  @Override
  public void injectMembers(UserSettingAvatarPresenter instance) {
    // The four shared setters live in UserSettingPresenterMembersInjector, so their target fields
    // are not defined here.
    UserSettingPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    UserSettingPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    UserSettingPresenterMembersInjector.injectUmShareApi(instance, umShareApiProvider.get());
    UserSettingPresenterMembersInjector.injectCacheFile(instance, cacheFileProvider.get());
    // Runs last; it is the one setter this class defines.
    injectUploadManager(instance, uploadManagerProvider.get());
  }

  public static MembersInjector<UserSettingAvatarPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<UMShareAPI> mUMShareAPIProvider,
      Provider<File> mCacheFileProvider,
      Provider<UploadManager> mUploadManagerProvider) {
    return new UserSettingAvatarPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mUMShareAPIProvider, mCacheFileProvider, mUploadManagerProvider);
  }

  /**
   * Assigns the presenter's uploadManager field directly; UserSettingAvatarPresenter_Factory calls
   * it after its four shared setters.
   */
  public static void injectUploadManager(UserSettingAvatarPresenter instance,
      UploadManager mUploadManager) {
    instance.uploadManager = mUploadManager;
  }
}
