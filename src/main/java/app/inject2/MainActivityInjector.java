/*
 * Fills a MainActivity's MainPresenter through BaseActivityMembersInjector and writes
 * RxPermissions, Application and Gson into its permissions, application and gson fields. The four
 * providers are only stored when the injector is built and are resolved on each injectMembers
 * call. One injector can therefore serve successive activity instances, and each one receives
 * whatever its providers yield at that moment.
 */
package app.inject2;

import android.app.Application;

import app.base2.BaseActivityMembersInjector;

import com.google.gson.Gson;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.syratix.merchant.mvp.presenter.MainPresenter;
import com.syratix.merchant.mvp.ui.main.activity.MainActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets MainActivity's injected fields from the four providers. It is called by the component
 * after the activity is created.
 */
public final class MainActivityInjector implements MembersInjector<MainActivity> {
  public final Provider<MainPresenter> presenterProvider;

  public final Provider<RxPermissions> rxPermissionsProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<Gson> gsonProvider;

  /**
   * The provider order matches create's parameters: presenter, permissions, application, gson.
   */
  public MainActivityInjector(Provider<MainPresenter> mPresenterProvider,
      Provider<RxPermissions> mRxPermissionsProvider, Provider<Application> mApplicationProvider,
      Provider<Gson> mGsonProvider) {
    this.presenterProvider = mPresenterProvider;
    this.rxPermissionsProvider = mRxPermissionsProvider;
    this.applicationProvider = mApplicationProvider;
    this.gsonProvider = mGsonProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<MainPresenter> mPresenterProvider,
      Provider<RxPermissions> mRxPermissionsProvider, Provider<Application> mApplicationProvider,
      Provider<Gson> mGsonProvider) {
    // Works the same as the constructor, but the result is returned as the MembersInjector
    // interface.
    return new MainActivityInjector(mPresenterProvider, mRxPermissionsProvider, mApplicationProvider, mGsonProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // The presenter goes through the base-class injector first, then the fields declared on
    // MainActivity. Each provider is asked once per injection.
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    injectRxPermissions(instance, rxPermissionsProvider.get());
    injectApplication(instance, applicationProvider.get());
    // If an earlier provider throws, the fields after it stay unset, because each step runs only
    // after the one before it succeeds.
    injectGson(instance, gsonProvider.get());
  }

  public static void injectRxPermissions(MainActivity instance, RxPermissions permissions) {
    // Each static setter writes one field with no null check and can be called on its own to set a
    // single dependency.
    instance.permissions = permissions;
  }

  public static void injectApplication(MainActivity instance, Application application) {
    instance.application = application;
  }

  public static void injectGson(MainActivity instance, Gson gson) {
    instance.gson = gson;
  }
}
