/*
 * Injects a ProductDetailFragment with a ProductPresenter, a Gson instance, RxPermissions and a
 * TipDialog. build() passes a non-null AppComponent and ProductDetailContract.View to the
 * constructor, which keeps the AppComponent and runs initialize(). Model, presenter, permissions
 * and dialog are DoubleCheck providers, so each is created once per component. The repository
 * manager and error handler are re-read from AppComponent on every get(), and inject() fetches
 * everything in a fixed order and stores each object through ProductDetailFragmentInjector.
 */
package app.di4;

import com.tbruyelle.rxpermissions2.RxPermissions;
import app.base2.PresenterMembersInjector;
import com.syratix.merchant.mvp.model.ProductModel;
import com.syratix.merchant.mvp.presenter.ProductPresenter;
import com.syratix.merchant.mvp.presenter.ProductPresenterFactory;
import com.syratix.merchant.mvp.ui.product.fragment.ProductDetailFragment;
import app.contract.ProductDetailContract;
import app.di2.AppComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dialog.TipDialog;
import di.factory.ProductModelFactory;
import app.di.LoadingDialogFactory10;
import app.di.ProductPermissionsFactory;
import app.product.injection.ProductDetailFragmentInjector;
import com.jess.arms.integration.RepositoryManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ProductDetailFragmentComponent implements ProductDetailComponent {
  /**
   * Kept because injectFragment reads gson() straight from AppComponent on every inject, rather
   * than through a cached provider.
   */
  public final AppComponent appComponent;

  public Provider<RepositoryManager> contextProvider;

  public Provider<ProductModel> productModelProvider;

  public Provider<ProductDetailContract.View> viewProvider;

  public Provider<RxErrorHandler> rxErrorHandlerProvider;

  public Provider<ProductPresenter> presenterProvider;

  /**
   * Cached RxPermissions created from the view provider; one instance per component.
   */
  public Provider<RxPermissions> rxPermissions;

  public Provider<TipDialog> helperProvider;

  public ProductDetailFragmentComponent(AppComponent appComponent,
      ProductDetailContract.View viewParam) {
    this.appComponent = appComponent;
    initialize(appComponent, viewParam);

  }

  public ProductDetailFragmentComponent(AppComponent appComponent,
      ProductDetailContract.View viewParam, EmptyHolder stub) {
    this(appComponent, viewParam);
  }

  @SuppressWarnings("unchecked")
  public final void initialize(final AppComponent appComponent,
      final ProductDetailContract.View viewParam) {
    // Providers are assigned in dependency order: contextProvider before the model factory,
    // viewProvider before the presenter, permissions and dialog factories, since each factory
    // captures the field's value at that moment.
    this.contextProvider = new ContextProvider(appComponent);
    this.productModelProvider = DoubleCheck.provider(ProductModelFactory.create(contextProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
    // The presenter takes only model, view and error handler; the raw cast on the model provider
    // produces the unchecked conversion suppressed above.
    this.presenterProvider = DoubleCheck.provider(ProductPresenterFactory.create((Provider) productModelProvider, viewProvider, rxErrorHandlerProvider));
    this.rxPermissions = DoubleCheck.provider(ProductPermissionsFactory.create(viewProvider));
    this.helperProvider = DoubleCheck.provider(LoadingDialogFactory10.create(viewProvider));
  }

  @Override
  public void inject(ProductDetailFragment fragment) {
    injectFragment(fragment);
  }

  public final ProductDetailFragment injectFragment(ProductDetailFragment instance) {
    // The first call builds the model and presenter; later calls on this component return the same
    // presenter.
    PresenterMembersInjector.injectPresenter(instance, presenterProvider.get());
    // Gson is not cached: each inject() calls appComponent.gson() again, and a null result throws
    // NullPointerException with this message before permissions or dialog are set.
    ProductDetailFragmentInjector.setGson(instance, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    ProductDetailFragmentInjector.setRxPermissions(instance, rxPermissions.get());
    ProductDetailFragmentInjector.setLoadingDialog(instance, helperProvider.get());
    return instance;
  }

  public static ProductDetailComponent.ProductDetailComponentBuilder builder() {
    // Uses the Placeholder overload with null, which the constructor ignores; both fields start
    // unset.
    return new Builder(null);
  }

  public static final class Builder implements ProductDetailComponent.ProductDetailComponentBuilder {
    public ProductDetailContract.View viewParam;

    public AppComponent appComponent;

    public Builder() {
    }

    public Builder(Placeholder stub) {
      this();
    }

    @Override
    public ProductDetailComponent build() {
      // Throws IllegalStateException naming the missing type if view() or appComponent() was not
      // called.
      Preconditions.checkBuilderRequirement(viewParam, ProductDetailContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new ProductDetailFragmentComponent(appComponent, viewParam, null);
    }

    @Override
    public ProductDetailFragmentComponent.Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public ProductDetailFragmentComponent.Builder view(ProductDetailContract.View viewParam) {
      this.viewParam = Preconditions.checkNotNull(viewParam);
      return this;
    }
  }

  public static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    public final AppComponent appComponent;

    public RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      // Fetched anew on every get(); a null handler becomes a NullPointerException with this
      // message.
      RxErrorHandler instance = appComponent.errorHandler();
      return Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ContextProvider implements Provider<RepositoryManager> {
    public final AppComponent appComponent;

    public ContextProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RepositoryManager get() {
      RepositoryManager instance = appComponent.networkService();
      return Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable component method");
    }
  }
}
