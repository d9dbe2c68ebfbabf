/*
 * Builds the injection graph for an OrderListFragment from the app component and a
 * StoreOrderContract view, then sets the fragment's presenter, adapter, layout manager and item
 * decoration on inject(). The model, presenter and the three list helpers are cached per component
 * instance. The repository manager, error handler and extras cache come through wrappers that ask
 * the app component again on each get(). The builder must receive both values before build().
 */
package app.di4;

import androidx.recyclerview.widget.RecyclerView;
import app.base2.PresenterMembersInjector;
import app.contract.StoreOrderContract;
import app.di.ItemDecorationFactoryE;
import app.di.OrderAdapterFactoryB;
import app.di.ProductLayoutManagerProviderFactory;
import app.inject.order.OrderListMembersInjector;
import com.syratix.merchant.app.adapter.SupportQuickAdapter;
import com.syratix.merchant.mvp.model.OrderModel;
import com.syratix.merchant.mvp.presenter.OrderPresenter;
import com.syratix.merchant.mvp.presenter.OrderPresenterFactory;
import com.syratix.merchant.mvp.ui.order.fragment.OrderListFragment;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import di.factory.OrderModelFactory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OrderListComponentImpl implements OrderListComponent {
  private Provider<com.jess.arms.integration.cache.Cache<String, Object>> extras;

  private Provider<OrderModel> orderModel;

  private Provider<StoreOrderContract.View> view;

  private Provider<RxErrorHandler> rxErrorHandler;

  private Provider<OrderPresenter> orderPresenter;

  private Provider<SupportQuickAdapter> supportQuickAdapter;

  private Provider<RecyclerView.LayoutManager> layoutManager;

  private Provider<RecyclerView.ItemDecoration> itemDecoration;

  private Provider<com.jess.arms.integration.RepositoryManager> repositoryManager;

  /**
   * The app component is not stored here; it reaches only the wrappers created in initialize.
   */
  private OrderListComponentImpl(app.di2.AppComponent appComponentParam, StoreOrderContract.View viewParam) {

    initialize(appComponentParam, viewParam);
  }

  public static OrderListComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final app.di2.AppComponent appComponentParam, final StoreOrderContract.View viewParam) {
    // Order matters: each factory receives the provider field's value at the moment of the call. A
    // provider assigned later would be passed as null.
    this.repositoryManager = new RepositoryManagerProvider(appComponentParam);
    this.orderModel = DoubleCheck.provider(OrderModelFactory.create(repositoryManager));
    this.view = InstanceFactory.create(viewParam);
    this.rxErrorHandler = new RxErrorHandlerProvider(appComponentParam);
    this.extras = new ExtrasProvider(appComponentParam);
    // The presenter gets four providers, including the app-wide extras cache. The raw cast on the
    // model provider is an unchecked conversion covered by the suppression above. DoubleCheck
    // creates the presenter once and reuses it.
    this.orderPresenter = DoubleCheck.provider(OrderPresenterFactory.create((Provider) orderModel, view, rxErrorHandler, extras));
    // The adapter and item decoration factories take no inputs, while the layout manager factory
    // needs the view.
    this.supportQuickAdapter = DoubleCheck.provider(OrderAdapterFactoryB.create());
    this.layoutManager = DoubleCheck.provider(ProductLayoutManagerProviderFactory.create(view));
    this.itemDecoration = DoubleCheck.provider(ItemDecorationFactoryE.create());
  }

  @Override
  public void inject(OrderListFragment fragment) {
    injectOrderListFragment(fragment);
  }

  private OrderListFragment injectOrderListFragment(OrderListFragment instance) {
    // Every provider used here is cached, so two fragments injected through one component share
    // the presenter, adapter, layout manager and decoration. A component from a fresh build()
    // creates new ones.
    PresenterMembersInjector.injectPresenter(instance, orderPresenter.get());
    OrderListMembersInjector.injectAdapter(instance, supportQuickAdapter.get());
    OrderListMembersInjector.injectLayoutManager(instance, layoutManager.get());
    OrderListMembersInjector.injectItemDecoration(instance, itemDecoration.get());
    return instance;
  }

  private static final class Builder implements OrderListComponent.Builder {
    private StoreOrderContract.View view;

    private app.di2.AppComponent appComponent;

    @Override
    public Builder view(StoreOrderContract.View view) {
      // A null is refused at once with NullPointerException. Calling the setter again replaces the
      // earlier value.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(app.di2.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public OrderListComponent build() {
      // A value that was never set fails here with IllegalStateException naming the missing type.
      Preconditions.checkBuilderRequirement(view, StoreOrderContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, app.di2.AppComponent.class);
      return new OrderListComponentImpl(appComponent, view);
    }
  }

  /**
   * Wraps the app component's extras() cache without holding it. Each get() re-reads it and throws
   * NullPointerException on null.
   */
  private static class ExtrasProvider implements Provider<com.jess.arms.integration.cache.Cache<String, Object>> {
    private final app.di2.AppComponent appComponent;

    ExtrasProvider(app.di2.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.cache.Cache<String, Object> get() {
      return Preconditions.checkNotNull(appComponent.extras(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final app.di2.AppComponent appComponent;

    RxErrorHandlerProvider(app.di2.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.errorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RepositoryManagerProvider implements Provider<com.jess.arms.integration.RepositoryManager> {
    private final app.di2.AppComponent appComponent;

    RepositoryManagerProvider(app.di2.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.RepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.networkService(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
