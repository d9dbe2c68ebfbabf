/*
 * Wires UserSocialCardDialog from a ProductDetailContract view and an AppComponent. A ProductModel
 * built from the network service feeds a ProductPresenter together with the view and error
 * handler. Separately, a TipDialog is built from the view. inject sets the presenter and that
 * dialog on the dialog fragment. Both are memoized, so repeated injects through one component
 * reuse them.
 */
package app.di4;

import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;

import app.base2.BaseDialogFragmentMembersInjector;
import app.contract.ProductDetailContract;
import app.di.LoadingDialogFactory10;
import com.syratix.merchant.mvp.model.ProductModel;
import com.syratix.merchant.mvp.presenter.ProductPresenter;
import com.syratix.merchant.mvp.presenter.ProductPresenterFactory;
import com.syratix.merchant.mvp.ui.product.dialog.UserSocialCardDialog;
import com.syratix.merchant.mvp.ui.product.dialog.UserSocialCardDialogInjector;
import app.di2.AppComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dialog.TipDialog;
import di.factory.ProductModelFactory;
import com.jess.arms.integration.RepositoryManager;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UserSocialCardDialogComponent2 implements UserSocialCardDialogComponent {
  public Provider<ProductDetailContract.View> viewProvider;

  public Provider<RxErrorHandler> rxErrorHandlerProvider;

  public Provider<ProductPresenter> presenterProvider;

  /**
   * Yields the TipDialog used as the loading dialog; the name is kept as it stands.
   */
  public Provider<TipDialog> imageLoaderProvider;

  public Provider<ProductModel> productModelProvider;

  public Provider<RepositoryManager> appServiceProvider;

  public UserSocialCardDialogComponent2(AppComponent appComponentParam,
      ProductDetailContract.View viewParam) {
    // initialize runs here, so the providers exist before inject can be called.
    initialize(appComponentParam, viewParam);
  }

  public static UserSocialCardDialogComponent.Builder builder() {
    return new Builder();
  }

  public final void initialize(final AppComponent appComponentParam,
      final ProductDetailContract.View viewParam) {
    // Set before the model factory on the next line, which captures this field's value; reversing
    // them would pass null.
    this.appServiceProvider = new AppServiceProvider(appComponentParam);
    this.productModelProvider = DoubleCheck.provider(ProductModelFactory.create(appServiceProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    // The presenter depends on the model, view and error handler, so all three providers must be
    // assigned above this line.
    this.presenterProvider = DoubleCheck.provider(ProductPresenterFactory.create((Provider) productModelProvider, viewProvider, rxErrorHandlerProvider));
    // Built from the view once per component, because DoubleCheck caches the first result.
    this.imageLoaderProvider = DoubleCheck.provider(LoadingDialogFactory10.create(viewProvider));
  }

  /**
   * Uses BaseDialogFragmentMembersInjector, and only the presenter and loading dialog are set.
   */
  public final UserSocialCardDialog injectUserSocialCardDialog(UserSocialCardDialog instance) {
    // The first get creates the presenter and model, so this is when networkService and
    // errorHandler are first read.
    BaseDialogFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
    UserSocialCardDialogInjector.injectLoadingDialog(instance, imageLoaderProvider.get());
    return instance;
  }

  @Override
  public void inject(UserSocialCardDialog fragment) {
    // Each call hands out the same presenter and dialog held by this component.
    injectUserSocialCardDialog(fragment);
  }

  /**
   * Setters reject null at once with NullPointerException. build throws IllegalStateException if
   * the view or the component is missing.
   */
  public static final class Builder implements UserSocialCardDialogComponent.Builder {
    public ProductDetailContract.View view;

    public AppComponent appComponent;

    @Override
    public Builder view(ProductDetailContract.View view) {
      this.view = checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = checkNotNull(appComponent);
      return this;
    }

    @Override
    public UserSocialCardDialogComponent build() {
      checkBuilderRequirement(view, ProductDetailContract.View.class);
      checkBuilderRequirement(appComponent, AppComponent.class);
      return new UserSocialCardDialogComponent2(appComponent, view);
    }
  }

  /**
   * Calls networkService on each get and throws NullPointerException with the given message on
   * null.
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
   * Reads errorHandler fresh on each get; a null result throws NullPointerException.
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
}
