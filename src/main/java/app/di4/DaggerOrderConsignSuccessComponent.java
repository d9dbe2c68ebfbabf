/*
 * Wires the dependencies of OrderConsignSuccessFragment from an AppComponent and a
 * StoreOrderContract.View, and sets the fragment's presenter, image loader and loading dialog. The
 * Builder collects both inputs, the constructor runs initialize once to build the providers, and
 * inject reads from them. The model, presenter and dialog sit behind DoubleCheck, so each is made
 * on its first get and then reused for as long as this component exists. The network service,
 * error handler and extras are asked of the AppComponent on every get.
 */
package app.di4;

import app.base2.PresenterMembersInjector;
import app.contract.StoreOrderContract;
import app.di.PermissionDialogFactory;
import app.inject.order.OrderConsignSuccessFragmentInjector;
import app.di2.AppComponent;
import com.jess.arms.integration.RepositoryManager;
import com.jess.arms.integration.cache.Cache;
import com.syratix.merchant.mvp.model.OrderModel;
import com.syratix.merchant.mvp.presenter.OrderPresenter;
import com.syratix.merchant.mvp.presenter.OrderPresenterFactory;
import com.syratix.merchant.mvp.ui.order.fragment.OrderConsignSuccessFragment;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dialog.TipDialog;
import di.factory.OrderModelFactory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerOrderConsignSuccessComponent implements OrderConsignSuccessComponent {
  private Provider<RxErrorHandler> errorHandler;

  private Provider<RepositoryManager> appService;

  private Provider<Cache<String, Object>> extras;

  private Provider<OrderModel> model;

  private Provider<StoreOrderContract.View> view;

  private Provider<OrderPresenter> presenter;

  /**
   * Kept as a field only because injectMembers reads the image loader straight from the
   * AppComponent at inject time, with no provider in between.
   */
  private final AppComponent appComponent;

  private Provider<TipDialog> helper;

  private DaggerOrderConsignSuccessComponent(AppComponent appComponentParam, StoreOrderContract.View viewParam) {
    appComponent = appComponentParam;
    initialize(appComponentParam, viewParam);
  }

  public static OrderConsignSuccessComponent.Builder builder() {
    return new DaggerOrderConsignSuccessComponent.Builder();
  }

  private static final class Builder implements OrderConsignSuccessComponent.Builder {
    private AppComponent appComponent;

    private StoreOrderContract.View view;

    private Builder() {}

    @Override
    public OrderConsignSuccessComponent build() {
      // Both inputs are required: if view or appComponent was never set, build throws
      // IllegalStateException naming the missing type.
      Preconditions.checkBuilderRequirement(this.view, StoreOrderContract.View.class);
      Preconditions.checkBuilderRequirement(this.appComponent, AppComponent.class);
      return new DaggerOrderConsignSuccessComponent(appComponent, view);
    }

    @Override
    public Builder appComponent(AppComponent appComponentParam) {
      // An explicit null is refused here with NullPointerException, at set time rather than at
      // build.
      this.appComponent = Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    @Override
    public Builder view(StoreOrderContract.View viewParam) {
      this.view = Preconditions.checkNotNull(viewParam);
      return this;
    }
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final StoreOrderContract.View viewParam) {
    // Order matters because each factory is handed the field values current at the moment it is
    // called. So appService must exist before the model factory, and model, view, errorHandler and
    // extras must all exist before the presenter factory.
    this.appService = new AppServiceProvider(appComponentParam);
    this.model = DoubleCheck.provider(OrderModelFactory.create(appService));
    this.view = InstanceFactory.create(viewParam);
    this.errorHandler = new ErrorHandlerProvider(appComponentParam);
    this.extras = new ExtrasProvider(appComponentParam);
    // The raw Provider cast passes model without its type argument, and that unchecked conversion
    // is why the method carries @SuppressWarnings.
    this.presenter =
        DoubleCheck.provider(OrderPresenterFactory.create((Provider) model, view, errorHandler, extras));
    this.helper = DoubleCheck.provider(PermissionDialogFactory.create(view));
  }

  @Override
  public void inject(OrderConsignSuccessFragment fragment) {
    injectMembers(fragment);
  }

  private OrderConsignSuccessFragment injectMembers(OrderConsignSuccessFragment instance) {
    // A second inject on the same component gets the very same presenter and dialog objects from
    // the cached providers; only the image loader is fetched anew.
    PresenterMembersInjector.injectPresenter(instance, presenter.get());
    // A null image loader stops injection with NullPointerException after the presenter has
    // already been set on the fragment.
    OrderConsignSuccessFragmentInjector.injectImageLoader(instance, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    OrderConsignSuccessFragmentInjector.injectLoadingDialog(instance, helper.get());
    return instance;
  }

  private static class AppServiceProvider implements Provider<RepositoryManager> {
    private final AppComponent appComponent;

    AppServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RepositoryManager get() {
      // Not cached: every get asks the AppComponent again and throws NullPointerException if it
      // answers null.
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

  private static class ExtrasProvider implements Provider<Cache<String, Object>> {
    private final AppComponent appComponent;

    ExtrasProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Cache<String, Object> get() {
      return Preconditions.checkNotNull(appComponent.extras(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
