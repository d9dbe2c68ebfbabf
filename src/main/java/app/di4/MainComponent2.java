/*
 * Assembles the dependencies of MainActivity from an AppComponent and an AppUpdateContract.View.
 * initialize wires every provider once, at construction. App-wide services are read through small
 * AppComponent-backed providers. The model, share API, presenter and permissions helper are
 * wrapped in DoubleCheck, so each is created at most once per component and then reused. A
 * component is obtained from builder(), which requires both inputs before calling the constructor.
 * inject then hands the results to the activity through static injector helpers.
 */
package app.di4;

import android.app.Application;

import app.di2.AppComponent;
import app.contract.AppUpdateContract;
import app.di.MainRxPermissionsFactory;
import app.di.MainUmShareApiFactory;
import app.inject2.MainActivityInjector;
import app.base2.BaseActivityMembersInjector;
import com.jess.arms.integration.RepositoryManager;

import com.google.gson.Gson;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.socialize.UMShareAPI;
import com.syratix.merchant.mvp.model.MainModel;
import com.syratix.merchant.mvp.presenter.MainPresenter;
import com.syratix.merchant.mvp.presenter.MainPresenterFactory;
import com.syratix.merchant.mvp.ui.main.activity.MainActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import di.factory.MainModelFactory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MainComponent2 implements MainComponent {
  public Provider<MainPresenter> mainPresenter;

  public Provider<MainModel> mainModel;

  public Provider<AppUpdateContract.View> view;

  public Provider<RepositoryManager> repositoryManager;

  public Provider<Gson> gson;

  public Provider<RxErrorHandler> rxErrorHandler;

  public Provider<Application> application;

  public Provider<UMShareAPI> umShareApi;

  public Provider<RxPermissions> rxPermissions;

  /**
   * Kept after initialize because injectMembers asks it for application() and gson() directly
   * instead of going through the provider fields.
   */
  public final AppComponent appComponent;

  /**
   * Does no argument checks of its own. A null viewParam throws inside InstanceFactory.create. A
   * null appComponent fails only later, when a provider's get() or injectMembers first uses it.
   */
  public MainComponent2(AppComponent appComponent, AppUpdateContract.View viewParam) {
    this.appComponent = appComponent;
    initialize(appComponent, viewParam);
  }

  public static MainComponent.Builder builder() {
    return new Builder();
  }

  public final void initialize(final AppComponent appComponent,
      final AppUpdateContract.View viewParam) {
    // Order matters because each factory captures the provider fields as they are when it is
    // called. repositoryManager and gson must be set before MainModelFactory.create, and view must
    // be set before the share API, presenter and permissions factories, or they would capture
    // null.
    this.repositoryManager = new RepositoryManagerProvider(appComponent);
    this.gson = new GsonProvider(appComponent);
    // DoubleCheck makes the model lazy and memoized. The first get() builds it, and every later
    // get() on this component returns that same instance.
    this.mainModel = DoubleCheck.provider(MainModelFactory.create(repositoryManager, gson));
    this.view = InstanceFactory.create(viewParam);
    this.application = new ApplicationProvider(appComponent);
    this.rxErrorHandler = new RxErrorHandlerProvider(appComponent);
    this.umShareApi = DoubleCheck.provider(MainUmShareApiFactory.create(view));
    // Only Provider objects change hands here. The DoubleCheck wrapper does not create the
    // presenter until mainPresenter.get() first runs.
    this.mainPresenter = DoubleCheck.provider(MainPresenterFactory.create((Provider) mainModel, view, application, rxErrorHandler, umShareApi));
    this.rxPermissions = DoubleCheck.provider(MainRxPermissionsFactory.create(view));
  }

  @Override
  public void inject(MainActivity activity) {
    injectMembers(activity);
  }

  /**
   * Sets the presenter, then the permissions helper, application and Gson. Because the first two
   * are memoized, injecting a second activity from the same component hands it the same presenter
   * and RxPermissions objects. Returns the instance it was given.
   */
  public final MainActivity injectMembers(MainActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, mainPresenter.get());
    MainActivityInjector.injectRxPermissions(instance, rxPermissions.get());
    // If application() or gson() returns null, Preconditions.checkNotNull throws
    // NullPointerException with the shown message instead of injecting null.
    MainActivityInjector.injectApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    MainActivityInjector.injectGson(instance, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder implements MainComponent.Builder {
    public AppComponent appComponent;

    public AppUpdateContract.View view;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(AppUpdateContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public MainComponent build() {
      // view is checked before appComponent. So with neither set, the IllegalStateException names
      // AppUpdateContract.View.
      Preconditions.checkBuilderRequirement(view, AppUpdateContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new MainComponent2(appComponent, view);
    }
  }

  /**
   * These nested providers hold nothing but the AppComponent and call it again on every get(), so
   * any caching is left to AppComponent. A null result throws NullPointerException.
   */
  public static class GsonProvider implements Provider<Gson> {
    public final AppComponent appComponent;

    public GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    public final AppComponent appComponent;

    public RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.errorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ApplicationProvider implements Provider<Application> {
    public final AppComponent appComponent;

    public ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class RepositoryManagerProvider implements Provider<RepositoryManager> {
    public final AppComponent appComponent;

    public RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * The RepositoryManager comes from networkService(); this provider adds only the null check.
     */
    @Override
    public RepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.networkService(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
