/*
 * Fills the errorHandler and shareApi fields of an existing LoginPresenter. injectMembers reads
 * both stored providers, while the two static setters take ready values and are what
 * LoginPresenterFactory calls after it constructs a presenter.
 */
package com.syratix.merchant.mvp.presenter;

import dagger.MembersInjector;

import com.umeng.socialize.UMShareAPI;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LoginPresenterMembersInjector implements MembersInjector<LoginPresenter> {
  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<UMShareAPI> umShareApiProvider;

  public LoginPresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<UMShareAPI> umShareApiProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.umShareApiProvider = umShareApiProvider;
  }

  @Override
  public void injectMembers(LoginPresenter instance) {
    // Each field comes from its own provider, read on every call, and any earlier value on the
    // presenter is overwritten.
    instance.errorHandler = errorHandlerProvider.get();
    instance.shareApi = umShareApiProvider.get();
  }

  public static MembersInjector<LoginPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<UMShareAPI> umShareApiProvider) {
    return new LoginPresenterMembersInjector(errorHandlerProvider, umShareApiProvider);
  }

  /**
   * Static, so it needs no injector instance or provider, and the factory uses it with a value it
   * has already obtained.
   */
  public static void injectErrorHandler(LoginPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectUmShareApi(LoginPresenter instance, UMShareAPI shareApi) {
    instance.shareApi = shareApi;
  }
}
