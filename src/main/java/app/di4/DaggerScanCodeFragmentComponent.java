/*
 * Builds the scan code fragment's dependencies from an AppComponent and a
 * ProductActionContract.View. The builder validates both inputs, and initialize links
 * AppComponent-backed providers for the network service, error handler and Gson into cached model
 * and presenter providers. RxPermissions and a TipDialog are built from the view. inject sets the
 * presenter, permissions and loading dialog on the fragment, reusing cached objects for every
 * injection through the same component.
 */
package app.di4;

import com.google.gson.Gson;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.syratix.merchant.mvp.model.ScanCodeModel;
import com.syratix.merchant.mvp.presenter.ScanCodePresenter;
import com.syratix.merchant.mvp.presenter.ScanCodePresenterFactory;
import com.syratix.merchant.mvp.ui.main.fragment.ScanCodeFragment;
import app.base2.PresenterMembersInjector;
import app.contract.ProductActionContract;
import app.di.LoadingDialogFactoryC2;
import app.di.RxPermissionsFactoryB2;
import app.di2.AppComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import di.factory.ScanCodeModelFactory;
import dialog.TipDialog;
import injector.ScanCodeFragmentInjector;
import com.jess.arms.integration.RepositoryManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerScanCodeFragmentComponent implements ScanCodeFragmentComponent {
  public Provider<ScanCodeModel> scanCodeModelProvider;

  public Provider<ProductActionContract.View> viewProvider;

  public Provider<RxErrorHandler> errorHandlerProvider;

  public Provider<Gson> gsonProvider;

  public Provider<RepositoryManager> apiServiceProvider;

  public Provider<ScanCodePresenter> presenterProvider;

  public Provider<RxPermissions> rxPermissionsProvider;

  public Provider<TipDialog> imageLoaderProvider;

  /**
   * No AppComponent reference is kept here: everything this component needs from it is captured by
   * the providers that initialize builds, including Gson.
   */
  public DaggerScanCodeFragmentComponent(AppComponent appComponentParam,
      ProductActionContract.View viewParam) {

    initialize(appComponentParam, viewParam);
  }

  public static ScanCodeFragmentComponent.Builder builder() {
    return new AppModuleHolder();
  }

  /**
   * Order matters. The network service, model, view, error handler and Gson providers must all
   * exist before the presenter line passes them to ScanCodePresenterFactory, or the factory would
   * receive null fields.
   */
  public final void initialize(final AppComponent appComponentParam,
      final ProductActionContract.View viewParam) {
    this.apiServiceProvider = new ApiServiceProvider(appComponentParam);
    this.scanCodeModelProvider = DoubleCheck.provider(ScanCodeModelFactory.create(apiServiceProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    this.errorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    // Gson reaches the presenter only through this provider, which asks AppComponent on every
    // call.
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.presenterProvider = DoubleCheck.provider(ScanCodePresenterFactory.create((Provider) scanCodeModelProvider, viewProvider, errorHandlerProvider, gsonProvider)
        );
    // Both objects depend only on the view and are cached after their first creation.
    this.rxPermissionsProvider = DoubleCheck.provider(RxPermissionsFactoryB2.create(viewProvider));
    this.imageLoaderProvider = DoubleCheck.provider(LoadingDialogFactoryC2.create(viewProvider));
  }

  @Override
  public void inject(ScanCodeFragment fragment) {
    injectScanCodeFragment(fragment);
  }

  /**
   * Injects the presenter first, then RxPermissions and the TipDialog held by imageLoaderProvider.
   * Returns the same instance it was given.
   */
  public final ScanCodeFragment injectScanCodeFragment(ScanCodeFragment instance) {
    PresenterMembersInjector.injectPresenter(instance, presenterProvider.get());
    ScanCodeFragmentInjector.injectRxPermissions(instance, rxPermissionsProvider.get());
    ScanCodeFragmentInjector.injectLoadingDialog(instance, imageLoaderProvider.get());
    return instance;
  }

  /**
   * Both setters reject null at once. build then checks that each was actually called.
   */
  public static final class AppModuleHolder implements ScanCodeFragmentComponent.Builder {
    public ProductActionContract.View view;

    public AppComponent appComponent;

    @Override
    public ScanCodeFragmentComponent build() {
      // A missing view or AppComponent makes build throw IllegalStateException naming that type.
      Preconditions.checkBuilderRequirement(view, ProductActionContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerScanCodeFragmentComponent(appComponent, view);
    }

    @Override
    public AppModuleHolder view(ProductActionContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public AppModuleHolder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Reads errorHandler() from AppComponent on each get(), with no caching of its own.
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
   * Reads networkService() on each get(). Null fails with NullPointerException.
   */
  public static class ApiServiceProvider implements Provider<RepositoryManager> {
    public final AppComponent appComponent;

    public ApiServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.networkService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Reads gson() on each get(). Null fails with NullPointerException rather than reaching the
   * presenter.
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
