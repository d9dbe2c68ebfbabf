/*
 * Wires the dependencies of PlatformSocialCardDialog from an AppComponent and a
 * ProductDetailContract.View, then sets the dialog's presenter and loading dialog. The Builder
 * checks both inputs, the constructor hands them to initialize, and inject draws from the
 * resulting providers. The model, presenter and loading dialog are each created on first request
 * and reused for as long as this component exists.
 */
package app.di4;

import app.base2.BaseDialogFragmentMembersInjector;
import app.contract.ProductDetailContract;
import app.di.LoadingDialogFactory10;
import app.di2.AppComponent;
import com.jess.arms.integration.RepositoryManager;
import com.syratix.merchant.mvp.model.ProductModel;
import com.syratix.merchant.mvp.presenter.ProductPresenter;
import com.syratix.merchant.mvp.presenter.ProductPresenterFactory;
import com.syratix.merchant.mvp.ui.product.dialog.PlatformSocialCardDialog;
import com.syratix.merchant.mvp.ui.product.dialog.PlatformSocialCardDialogInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dialog.TipDialog;
import di.factory.ProductModelFactory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerPlatformSocialCardDialogComponent implements PlatformSocialCardComponent {
  private Provider<RxErrorHandler> errorHandler;

  private Provider<RepositoryManager> appService;

  private Provider<ProductModel> model;

  private Provider<ProductDetailContract.View> view;

  private Provider<ProductPresenter> presenter;

  private Provider<TipDialog> helper;

  private DaggerPlatformSocialCardDialogComponent(AppComponent appComponentParam, ProductDetailContract.View viewParam) {

    // The AppComponent is not stored; after this call it is held only by the two provider objects
    // that initialize builds.
    initialize(appComponentParam, viewParam);
  }

  public static PlatformSocialCardComponent.Builder builder() {
    return new DaggerPlatformSocialCardDialogComponent.Builder();
  }

  private static final class Builder implements PlatformSocialCardComponent.Builder {
    private AppComponent appComponent;

    private ProductDetailContract.View view;

    private Builder() {}

    @Override
    public PlatformSocialCardComponent build() {
      // build throws IllegalStateException if either view or appComponent was never supplied.
      Preconditions.checkBuilderRequirement(this.view, ProductDetailContract.View.class);
      Preconditions.checkBuilderRequirement(this.appComponent, AppComponent.class);
      return new DaggerPlatformSocialCardDialogComponent(appComponent, view);
    }

    @Override
    public Builder appComponent(AppComponent appComponentParam) {
      this.appComponent = Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    @Override
    public Builder view(ProductDetailContract.View viewParam) {
      this.view = Preconditions.checkNotNull(viewParam);
      return this;
    }
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final ProductDetailContract.View viewParam) {
    // The presenter factory gets only model, view and error handler, so no extras provider exists.
    // model must still be assigned before the presenter factory is handed it.
    this.appService = new AppServiceProvider(appComponentParam);
    this.model = DoubleCheck.provider(ProductModelFactory.create(appService));
    this.view = InstanceFactory.create(viewParam);
    this.errorHandler = new ErrorHandlerProvider(appComponentParam);
    // The raw Provider cast drops the model's type argument, which is the unchecked conversion the
    // annotation silences.
    this.presenter =
        DoubleCheck.provider(ProductPresenterFactory.create((Provider) model, view, errorHandler));
    // The loading dialog factory gets the same view provider as the presenter, so both are built
    // from one bound view instance.
    this.helper = DoubleCheck.provider(LoadingDialogFactory10.create(view));
  }

  @Override
  public void inject(PlatformSocialCardDialog fragment) {
    injectMembers(fragment);
  }

  private PlatformSocialCardDialog injectMembers(PlatformSocialCardDialog instance) {
    // The dialog target takes its presenter through BaseDialogFragmentMembersInjector, not the
    // fragment one.
    BaseDialogFragmentMembersInjector.injectPresenter(instance, presenter.get());
    // Repeated inject calls on one component receive the same loading dialog object, since its
    // provider caches the first one it creates.
    PlatformSocialCardDialogInjector.injectLoadingDialog(instance, helper.get());
    return instance;
  }

  private static class AppServiceProvider implements Provider<RepositoryManager> {
    private final AppComponent appComponent;

    AppServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RepositoryManager get() {
      // Each get calls the AppComponent afresh, and a null result throws NullPointerException with
      // this message.
      return Preconditions.checkNotNull(appComponent.networkService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    ErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.errorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
