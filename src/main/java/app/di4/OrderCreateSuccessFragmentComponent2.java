/*
 * Wires OrderCreateSuccessFragment's dependencies from its view and an AppComponent. initialize
 * builds an OrderModel from the network service. It then builds an OrderPresenter from that model,
 * the view, the error handler and the extras cache, plus a TipDialog built from the view. inject
 * sets the presenter, an image loader and that dialog on the fragment. Memoized providers give one
 * model, one presenter and one dialog per component, while the image loader is fetched from the
 * AppComponent on every inject.
 */
package app.di4;

import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;

import app.base2.PresenterMembersInjector;
import app.contract.StoreOrderContract;
import app.di.PermissionDialogFactory;
import app.inject.order.OrderCreateSuccessFragmentInjector;
import com.jess.arms.integration.cache.Cache;
import com.syratix.merchant.mvp.model.OrderModel;
import com.syratix.merchant.mvp.presenter.OrderPresenter;
import com.syratix.merchant.mvp.presenter.OrderPresenterFactory;
import com.syratix.merchant.mvp.ui.order.fragment.OrderCreateSuccessFragment;
import app.di2.AppComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dialog.TipDialog;
import di.factory.OrderModelFactory;
import com.jess.arms.integration.RepositoryManager;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OrderCreateSuccessFragmentComponent2 implements OrderCreateSuccessFragmentComponent {
  public Provider<StoreOrderContract.View> viewProvider;

  public Provider<RxErrorHandler> rxErrorHandlerProvider;

  public Provider<Cache<String, Object>> extrasProvider;

  public Provider<OrderPresenter> orderPresenterProvider;

  public Provider<TipDialog> imageLoaderProvider;

  public Provider<OrderModel> orderModelProvider;

  /**
   * Kept because inject reads imageLoader from it directly instead of through a provider field.
   */
  public final AppComponent appComponent;

  public Provider<RepositoryManager> appServiceProvider;

  public OrderCreateSuccessFragmentComponent2(AppComponent appComponentParam,
      StoreOrderContract.View viewParam) {
    // Stored before initialize; initialize itself works only from its parameters.
    this.appComponent = appComponentParam;
    initialize(appComponentParam, viewParam);
  }

  public static OrderCreateSuccessFragmentComponent.Builder builder() {
    return new Builder();
  }

  public final void initialize(final AppComponent appComponentParam,
      final StoreOrderContract.View viewParam) {
    this.appServiceProvider = new AppServiceProvider(appComponentParam);
    // The model provider is memoized, and because it captures appServiceProvider, it must come
    // after that field is set.
    this.orderModelProvider = DoubleCheck.provider(OrderModelFactory.create(appServiceProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    // The extras cache is the presenter factory's fourth dependency. It is not memoized, so it is
    // read from the AppComponent when the presenter is first built.
    this.extrasProvider = new ExtrasProvider(appComponentParam);
    // Argument order matters: model, view, error handler, extras. All four providers must be
    // assigned above this line, or the factory would capture null.
    this.orderPresenterProvider = DoubleCheck.provider(OrderPresenterFactory.create((Provider) orderModelProvider, viewProvider, rxErrorHandlerProvider, extrasProvider));
    // imageLoaderProvider yields the TipDialog that inject passes as the loading dialog; it is
    // built once from the view.
    this.imageLoaderProvider = DoubleCheck.provider(PermissionDialogFactory.create(viewProvider));
  }

  public final OrderCreateSuccessFragment injectOrderCreateSuccessFragment(
      OrderCreateSuccessFragment instance) {
    // The first call builds the presenter and, through it, the model, so the network service,
    // error handler and extras are all read at this point.
    PresenterMembersInjector.injectPresenter(instance, orderPresenterProvider.get());
    // Not cached: each inject asks the AppComponent again, and a null result throws
    // NullPointerException before the loading dialog is set.
    OrderCreateSuccessFragmentInjector.injectImageLoader(instance, checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    OrderCreateSuccessFragmentInjector.injectLoadingDialog(instance, imageLoaderProvider.get());
    return instance;
  }

  @Override
  public void inject(OrderCreateSuccessFragment fragment) {
    // Delegates to the typed method; repeated calls on one component hand out the same presenter
    // and dialog.
    injectOrderCreateSuccessFragment(fragment);
  }

  /**
   * Setters here are view and appComponent. Both are required, build() throws
   * IllegalStateException if either is missing, and null is rejected at once.
   */
  public static final class Builder implements OrderCreateSuccessFragmentComponent.Builder {
    public StoreOrderContract.View view;

    public AppComponent appComponent;

    @Override
    public Builder view(StoreOrderContract.View view) {
      this.view = checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = checkNotNull(appComponent);
      return this;
    }

    @Override
    public OrderCreateSuccessFragmentComponent build() {
      checkBuilderRequirement(view, StoreOrderContract.View.class);
      checkBuilderRequirement(appComponent, AppComponent.class);
      return new OrderCreateSuccessFragmentComponent2(appComponent, view);
    }
  }

  /**
   * Each get calls networkService again and throws NullPointerException with the given message on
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

  /**
   * Adapts AppComponent.extras, the String-to-Object cache, to a Provider; it is unmemoized and
   * null-checked like its siblings.
   */
  public static class ExtrasProvider implements Provider<Cache<String, Object>> {
    public final AppComponent appComponent;

    public ExtrasProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Cache<String, Object> get() {
      return checkNotNull(appComponent.extras(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
