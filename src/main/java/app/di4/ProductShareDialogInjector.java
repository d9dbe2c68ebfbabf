/*
 * Supplies ProductShareDialog with a presenter, list adapter, image loader, loading dialog and
 * permissions helper, built from an AppComponent and a ShareImageContract.View. The builder checks
 * both and calls the constructor, which wires the providers once. inject then pulls each object
 * and passes it to the dialog's member setters. All but the image loader are memoized per
 * injector, so repeated inject calls reuse them, while the image loader is read from AppComponent
 * again each time.
 */
package app.di4;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.syratix.merchant.app.adapter.SupportQuickAdapter;
import com.syratix.merchant.mvp.model.DialogShareModel;
import com.syratix.merchant.mvp.presenter.DialogSharePresenter;
import com.syratix.merchant.mvp.presenter.DialogSharePresenterFactory;
import com.syratix.merchant.mvp.ui.product.dialog.ProductShareDialog;

import javax.inject.Provider;

import app.base2.BaseDialogFragmentMembersInjector;
import app.di2.AppComponent;
import app.contract.ShareImageContract;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dialog.TipDialog;
import com.jess.arms.integration.RepositoryManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import di.factory.DialogShareModelFactory;
import app.di.DialogRxPermissionsFactory;
import app.di.ShareAdapterFactory;
import app.di.ShareImageLoadingDialogFactory;

public final class ProductShareDialogInjector implements ProductShareComponent {
  /**
   * Kept because injectMembers reads the image loader from it on every injection, after initialize
   * has run.
   */
  private final AppComponent appComponent;

  private Provider<RepositoryManager> apiService;

  private Provider<DialogShareModel> model;

  private Provider<ShareImageContract.View> view;

  private Provider<RxErrorHandler> errorHandler;

  private Provider<DialogSharePresenter> presenter;

  private Provider<SupportQuickAdapter> adapter;

  private Provider<TipDialog> helper;

  private Provider<RxPermissions> rxPermissions;

  private ProductShareDialogInjector(AppComponent appComponent, ShareImageContract.View view) {
    this.appComponent = appComponent;

    initialize(appComponent,view);
  }

  /**
   * Each factory gets providers assigned on earlier lines. The model needs apiService and the
   * presenter needs model, view and errorHandler, so reordering would pass null fields.
   */
  private void initialize(final AppComponent appComponent, final ShareImageContract.View view) {
    apiService = new ApiServiceProvider(appComponent);
    model = DoubleCheck.provider(DialogShareModelFactory.create(apiService));
    this.view = InstanceFactory.create(view);
    errorHandler = new ErrorHandlerProvider(appComponent);
    presenter = DoubleCheck.provider(DialogSharePresenterFactory.create((Provider) model, this.view, errorHandler));
    // The adapter factory takes no arguments, so the adapter depends on neither the view nor
    // AppComponent.
    adapter = DoubleCheck.provider(ShareAdapterFactory.getInstance());
    helper = DoubleCheck.provider(ShareImageLoadingDialogFactory.create(this.view));
    rxPermissions = DoubleCheck.provider(DialogRxPermissionsFactory.create(this.view));
  }

  /**
   * The setters are named with their full package because the simple name
   * ProductShareDialogInjector would otherwise refer to this class itself.
   */
  private ProductShareDialog injectMembers(ProductShareDialog instance) {
    BaseDialogFragmentMembersInjector.injectPresenter(instance, presenter.get());
    com.syratix.merchant.mvp.ui.product.dialog.ProductShareDialogInjector.injectAdapter(instance, adapter.get());
    // The image loader goes into the share helper slot. It is not cached, so each injection asks
    // AppComponent again, and a null throws NullPointerException.
    com.syratix.merchant.mvp.ui.product.dialog.ProductShareDialogInjector.injectShareHelper(instance, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    com.syratix.merchant.mvp.ui.product.dialog.ProductShareDialogInjector.injectLoadingDialog(instance, helper.get());
    com.syratix.merchant.mvp.ui.product.dialog.ProductShareDialogInjector.injectRxPermissions(instance, rxPermissions.get());
    return instance;
  }

  public static ProductShareComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(ProductShareDialog dialog) {
    injectMembers(dialog);
  }

  private static final class Builder implements ProductShareComponent.Builder {
    private AppComponent appComponent;

    private ShareImageContract.View view;

    private Builder() {
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(ShareImageContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * view is checked first, so with neither setter called the IllegalStateException names
     * ShareImageContract.View; the setters already refuse explicit nulls.
     */
    @Override
    public ProductShareComponent build() {
      Preconditions.checkBuilderRequirement(view, ShareImageContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new ProductShareDialogInjector(appComponent, view);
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

  /**
   * Pass-through: each get() asks AppComponent for the network service and throws
   * NullPointerException on null.
   */
  private static class ApiServiceProvider implements Provider<RepositoryManager> {
    private final AppComponent appComponent;

    ApiServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.networkService(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
