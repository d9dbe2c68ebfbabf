/*
 * Builds the dependencies for DegreeSelectFragment from an AppComponent and a
 * ProductEditContract.View that callers pass through the builder. The constructor runs initialize
 * once to wire every provider field, and inject then takes a presenter, a DegreeAdapter and a
 * layout manager from those providers and hands them to the fragment. Providers backed by
 * AppComponent forward each get() to the matching AppComponent method. The model, upload helper,
 * presenter, adapter and layout manager are wrapped in DoubleCheck, so each is created on first
 * use and this component reuses it afterwards.
 */
package app.di4;

import android.app.Application;

import androidx.recyclerview.widget.RecyclerView;

import app.di2.AppComponent;

import app.base2.PresenterMembersInjector;

import com.qiniu.android.storage.UploadManager;
import com.syratix.merchant.mvp.model.ProductCreateModel;
import com.syratix.merchant.mvp.presenter.ProductCreatePresenter;
import com.syratix.merchant.mvp.presenter.ProductCreatePresenterFactory;
import com.syratix.merchant.mvp.ui.product.adapter.DegreeAdapter;
import com.syratix.merchant.mvp.ui.product.fragment.attr.DegreeSelectFragment;

import app.contract.ProductEditContract;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import di.factory.ProductCreateModelFactory;

import app.inject.DegreeSelectFragment_MembersInjector;

import com.jess.arms.integration.RepositoryManager;

import java.io.File;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import app.di.DegreeAdapterFactory;
import app.di.ProductEditLayoutManagerFactory;
import app.di.UtilsFactory;

import upload.UploadHelper;

public final class DaggerDegreeSelectComponent implements DegreeSelectComponent {
  /**
   * Assigned inside initialize while the model provider is built; each get() asks
   * AppComponent.networkService() again.
   */
  public Provider<RepositoryManager> repositoryManagerProvider;

  /**
   * Memoized, so one ProductCreateModel exists per component instance and it is the one the
   * presenter receives.
   */
  public Provider<ProductCreateModel> model;

  public Provider<ProductEditContract.View> view;

  public Provider<RxErrorHandler> rxErrorHandlerProvider;

  public Provider<File> fileProvider;

  public Provider<UploadManager> uploadManagerProvider;

  public Provider<Application> applicationProvider;

  /**
   * Holds the UploadHelper built from the Application provider, cached so the presenter sees a
   * single instance.
   */
  public Provider<UploadHelper> cacheProvider;

  public Provider<ProductCreatePresenter> presenterProvider;

  public Provider<DegreeAdapter> adapterProvider;

  public Provider<RecyclerView.LayoutManager> layoutManagerProvider;

  /**
   * initialize runs here, so all eleven provider fields are non-null once builder().build()
   * returns.
   */
  public DaggerDegreeSelectComponent(AppComponent myAppComponent, ProductEditContract.View viewParam) {

    initialize(myAppComponent, viewParam);
  }

  public static DegreeSelectComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Each setter rejects null at once with NullPointerException, and build throws
   * IllegalStateException if either input was never set, before any wiring happens; calling a
   * setter twice keeps the last value.
   */
  public static final class Builder implements DegreeSelectComponent.Builder {
    public ProductEditContract.View view;

    public AppComponent appComponent;

    @Override
    public Builder view(ProductEditContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public DegreeSelectComponent build() {
      Preconditions.checkBuilderRequirement(view, ProductEditContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerDegreeSelectComponent(appComponent, view);
    }
  }

  /**
   * Order matters here: each factory gets the provider fields as they stand at the moment of the
   * call. Model, view, error handler, file, upload manager and cache are therefore assigned before
   * the presenter factory. Moving the presenter line above the cacheProvider assignment, for
   * example, would hand it a null cacheProvider.
   */
  public final void initialize(final AppComponent myAppComponent, final ProductEditContract.View viewParam) {
    // The assignment inside the argument sets repositoryManagerProvider and passes that same
    // provider to the model factory in one step.
    this.model = DoubleCheck.provider(ProductCreateModelFactory.create(this.repositoryManagerProvider = new AppServiceProvider(myAppComponent)));
    this.view = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(myAppComponent);
    this.fileProvider = new FileProvider(myAppComponent);
    this.uploadManagerProvider = new UploadManagerProvider(myAppComponent);
    this.applicationProvider = new ApplicationProvider(myAppComponent);
    this.cacheProvider = DoubleCheck.provider(UtilsFactory.create(applicationProvider));
    this.presenterProvider = DoubleCheck.provider(ProductCreatePresenterFactory.create((Provider) model, view, rxErrorHandlerProvider, fileProvider, uploadManagerProvider, cacheProvider));
    // The adapter factory takes no inputs, so the adapter does not depend on the view or on
    // AppComponent.
    this.adapterProvider = DoubleCheck.provider(DegreeAdapterFactory.getInstance());
    this.layoutManagerProvider = DoubleCheck.provider(ProductEditLayoutManagerFactory.create(view));
  }

  @Override
  public void inject(DegreeSelectFragment fragment) {
    injectFragment(fragment);
  }

  /**
   * Because the three providers are DoubleCheck-wrapped, injecting two fragments with the same
   * component gives both the same presenter, adapter and layout manager.
   */
  public final DegreeSelectFragment injectFragment(DegreeSelectFragment instance) {
    PresenterMembersInjector.injectPresenter(instance, presenterProvider.get());
    DegreeSelectFragment_MembersInjector.injectAdapter(instance, adapterProvider.get());
    DegreeSelectFragment_MembersInjector.injectLayoutManager(instance, layoutManagerProvider.get());
    return instance;
  }

  /**
   * Adapts networkService() to a Provider without caching; a null result throws
   * NullPointerException with the message below.
   */
  public static class AppServiceProvider implements Provider<RepositoryManager> {
    public final AppComponent appComponent;

    public AppServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.networkService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same forwarding pattern for errorHandler(), re-read on every get().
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
   * Forwards cacheFile() on every get(); a null file fails fast.
   */
  public static class FileProvider implements Provider<File> {
    public final AppComponent appComponent;

    public FileProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public File get() {
      return Preconditions.checkNotNull(appComponent.cacheFile(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards uploadManager() on every get().
   */
  public static class UploadManagerProvider implements Provider<UploadManager> {
    public final AppComponent appComponent;

    public UploadManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public UploadManager get() {
      return Preconditions.checkNotNull(appComponent.uploadManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards application(); the cached UploadHelper reads it only once.
   */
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
}
