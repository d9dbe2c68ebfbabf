/*
 * Builds UserSettingAvatarPresenter objects from seven providers. get() constructs the presenter
 * from the model and view, then sets five fields. The error handler, the Application, the
 * UMShareAPI and a File go through static setters of UserSettingPresenterMembersInjector, and only
 * the UploadManager goes through UserSettingAvatarPresenter_MembersInjector. Because of this
 * split, a change to how any of the first four fields is set has to be made in
 * UserSettingPresenterMembersInjector, not in this presenter's own injector. Each get() call
 * yields a new presenter and reads each provider once.
 */
package com.syratix.merchant.mvp.presenter;

import android.app.Application;

import app.contract.SocialBindContract;

import com.qiniu.android.storage.UploadManager;
import com.umeng.socialize.UMShareAPI;

import dagger.internal.Factory;

import java.io.File;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UserSettingAvatarPresenter_Factory implements Factory<UserSettingAvatarPresenter> {
  public final Provider<SocialBindContract.Model> modelProvider;

  public final Provider<SocialBindContract.View> rootViewProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<UMShareAPI> umShareApiProvider;

  /**
   * Provides the File passed to injectCacheFile; UserSettingPresenterMembersInjector decides which
   * field it lands in.
   */
  public final Provider<File> cacheFileProvider;

  public final Provider<UploadManager> uploadManagerProvider;

  public UserSettingAvatarPresenter_Factory(
      Provider<SocialBindContract.Model> modelProvider,
      Provider<SocialBindContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<UMShareAPI> mUMShareAPIProvider,
      Provider<File> mCacheFileProvider,
      Provider<UploadManager> mUploadManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = mErrorHandlerProvider;
    this.applicationProvider = mApplicationProvider;
    this.umShareApiProvider = mUMShareAPIProvider;
    this.cacheFileProvider = mCacheFileProvider;
    this.uploadManagerProvider = mUploadManagerProvider;
  }

  @Override
  public UserSettingAvatarPresenter get() {
    UserSettingAvatarPresenter instance = new UserSettingAvatarPresenter(modelProvider.get(), rootViewProvider.get());
    // These four calls pass a UserSettingAvatarPresenter, so UserSettingPresenterMembersInjector's
    // setters must take a type that this presenter can be assigned to.
    UserSettingPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    UserSettingPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    UserSettingPresenterMembersInjector.injectUmShareApi(instance, umShareApiProvider.get());
    UserSettingPresenterMembersInjector.injectCacheFile(instance, cacheFileProvider.get());
    // Only the upload manager is set by the presenter's own injector.
    UserSettingAvatarPresenter_MembersInjector.injectUploadManager(instance, uploadManagerProvider.get());
    return instance;
  }

  public static UserSettingAvatarPresenter_Factory create(
      Provider<SocialBindContract.Model> modelProvider,
      Provider<SocialBindContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<UMShareAPI> mUMShareAPIProvider,
      Provider<File> mCacheFileProvider,
      Provider<UploadManager> mUploadManagerProvider) {
    return new UserSettingAvatarPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mUMShareAPIProvider, mCacheFileProvider, mUploadManagerProvider);
  }

  /**
   * Constructor only; none of the five injected fields is set.
   */
  public static UserSettingAvatarPresenter newInstance(SocialBindContract.Model model,
      SocialBindContract.View rootView) {
    return new UserSettingAvatarPresenter(model, rootView);
  }
}
