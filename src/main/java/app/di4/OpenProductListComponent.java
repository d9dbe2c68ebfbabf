/*
 * Builds the dependencies of an OpenProductListFragment, namely a ProductPresenter, Gson,
 * RxPermissions and a TipDialog, from an AppComponent and a ProductDetailContract.View. The
 * Builder validates both inputs, the constructor runs initialize to chain the providers, and
 * inject passes their values into the fragment in a fixed order. The model, presenter, permissions
 * and dialog are DoubleCheck-wrapped, so each is made once per component instance and reused on
 * every injection.
 */
package app.di4;

import app.base2.PresenterMembersInjector;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.syratix.merchant.mvp.model.ProductModel;
import com.syratix.merchant.mvp.presenter.ProductPresenter;
import com.syratix.merchant.mvp.presenter.ProductPresenterFactory;
import com.syratix.merchant.mvp.ui.open.fragment.OpenProductListFragment;
import app.di4.OpenProductListComponent2.OpenProductListComponentBuilder;
import app.contract.ProductDetailContract;
import app.di2.AppComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import app.di.LoadingDialogFactory10;
import app.di.ProductPermissionsFactory;
import dialog.TipDialog;
import di.factory.ProductModelFactory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import openproduct.OpenProductListFragmentInjector;
import com.jess.arms.integration.RepositoryManager;

public final class OpenProductListComponent
    implements OpenProductListComponent2 {
  /**
   * Retained because injectFragment fetches Gson from it on each call; this component has no gson
   * provider field.
   */
  public final AppComponent appComponent;
  public Provider<RepositoryManager> clientProvider;
  public Provider<ProductModel> productModel;
  public Provider<ProductDetailContract.View> view;
  public Provider<RxErrorHandler> rxErrorHandler;
  public Provider<ProductPresenter> productPresenter;
  public Provider<RxPermissions> rxPermissions;
  public Provider<TipDialog> imageLoader;

  public OpenProductListComponent(final AppComponent appComponent,
      final ProductDetailContract.View view) {
    this.appComponent = appComponent;
    initialize(appComponent, view);
  }

  public static OpenProductListComponentBuilder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  public final void initialize(final AppComponent appComponent,
      final ProductDetailContract.View view) {
    // Must exist before ProductModelFactory.create receives it on the next step.
    this.clientProvider = new ClientProvider(appComponent);
    this.productModel =
        DoubleCheck.provider(ProductModelFactory.create(clientProvider));
    this.view =
        InstanceFactory.<ProductDetailContract.View>create(view);
    this.rxErrorHandler =
        new ErrorHandlerProvider(appComponent);
    // This factory takes only the model, view and error handler, so Gson reaches the fragment but
    // not the presenter.
    this.productPresenter =
        DoubleCheck.provider(ProductPresenterFactory.create((Provider) productModel, this.view,
        rxErrorHandler));
    // The permissions and dialog providers both derive from the bound view, so this.view must
    // already be assigned.
    this.rxPermissions =
        DoubleCheck.provider(ProductPermissionsFactory.create(this.view));
    this.imageLoader =
        DoubleCheck.provider(LoadingDialogFactory10.create(this.view));
  }

  @Override
  public void inject(final OpenProductListFragment fragment) {
    injectFragment(fragment);
  }

  public final OpenProductListFragment injectFragment(
      final OpenProductListFragment instance) {
    // Because productPresenter is cached, repeated injection through one component reuses the same
    // presenter.
    PresenterMembersInjector.injectPresenter(instance, productPresenter.get());
    // appComponent.gson() is queried on every injection; a null result throws NullPointerException
    // carrying this message.
    OpenProductListFragmentInjector.injectGson(instance, Preconditions.checkNotNull(
        appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    OpenProductListFragmentInjector.injectRxPermissions(instance, rxPermissions.get());
    OpenProductListFragmentInjector.injectLoadingDialog(instance, imageLoader.get());
    return instance;
  }

  public static final class Builder implements OpenProductListComponentBuilder {
    public AppComponent appComponent;

    public ProductDetailContract.View view;

    @Override
    @SuppressWarnings("unchecked")
    public OpenProductListComponent2 build() {
      // Throws IllegalStateException if either field was never set; the view is checked before the
      // AppComponent.
      Preconditions.checkBuilderRequirement(view, ProductDetailContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new OpenProductListComponent(appComponent, view);
    }

    @Override
    public Builder appComponent(final AppComponent appComponent) {
      // Rejects null right away with NullPointerException instead of waiting for build.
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
   * Each get re-queries the AppComponent and throws NullPointerException if networkService()
   * returns null.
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
   * Like ClientProvider, this caches nothing and fails on a null errorHandler().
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
