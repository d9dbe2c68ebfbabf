/*
 * Fills a SplashActivity's injected members from three providers. The presenter is set through the
 * base-activity injector, while rxPermissions and application are written straight into the public
 * fields. Each injectMembers call asks every provider for a value, so whether instances are shared
 * depends on how the providers were built. The static inject methods let one field be set on its
 * own.
 */
package com.syratix.merchant.mvp.ui.splash.activity;

import android.app.Application;

import app.base2.BaseActivityMembersInjector;

import dagger.MembersInjector;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.syratix.merchant.mvp.presenter.SplashPresenter;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  public final Provider<SplashPresenter> presenterProvider;

  public final Provider<RxPermissions> rxPermissionsProvider;

  public final Provider<Application> applicationProvider;

  public SplashActivity_MembersInjector(Provider<SplashPresenter> mPresenterProvider,
      Provider<RxPermissions> mRxPermissionsProvider, Provider<Application> mApplicationProvider) {
    // Providers are only stored here; no value is fetched until injectMembers runs.
    this.presenterProvider = mPresenterProvider;
    this.rxPermissionsProvider = mRxPermissionsProvider;
    this.applicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<SplashPresenter> mPresenterProvider,
      Provider<RxPermissions> mRxPermissionsProvider, Provider<Application> mApplicationProvider) {
    return new SplashActivity_MembersInjector(mPresenterProvider, mRxPermissionsProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // The presenter goes through BaseActivityMembersInjector instead of a method of this class,
    // while the other two fields use the static helpers below.
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    injectRxPermissions(instance, rxPermissionsProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  public static void injectRxPermissions(SplashActivity instance, RxPermissions rxPermissions) {
    instance.rxPermissions = rxPermissions;
  }

  public static void injectApplication(SplashActivity instance, Application application) {
    instance.application = application;
  }
}
