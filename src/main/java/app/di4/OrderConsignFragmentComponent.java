/*
 * Wires an OrderConsignFragment to its OrderPresenter and TipDialog. The Builder collects a
 * non-null AppComponent and StoreOrderContract.View, and build() hands them to the constructor,
 * which runs initialize() to link the providers. Three small adapters read the repository manager,
 * error handler and extras cache from AppComponent on every get(). The model, presenter and dialog
 * sit behind DoubleCheck, so each component instance makes each of them at most once, and inject()
 * stores the cached presenter and dialog into the fragment.
 */
package app.di4;

import app.base2.PresenterMembersInjector;
import com.jess.arms.integration.cache.Cache;
import com.syratix.merchant.mvp.model.OrderModel;
import com.syratix.merchant.mvp.presenter.OrderPresenter;
import com.syratix.merchant.mvp.presenter.OrderPresenterFactory;
import com.syratix.merchant.mvp.ui.order.fragment.OrderConsignFragment;
import app.contract.StoreOrderContract;
import app.di2.AppComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dialog.TipDialog;
import di.factory.OrderModelFactory;
import app.di.PermissionDialogFactory;
import app.inject.order.OrderConsignFragmentInjector;
import com.jess.arms.integration.RepositoryManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OrderConsignFragmentComponent implements OrderConsignComponent {
  public Provider<RepositoryManager> contextProvider;

  public Provider<OrderModel> orderModelProvider;

  public Provider<StoreOrderContract.View> viewProvider;

  public Provider<RxErrorHandler> rxErrorHandlerProvider;

  public Provider<Cache<String, Object>> extrasProvider;

  /**
   * One presenter per component: repeated inject() calls on the same component instance, even for
   * different fragments, receive this same OrderPresenter.
   */
  public Provider<OrderPresenter> presenterProvider;

  public Provider<TipDialog> helperProvider;

  public OrderConsignFragmentComponent(AppComponent appComponent,
      StoreOrderContract.View viewParam) {

    initialize(appComponent, viewParam);

  }

  public OrderConsignFragmentComponent(AppComponent appComponent,
      StoreOrderContract.View viewParam, EmptyHolderOne stub) {
    // The third argument is never read; this overload just delegates, and Builder.build() calls it
    // with null.
    this(appComponent, viewParam);
  }

  @SuppressWarnings("unchecked")
  public final void initialize(final AppComponent appComponent,
      final StoreOrderContract.View viewParam) {
    // Order matters here: each factory is handed a field's current value, so a provider must be
    // assigned before any factory line that uses it, or that factory would capture null.
    this.contextProvider = new ContextProvider(appComponent);
    this.orderModelProvider = DoubleCheck.provider(OrderModelFactory.create(contextProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
    this.extrasProvider = new ExtrasProvider(appComponent);
    // The raw Provider cast skips generic checking on the model provider, which is the unchecked
    // conversion the method annotation silences. Nothing calls get() here, so model and presenter
    // stay unbuilt until the first inject().
    this.presenterProvider = DoubleCheck.provider(OrderPresenterFactory.create((Provider) orderModelProvider, viewProvider, rxErrorHandlerProvider, extrasProvider));
    this.helperProvider = DoubleCheck.provider(PermissionDialogFactory.create(viewProvider));
  }

  @Override
  public void inject(OrderConsignFragment fragment) {
    injectFragment(fragment);
  }

  public final OrderConsignFragment injectFragment(OrderConsignFragment instance) {
    // The first get() runs the chain: OrderModelFactory's model from the repository manager, then
    // the presenter from model, view, error handler and extras; later calls return the cached
    // object.
    PresenterMembersInjector.injectPresenter(instance, presenterProvider.get());
    OrderConsignFragmentInjector.injectLoadingDialog(instance, helperProvider.get());
    return instance;
  }

  public static OrderConsignComponent.OrderConsignComponentBuilder builder() {
    // Passes null into the one-argument Builder constructor, which ignores it; both builder fields
    // start unset.
    return new Builder(null);
  }

  public static final class Builder implements OrderConsignComponent.OrderConsignComponentBuilder {
    public StoreOrderContract.View viewParam;

    public AppComponent appComponent;

    public Builder() {
    }

    public Builder(ComponentHolder stub) {
      this();
    }

    @Override
    public OrderConsignComponent build() {
      // Together these throw IllegalStateException naming the missing type if view() or
      // appComponent() was skipped.
      Preconditions.checkBuilderRequirement(viewParam, StoreOrderContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new OrderConsignFragmentComponent(appComponent, viewParam, null);
    }

    @Override
    public OrderConsignFragmentComponent.Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public OrderConsignFragmentComponent.Builder view(StoreOrderContract.View viewParam) {
      this.viewParam = Preconditions.checkNotNull(viewParam);
      return this;
    }
  }

  public static class ExtrasProvider implements Provider<Cache<String, Object>> {
    public final AppComponent appComponent;

    public ExtrasProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Cache<String, Object> get() {
      // Not cached: every get() asks AppComponent again, and a null answer throws
      // NullPointerException carrying the message below.
      Cache<String, Object> instance = appComponent.extras();
      return Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    public final AppComponent appComponent;

    public RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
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
