/*
 * Supplies SplashActivity with a SplashPresenter, a permissions helper and the Application, from
 * an AppComponent and a MainContract.MainView passed to the builder. Six small providers read the
 * network service, Gson, cache file, error handler, repository and application from AppComponent
 * on each get(). The model and presenter factories take those providers, and DoubleCheck keeps one
 * model, presenter and permissions helper per injector. inject builds the presenter first, then
 * the permissions helper, then reads the application.
 */
package app.di4;

import android.app.Application;

import com.google.gson.Gson;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.syratix.merchant.mvp.model.SplashModel;
import com.syratix.merchant.mvp.presenter.SplashPresenter;
import com.syratix.merchant.mvp.presenter.SplashPresenter_Factory;
import com.syratix.merchant.mvp.ui.splash.activity.SplashActivity;
import com.syratix.merchant.mvp.ui.splash.activity.SplashActivity_MembersInjector;

import java.io.File;

import javax.inject.Provider;

import app.base2.BaseActivityMembersInjector;
import app.di2.AppComponent;
import app.contract.MainContract;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.RepositoryManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import di.factory.SplashModelFactory;
import app.di.StoreRxPermissionsFactory;

public final class SplashInjector implements SplashActivityComponent {
  /**
   * Retained because injectMembers reads the application straight from it, apart from the
   * application provider given to the presenter.
   */
  private final AppComponent appComponent;

  private Provider<RepositoryManager> apiService;

  private Provider<Gson> gson;

  private Provider<SplashModel> model;

  private Provider<MainContract.MainView> view;

  private Provider<File> file;

  private Provider<RxErrorHandler> errorHandler;

  private Provider<AppManager> storage;

  private Provider<Application> application;

  private Provider<SplashPresenter> presenter;

  private Provider<RxPermissions> rxPermissions;

  private SplashInjector(AppComponent appComponent, MainContract.MainView view) {
    this.appComponent = appComponent;

    initialize(appComponent,view);
  }

  /**
   * Each provider is assigned before the factory that takes it. The model needs apiService and
   * gson; the presenter needs model, view, errorHandler, file, storage and application. A later
   * assignment would hand the factory a null field.
   */
  private void initialize(final AppComponent appComponent, final MainContract.MainView view) {
    apiService = new ApiServiceProvider(appComponent);
    gson = new GsonProvider(appComponent);
    model = DoubleCheck.provider(SplashModelFactory.create(apiService, gson));
    this.view = InstanceFactory.create(view);
    // These four are not wrapped in DoubleCheck, so they hold no value; every get() goes back to
    // AppComponent.
    file = new FileProvider(appComponent);
    errorHandler = new ErrorHandlerProvider(appComponent);
    storage = new StorageProvider(appComponent);
    application = new ApplicationProvider(appComponent);
    presenter = DoubleCheck.provider(SplashPresenter_Factory.create((Provider) model, this.view, errorHandler, file, storage, application));
    rxPermissions = DoubleCheck.provider(StoreRxPermissionsFactory.create(this.view));
  }

  /**
   * presenter.get() is evaluated before anything is assigned, so a failure while building the
   * presenter leaves the activity without any of these members.
   */
  private SplashActivity injectMembers(SplashActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, presenter.get());
    SplashActivity_MembersInjector.injectRxPermissions(instance, rxPermissions.get());
    // Read straight from AppComponent rather than through the application provider. Both call
    // appComponent.application(), so the activity and the presenter each receive what that method
    // returns at their own call.
    SplashActivity_MembersInjector.injectApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static SplashActivityComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(SplashActivity activity) {
    injectMembers(activity);
  }

  private static final class Builder implements SplashActivityComponent.Builder {
    private AppComponent appComponent;

    private MainContract.MainView view;

    private Builder() {
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(MainContract.MainView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * view is checked first, so with neither setter called the IllegalStateException names
     * MainContract.MainView; explicit nulls were already refused by the setters.
     */
    @Override
    public SplashActivityComponent build() {
      Preconditions.checkBuilderRequirement(view, MainContract.MainView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new SplashInjector(appComponent, view);
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Exposes the repository() result under the AppManager type the presenter factory asks for; a
   * null throws NullPointerException.
   */
  private static class StorageProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    StorageProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.repository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Passes the cache file to the presenter. It is uncached, so each get() asks AppComponent again.
   */
  private static class FileProvider implements Provider<File> {
    private final AppComponent appComponent;

    FileProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public File get() {
      return Preconditions.checkNotNull(appComponent.cacheFile(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    ErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.errorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds the model factory together with the network service; a null throws NullPointerException.
   */
  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApiServiceProvider implements Provider<RepositoryManager> {
    private final AppComponent appComponent;

    ApiServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.networkService(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
