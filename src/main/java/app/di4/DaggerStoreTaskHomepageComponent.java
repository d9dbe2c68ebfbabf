/*
 * Builds and holds the object graph used to inject StoreTaskHomepageFragment. The builder collects
 * a WebServiceContract view and an AppComponent. initialize wires the repository manager into the
 * cached browser model, and then combines the model, view, error handler and Gson into the cached
 * presenter. Injection sets that presenter and a Gson value. The fragment's Gson comes straight
 * from the kept AppComponent, while the presenter's comes through GsonProvider; whether they are
 * the same object depends on what AppComponent.gson() returns.
 */
package app.di4;

import app.di2.AppComponent;
import com.google.gson.Gson;
import app.base2.PresenterMembersInjector;
import app.contract.WebServiceContract;
import app.contract.WebServiceContract.View;
import app.store.StoreTaskHomepageFragmentInjector;
import di.factory.BrowserModelFactory;
import com.syratix.merchant.mvp.model.BrowserModel;
import com.syratix.merchant.mvp.presenter.BrowserPresenter;
import com.syratix.merchant.mvp.presenter.BrowserPresenter_Factory;
import com.syratix.merchant.mvp.ui.store.fragment.StoreTaskHomepageFragment;
import com.jess.arms.integration.RepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerStoreTaskHomepageComponent implements StoreTaskHomepageComponent {
  /**
   * Kept because injection calls gson() on it every time.
   */
  public final AppComponent appComponent;

  public Provider<RepositoryManager> repositoryManagerProvider;

  public Provider<BrowserModel> browserModelProvider;

  public Provider<WebServiceContract.View> viewProvider;

  public Provider<RxErrorHandler> errorHandlerProvider;

  /**
   * Not cached; it is read when the cached presenter is first built.
   */
  public Provider<Gson> gsonProvider;

  public Provider<BrowserPresenter> presenterProvider;

  /**
   * Sets the field before initialize, which works from the parameter; the field is only used
   * during injection.
   */
  public DaggerStoreTaskHomepageComponent(AppComponent appComponentParam, View viewParam) {
    this.appComponent = appComponentParam;
    initialize(appComponentParam, viewParam);
  }

  /**
   * Returns a fresh builder on each call.
   */
  public static StoreTaskHomepageComponent.Builder builder() {
    return new StoreTaskHomepageComponentBuilder();
  }

  /**
   * Both setters must be called before build; each returns this.
   */
  public static final class StoreTaskHomepageComponentBuilder implements StoreTaskHomepageComponent.Builder {
    public View view;

    public AppComponent appComponent;

    @Override
    public StoreTaskHomepageComponentBuilder view(View view) {
      // An explicit null fails here with NullPointerException.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public StoreTaskHomepageComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public StoreTaskHomepageComponent build() {
      // Fails with IllegalStateException naming the missing type if either setter was skipped.
      Preconditions.checkBuilderRequirement(view, View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerStoreTaskHomepageComponent(appComponent, view);
    }
  }

  @SuppressWarnings("unchecked")
  public final void initialize(final AppComponent appComponentParam, final View viewParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    // DoubleCheck builds the browser model once per component and returns it on later gets.
    this.browserModelProvider = DoubleCheck.provider(BrowserModelFactory.create(repositoryManagerProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    this.errorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    // The raw cast drops the model provider's generic type to fit the factory parameter, which the
    // method's @SuppressWarnings covers.
    this.presenterProvider = DoubleCheck.provider(BrowserPresenter_Factory.create((Provider) browserModelProvider, viewProvider, errorHandlerProvider, gsonProvider));
  }

  @Override
  public void inject(StoreTaskHomepageFragment storeTaskHomepageFragment) {
    injectStoreTaskHomepageFragment(storeTaskHomepageFragment);
  }

  /**
   * Sets the presenter first, then Gson, and returns the same fragment; each call reads gson()
   * again and throws if it is null.
   */
  public final StoreTaskHomepageFragment injectStoreTaskHomepageFragment(StoreTaskHomepageFragment instance) {
    PresenterMembersInjector.injectPresenter(instance, presenterProvider.get());
    StoreTaskHomepageFragmentInjector.injectGson(instance, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Adapts networkService() to a Provider, with no caching of its own.
   */
  public static class RepositoryManagerProvider implements Provider<RepositoryManager> {
    public final AppComponent appComponent;

    public RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.networkService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapts errorHandler() the same way; a null result throws NullPointerException.
   */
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

  /**
   * Adapts gson() to a Provider for the presenter factory; a null result throws with the message
   * below.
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
}
