/*
 * Wires a ProductUpdateDialog from an AppComponent and a product-detail view. The constructor
 * builds the providers once. inject then gives the dialog a presenter, built on a model backed by
 * the AppComponent's repository manager, and a loading dialog built from the view. The model,
 * presenter and loading dialog are cached per component instance, so repeated inject calls on one
 * component share them. The builder insists that both the view and the AppComponent are present
 * before a component exists.
 */
package app.di4;

import app.base2.BaseDialogFragmentMembersInjector;
import app.contract.ProductDetailContract;
import app.di.LoadingDialogFactory10;
import com.syratix.merchant.mvp.model.ProductModel;
import com.syratix.merchant.mvp.presenter.ProductPresenter;
import com.syratix.merchant.mvp.presenter.ProductPresenterFactory;
import com.syratix.merchant.mvp.ui.product.dialog.ProductUpdateDialog;
import com.syratix.merchant.mvp.ui.product.dialog.ProductUpdateDialogInjector;
import app.di2.AppComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import di.factory.ProductModelFactory;
import dialog.TipDialog;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.RepositoryManager;

public final class ProductUpdateComponent implements ProductUpdateDialogComponent {
  /**
   * Uncached adapter over the AppComponent; only the cached model provider reads it here.
   */
  public Provider<RepositoryManager> repositoryManagerProvider;

  public Provider<ProductModel> productModelProvider;

  public Provider<ProductDetailContract.View> viewProvider;

  public Provider<RxErrorHandler> rxErrorHandlerProvider;

  /**
   * DoubleCheck-wrapped: the presenter and its model are built on the first get and reused
   * afterwards.
   */
  public Provider<ProductPresenter> productPresenterProvider;

  public Provider<TipDialog> loadingDialogProvider;

  public ProductUpdateComponent(AppComponent appComponentParam,
      ProductDetailContract.View viewParam) {

    initialize(appComponentParam, viewParam);
  }

  public final void initialize(final AppComponent appComponentParam,
      final ProductDetailContract.View viewParam) {
    // Each provider must be assigned before any factory that takes it, since the factories keep
    // the references they are given; the presenter therefore comes after the model, view and error
    // handler.
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.productModelProvider = DoubleCheck.provider(ProductModelFactory.create(repositoryManagerProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.productPresenterProvider = DoubleCheck.provider(ProductPresenterFactory.create((Provider) productModelProvider, viewProvider, rxErrorHandlerProvider));
    // Depends on viewProvider, so it must follow that assignment.
    this.loadingDialogProvider = DoubleCheck.provider(LoadingDialogFactory10.create(viewProvider));
  }

  /**
   * Sets the presenter, then the loading dialog, and returns the same dialog instance.
   */
  public final ProductUpdateDialog injectProductUpdateDialog(ProductUpdateDialog instance) {
    BaseDialogFragmentMembersInjector.injectPresenter(instance, productPresenterProvider.get());
    ProductUpdateDialogInjector.injectLoadingDialog(instance, loadingDialogProvider.get());
    return instance;
  }

  /**
   * Set view and appComponent on the returned builder, then call build.
   */
  public static ProductUpdateDialogComponent.Builder builder() {
    return new ProductUpdateComponentBuilder();
  }

  @Override
  public void inject(ProductUpdateDialog fragment) {
    injectProductUpdateDialog(fragment);
  }

  public static final class ProductUpdateComponentBuilder implements ProductUpdateDialogComponent.Builder {
    public ProductDetailContract.View view;

    public AppComponent appComponent;

    @Override
    public ProductUpdateComponentBuilder view(ProductDetailContract.View view) {
      // Throws NullPointerException at once on null, so build never sees a null view that was
      // passed in.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public ProductUpdateComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public ProductUpdateDialogComponent build() {
      // Throws IllegalStateException if either setter was never called.
      Preconditions.checkBuilderRequirement(view, ProductDetailContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new ProductUpdateComponent(this.appComponent, this.view);
    }
  }

  /**
   * Turns AppComponent.networkService() into a Provider; a null result throws NullPointerException
   * with the message shown.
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
   * Same pattern for errorHandler(), fetched anew on each get.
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
}
