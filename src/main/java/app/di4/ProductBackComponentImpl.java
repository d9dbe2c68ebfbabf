/*
 * Provides ProductBackFragment's presenter, permissions, image loader and loading dialog.
 * initialize connects AppComponent-backed providers for the repository manager and error handler
 * to a cached ProductModel and ProductPresenter, and builds cached RxPermissions and TipDialog
 * from the view. Injection then sets these in a fixed order, pulling the image loader from the
 * stored AppComponent each time. The nested Builder checks both inputs before constructing.
 */
package app.di4;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.syratix.merchant.mvp.model.ProductModel;
import com.syratix.merchant.mvp.presenter.ProductPresenter;
import com.syratix.merchant.mvp.presenter.ProductPresenterFactory;
import com.syratix.merchant.mvp.ui.product.fragment.ProductBackFragment;

import app.base2.PresenterMembersInjector;
import app.contract.ProductDetailContract;
import app.di2.AppComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import com.jess.arms.integration.RepositoryManager;
import dialog.TipDialog;
import di.factory.ProductModelFactory;
import app.di.LoadingDialogFactory10;
import app.di.ProductPermissionsFactory;
import app.product.injection.ProductBackFragmentInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ProductBackComponentImpl implements ProductBackComponent {
  public Provider<RepositoryManager> repositoryManager;

  public Provider<ProductModel> productModel;

  public Provider<ProductDetailContract.View> view;

  public Provider<RxErrorHandler> errorHandler;

  public Provider<ProductPresenter> productPresenter;

  public Provider<RxPermissions> rxPermissions;

  public Provider<TipDialog> tipDialog;

  /**
   * Kept so injection can read imageLoader, which has no provider field of its own.
   */
  public final AppComponent appComponent;

  public ProductBackComponentImpl(AppComponent appComponent,
      ProductDetailContract.View viewParam) {

    this.appComponent = appComponent;
    initialize(appComponent, viewParam);
  }

  public static ProductBackComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Each line uses only providers already assigned above it; the view must be wrapped before the
   * presenter, permissions and dialog factories receive it.
   */
  public final void initialize(final AppComponent appComponent,
      final ProductDetailContract.View viewParam) {
    this.repositoryManager = new ProductBackRepositoryManagerProvider(appComponent);
    this.productModel = DoubleCheck.provider(ProductModelFactory.create(repositoryManager));
    // InstanceFactory returns the same view object on every get, so all consumers see the one view
    // passed to the builder.
    this.view = InstanceFactory.create(viewParam);
    this.errorHandler = new ProductBackErrorHandlerProvider(appComponent);
    this.productPresenter = DoubleCheck.provider(ProductPresenterFactory.create((Provider) productModel, view, errorHandler));
    this.rxPermissions = DoubleCheck.provider(ProductPermissionsFactory.create(view));
    this.tipDialog = DoubleCheck.provider(LoadingDialogFactory10.create(view));
  }

  @Override
  public void inject(ProductBackFragment fragment) {
    injectProductBackFragment(fragment);
  }

  /**
   * Presenter, permissions and dialog come from caches and are shared by every fragment injected
   * here; the image loader is re-read from AppComponent per call.
   */
  public final ProductBackFragment injectProductBackFragment(ProductBackFragment instance) {
    PresenterMembersInjector.injectPresenter(instance, productPresenter.get());
    ProductBackFragmentInjector.setRxPermissions(instance, rxPermissions.get());
    // A null image loader from AppComponent throws NullPointerException here, after the presenter
    // and permissions have already been set on the fragment.
    ProductBackFragmentInjector.setImageLoader(instance, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    ProductBackFragmentInjector.setLoadingDialog(instance, tipDialog.get());
    return instance;
  }

  public static final class Builder implements ProductBackComponent.Builder {
    public ProductDetailContract.View view;

    public AppComponent appComponent;

    public Builder() {
    }

    @Override
    public ProductBackComponentImpl.Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public ProductBackComponentImpl.Builder view(ProductDetailContract.View view) {
      // Calling view twice keeps only the last value; null is rejected immediately.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public ProductBackComponent build() {
      // Reached with a null field only when a setter was never called, since the setters refuse
      // null; throws IllegalStateException naming the type.
      Preconditions.checkBuilderRequirement(view, ProductDetailContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new ProductBackComponentImpl(appComponent, view);
    }
  }

  public static class ProductBackRepositoryManagerProvider implements Provider<RepositoryManager> {
    public final AppComponent appComponent;

    public ProductBackRepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RepositoryManager get() {
      // No caching here; every get asks AppComponent again and rejects a null result.
      return Preconditions.checkNotNull(appComponent.networkService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ProductBackErrorHandlerProvider implements Provider<RxErrorHandler> {
    public final AppComponent appComponent;

    public ProductBackErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      // Same fresh, null-checked lookup for the error handler.
      return Preconditions.checkNotNull(appComponent.errorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
