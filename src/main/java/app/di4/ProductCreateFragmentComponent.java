/*
 * Wires ProductCreateFragment from its view and an AppComponent. The AppComponent supplies the
 * network service, error handler, cache file, upload manager, application and image loader. The
 * view drives the layout manager, permissions helper and TipDialog. initialize builds a
 * ProductCreatePresenter from the model, view, error handler, cache file, upload manager and an
 * UploadHelper. inject then sets seven members on the fragment. Memoized providers give one model,
 * presenter, UploadHelper, adapter, layout manager, permissions helper and dialog per component,
 * while the image loader is read from the AppComponent on each inject.
 */
package app.di4;

import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;

import android.app.Application;

import app.base2.PresenterMembersInjector;
import app.contract.ProductEditContract;
import app.di.AccessoryLayoutManagerFactory;
import app.di.AppServiceFactory;
import app.di.DialogFactory;
import app.di.ProductAccessoryAdapterFactory;
import app.di.RxPermissionsFactory6;
import app.di2.AppComponent;
import app.product.injection.ProductCreateFragmentInjector;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.qiniu.android.storage.UploadManager;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.syratix.merchant.mvp.model.ProductCreateModel;
import com.syratix.merchant.mvp.presenter.ProductCreatePresenter;
import com.syratix.merchant.mvp.presenter.ProductCreatePresenterFactory;
import com.syratix.merchant.mvp.ui.product.adapter.ProductAccessoryAdapter;
import com.syratix.merchant.mvp.ui.product.fragment.ProductCreateFragment;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dialog.TipDialog;
import di.factory.ProductCreateModelFactory;
import com.jess.arms.integration.RepositoryManager;
import java.io.File;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import upload.UploadHelper;

public final class ProductCreateFragmentComponent implements ProductCreateComponent {
  public Provider<ProductCreateModel> productCreateModelProvider;

  public Provider<ProductEditContract.View> viewProvider;

  public Provider<RxErrorHandler> rxErrorHandlerProvider;

  /**
   * Not memoized; its value is read from the AppComponent only when the presenter is first built.
   */
  public Provider<File> fileProvider;

  public Provider<UploadManager> uploadManagerProvider;

  public Provider<Application> applicationProvider;

  /**
   * Memoized, so the UploadHelper handed to the presenter is the very instance later given to
   * setUploader; both work with one uploader.
   */
  public Provider<UploadHelper> cacheProvider;

  public Provider<ProductCreatePresenter> productCreatePresenterProvider;

  public Provider<ProductAccessoryAdapter> productAccessoryAdapterProvider;

  public Provider<FlexboxLayoutManager> flexboxLayoutManagerProvider;

  public Provider<RxPermissions> rxPermissionsProvider;

  /**
   * Despite the name, this provider yields the TipDialog that inject sets as the loading dialog.
   */
  public Provider<TipDialog> imageLoaderProvider;

  /**
   * This is app.di2.AppComponent, not the app.di2.AppComponent used by most sibling components.
   * It is kept so each injection can read imageLoader() directly.
   */
  public final AppComponent appComponent;

  public Provider<RepositoryManager> appServiceProvider;

  public ProductCreateFragmentComponent(AppComponent appComponentParam, ProductEditContract.View viewParam) {
    this.appComponent = appComponentParam;
    initialize(appComponentParam, viewParam);
  }

  public static ProductCreateComponent.Builder builder() {
    return new Builder();
  }

  public final void initialize(final AppComponent appComponentParam,
      final ProductEditContract.View viewParam) {
    // Assigned first because the model factory on the next line captures this field; reversing
    // them would pass null.
    this.appServiceProvider = new AppServiceProvider(appComponentParam);
    this.productCreateModelProvider = DoubleCheck.provider(ProductCreateModelFactory.create(appServiceProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    // These three providers call cacheFile, uploadManager and application on each get, and throw
    // NullPointerException if any returns null.
    this.fileProvider = new FileProvider(appComponentParam);
    this.uploadManagerProvider = new UploadManagerProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // One UploadHelper per component, built from the Application the first time it is needed.
    this.cacheProvider = DoubleCheck.provider(AppServiceFactory.create(applicationProvider));
    // The factory takes six providers in this order: model, view, error handler, file, upload
    // manager, UploadHelper. Every one must already be assigned, since each is captured here.
    this.productCreatePresenterProvider = DoubleCheck.provider(ProductCreatePresenterFactory.create((Provider) productCreateModelProvider, viewProvider, rxErrorHandlerProvider, fileProvider, uploadManagerProvider, cacheProvider));
    this.productAccessoryAdapterProvider = DoubleCheck.provider(ProductAccessoryAdapterFactory.getInstance());
    // The layout manager, permissions helper and dialog below are all built from the view, so
    // viewProvider must be set before them.
    this.flexboxLayoutManagerProvider = DoubleCheck.provider(AccessoryLayoutManagerFactory.create(viewProvider));
    this.rxPermissionsProvider = DoubleCheck.provider(RxPermissionsFactory6.create(viewProvider));
    this.imageLoaderProvider = DoubleCheck.provider(DialogFactory.create(viewProvider));
  }

  public final ProductCreateFragment injectProductCreateFragment(ProductCreateFragment instance) {
    // The first call builds the presenter, and with it the model and the UploadHelper. The later
    // setUploader call then gets that same helper.
    PresenterMembersInjector.injectPresenter(instance, productCreatePresenterProvider.get());
    ProductCreateFragmentInjector.setAccessoryAdapter(instance, productAccessoryAdapterProvider.get());
    ProductCreateFragmentInjector.setAccessoryLayoutManager(instance, flexboxLayoutManagerProvider.get());
    ProductCreateFragmentInjector.setRxPermissions(instance, rxPermissionsProvider.get());
    // Read directly each time; a null imageLoader throws NullPointerException, leaving the loading
    // dialog and uploader unset.
    ProductCreateFragmentInjector.setImageLoader(instance, checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    ProductCreateFragmentInjector.setLoadingDialog(instance, imageLoaderProvider.get());
    // Returns the memoized helper already held by the presenter, not a new one.
    ProductCreateFragmentInjector.setUploader(instance, cacheProvider.get());
    return instance;
  }

  @Override
  public void inject(ProductCreateFragment fragment) {
    injectProductCreateFragment(fragment);
  }

  /**
   * Both setters reject null at once with NullPointerException. build throws IllegalStateException
   * if the view or the component was never set.
   */
  public static final class Builder implements ProductCreateComponent.Builder {
    public ProductEditContract.View view;

    public AppComponent appComponent;

    @Override
    public Builder view(ProductEditContract.View view) {
      this.view = checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = checkNotNull(appComponent);
      return this;
    }

    @Override
    public ProductCreateComponent build() {
      checkBuilderRequirement(view, ProductEditContract.View.class);
      checkBuilderRequirement(appComponent, AppComponent.class);
      return new ProductCreateFragmentComponent(appComponent, view);
    }
  }

  /**
   * Calls networkService on each get; a null result throws NullPointerException with the given
   * message.
   */
  public static class AppServiceProvider implements Provider<RepositoryManager> {
    public final AppComponent appComponent;

    public AppServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RepositoryManager get() {
      return checkNotNull(appComponent.networkService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Reads errorHandler fresh on each get, with the same null check.
   */
  public static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    public final AppComponent appComponent;

    public RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return checkNotNull(appComponent.errorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapts AppComponent.cacheFile; it is unmemoized and null-checked.
   */
  public static class FileProvider implements Provider<File> {
    public final AppComponent appComponent;

    public FileProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public File get() {
      return checkNotNull(appComponent.cacheFile(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapts AppComponent.uploadManager; it is unmemoized and null-checked.
   */
  public static class UploadManagerProvider implements Provider<UploadManager> {
    public final AppComponent appComponent;

    public UploadManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public UploadManager get() {
      return checkNotNull(appComponent.uploadManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapts AppComponent.application, the input from which the memoized UploadHelper is built.
   */
  public static class ApplicationProvider implements Provider<Application> {
    public final AppComponent appComponent;

    public ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
