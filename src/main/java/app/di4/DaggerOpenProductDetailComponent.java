/*
 * Builds and holds the object graph used to inject OpenProductDetailFragment. The builder gathers
 * a ProductDetailContract view and an AppComponent, and initialize chains them into providers. The
 * repository manager feeds the cached product model, which combines with the view and error
 * handler to make the cached presenter; the permissions helper and loading dialog are built from
 * the view. The AppComponent is also kept in a field because injection reads Gson from it directly
 * on each call. Thanks to DoubleCheck, every inject on one component shares the same presenter,
 * permissions object and dialog.
 */
package app.di4;

import app.di2.AppComponent;
import com.tbruyelle.rxpermissions2.RxPermissions;
import app.base2.PresenterMembersInjector;
import app.contract.ProductDetailContract;
import app.contract.ProductDetailContract.View;
import app.di.LoadingDialogFactory10;
import app.di.ProductPermissionsFactory;
import openproduct.OpenProductDetailInjector;
import di.factory.ProductModelFactory;
import dialog.TipDialog;
import com.syratix.merchant.mvp.model.ProductModel;
import com.syratix.merchant.mvp.presenter.ProductPresenter;
import com.syratix.merchant.mvp.presenter.ProductPresenterFactory;
import com.syratix.merchant.mvp.ui.open.fragment.OpenProductDetailFragment;
import com.jess.arms.integration.RepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerOpenProductDetailComponent implements OpenProductDetailComponent {
  /**
   * Kept after construction because injectOpenProductDetailFragment calls gson() on it each time
   * it runs.
   */
  public final AppComponent appComponent;

  public Provider<RepositoryManager> repositoryManagerProvider;

  public Provider<ProductModel> productModelProvider;

  public Provider<ProductDetailContract.View> viewProvider;

  public Provider<RxErrorHandler> errorHandlerProvider;

  public Provider<ProductPresenter> presenterProvider;

  /**
   * Cached RxPermissions instance created from the view.
   */
  public Provider<RxPermissions> rxPermissionsProvider;

  public Provider<TipDialog> imageLoaderProvider;

  /**
   * The field is assigned before initialize, but initialize uses the parameter directly, so the
   * field matters only during injection.
   */
  public DaggerOpenProductDetailComponent(AppComponent appComponentParam, View viewParam) {
    this.appComponent = appComponentParam;
    initialize(appComponentParam, viewParam);
  }

  /**
   * Returns a fresh builder on each call.
   */
  public static OpenProductDetailComponent.Builder builder() {
    return new OpenProductDetailComponentBuilder();
  }

  public static final class OpenProductDetailComponentBuilder implements OpenProductDetailComponent.Builder {
    public View view;

    public AppComponent appComponent;

    /**
     * The builder methods here are named view and appComponent. Null is rejected at once.
     */
    @Override
    public OpenProductDetailComponentBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public OpenProductDetailComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public OpenProductDetailComponent build() {
      // Fails with IllegalStateException naming the missing type if either setter was skipped.
      Preconditions.checkBuilderRequirement(view, View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerOpenProductDetailComponent(appComponent, view);
    }
  }

  @SuppressWarnings("unchecked")
  public final void initialize(final AppComponent appComponentParam, final View viewParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    // DoubleCheck builds the product model on the first get and returns that instance afterwards.
    this.productModelProvider = DoubleCheck.provider(ProductModelFactory.create(repositoryManagerProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    this.errorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    // The raw cast drops the model provider's generic type to fit the factory parameter; the
    // method's @SuppressWarnings covers it.
    this.presenterProvider = DoubleCheck.provider(ProductPresenterFactory.create((Provider) productModelProvider, viewProvider, errorHandlerProvider));
    // Both this line and the next need viewProvider, which is assigned above.
    this.rxPermissionsProvider = DoubleCheck.provider(ProductPermissionsFactory.create(viewProvider));
    this.imageLoaderProvider = DoubleCheck.provider(LoadingDialogFactory10.create(viewProvider));
  }

  @Override
  public void inject(OpenProductDetailFragment fragment) {
    injectOpenProductDetailFragment(fragment);
  }

  /**
   * Sets the presenter, Gson, permissions and loading dialog in that order, then returns the given
   * fragment. Gson is read fresh from the AppComponent on every call, and a null there throws
   * NullPointerException with the given message.
   */
  public final OpenProductDetailFragment injectOpenProductDetailFragment(OpenProductDetailFragment instance) {
    PresenterMembersInjector.injectPresenter(instance, presenterProvider.get());
    OpenProductDetailInjector.injectGson(instance, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    OpenProductDetailInjector.injectRxPermissions(instance, rxPermissionsProvider.get());
    OpenProductDetailInjector.injectLoadingDialog(instance, imageLoaderProvider.get());
    return instance;
  }

  /**
   * Calls networkService() on each get; only the cached model factory reads it, so in practice it
   * is read once per component.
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
   * Wraps errorHandler() the same way; a null result throws instead of reaching the presenter.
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
