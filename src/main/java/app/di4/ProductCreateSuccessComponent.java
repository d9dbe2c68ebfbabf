/*
 * Supplies a ProductCreateSuccessFragment with a ProductPresenter, an image loader taken from the
 * AppComponent, and a TipDialog, given an AppComponent and a ProductDetailContract.View. The
 * builder checks both inputs, the constructor calls initialize to link providers in dependency
 * order, and inject draws from them. The model, presenter and dialog are created once per
 * component through DoubleCheck, while the RepositoryManager and error handler providers query the
 * AppComponent on every get.
 */
package app.di4;

import app.base2.PresenterMembersInjector;
import com.syratix.merchant.mvp.model.ProductModel;
import com.syratix.merchant.mvp.presenter.ProductPresenter;
import com.syratix.merchant.mvp.presenter.ProductPresenterFactory;
import com.syratix.merchant.mvp.ui.product.fragment.ProductCreateSuccessFragment;
import app.di4.ProductCreateSuccessComponent2.ProductCreateSuccessComponentBuilder;
import app.contract.ProductDetailContract;
import app.di2.AppComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import app.di.LoadingDialogFactory10;
import dialog.TipDialog;
import di.factory.ProductModelFactory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import app.product.injection.ProductCreateSuccessFragmentInjector;
import com.jess.arms.integration.RepositoryManager;

public final class ProductCreateSuccessComponent
    implements ProductCreateSuccessComponent2 {
  /**
   * Needed after construction because injectFragment asks it for imageLoader() on each injection.
   */
  public final AppComponent appComponent;
  public Provider<RepositoryManager> clientProvider;
  public Provider<ProductModel> productModel;
  public Provider<ProductDetailContract.View> view;
  public Provider<RxErrorHandler> rxErrorHandler;
  public Provider<ProductPresenter> productPresenter;
  /**
   * Holds the TipDialog provider; its value goes to setLoadingDialog, while the value passed to
   * setImageLoader comes straight from appComponent.
   */
  public Provider<TipDialog> imageLoader;

  public ProductCreateSuccessComponent(final AppComponent appComponent,
      final ProductDetailContract.View view) {
    this.appComponent = appComponent;
    initialize(appComponent, view);
  }

  public static ProductCreateSuccessComponentBuilder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  public final void initialize(final AppComponent appComponent,
      final ProductDetailContract.View view) {
    // Created before productModel because ProductModelFactory.create takes it as input.
    this.clientProvider = new ClientProvider(appComponent);
    this.productModel =
        DoubleCheck.provider(ProductModelFactory.create(clientProvider));
    this.view =
        InstanceFactory.<ProductDetailContract.View>create(view);
    this.rxErrorHandler =
        new ErrorHandlerProvider(appComponent);
    // Depends on productModel, view and rxErrorHandler, so it must come after all three are
    // assigned.
    this.productPresenter =
        DoubleCheck.provider(ProductPresenterFactory.create((Provider) productModel, this.view,
        rxErrorHandler));
    // Built from this.view, which is therefore assigned earlier.
    this.imageLoader =
        DoubleCheck.provider(LoadingDialogFactory10.create(this.view));
  }

  @Override
  public void inject(final ProductCreateSuccessFragment fragment) {
    injectFragment(fragment);
  }

  public final ProductCreateSuccessFragment injectFragment(
      final ProductCreateSuccessFragment instance) {
    PresenterMembersInjector.injectPresenter(instance, productPresenter.get());
    // appComponent.imageLoader() is called on every injection; a null result raises
    // NullPointerException with this message.
    ProductCreateSuccessFragmentInjector.setImageLoader(instance, Preconditions.checkNotNull(
        appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    // The dialog is DoubleCheck-cached, so repeated injection through one component hands over the
    // same TipDialog.
    ProductCreateSuccessFragmentInjector.setLoadingDialog(instance, imageLoader.get());
    return instance;
  }

  public static final class Builder implements ProductCreateSuccessComponentBuilder {
    public AppComponent appComponent;

    public ProductDetailContract.View view;

    @Override
    @SuppressWarnings("unchecked")
    public ProductCreateSuccessComponent2 build() {
      // build() throws IllegalStateException if view or appComponent was skipped.
      Preconditions.checkBuilderRequirement(view, ProductDetailContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new ProductCreateSuccessComponent(appComponent, view);
    }

    @Override
    public Builder appComponent(
        final AppComponent appComponent) {
      // Throws NullPointerException at once on a null argument.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(
        final ProductDetailContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }

  /**
   * Re-queries the AppComponent on each get and rejects a null RepositoryManager.
   */
  public static class ClientProvider implements Provider<RepositoryManager> {
    public final AppComponent appComponent;

    public ClientProvider(final AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.networkService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern for the error handler: no caching, and null is rejected.
   */
  public static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    public final AppComponent appComponent;

    public ErrorHandlerProvider(final AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.errorHandler(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
