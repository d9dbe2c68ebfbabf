/*
 * Wires an OrderConsignListFragment. The builder collects a view and an AppComponent, the
 * constructor builds a chain of providers once, and inject pulls a presenter, adapter, layout
 * manager and item decoration from that chain into the fragment. The repository manager, error
 * handler and extras come from the AppComponent through small adapter providers. The model,
 * presenter, adapter, layout manager and decoration are cached, so one component instance hands
 * the same objects to every fragment it injects.
 */
package app.di4;

import androidx.recyclerview.widget.RecyclerView;
import app.base2.PresenterMembersInjector;
import app.contract.StoreOrderContract;
import app.di.ItemDecorationFactory3;
import app.di.LayoutManagerFactory2;
import app.di.OrderConsignListAdapterFactory;
import app.inject.order.OrderConsignListFragmentInjector;
import com.jess.arms.integration.cache.Cache;
import com.syratix.merchant.app.adapter.SupportQuickAdapter;
import com.syratix.merchant.mvp.model.OrderModel;
import com.syratix.merchant.mvp.presenter.OrderPresenter;
import com.syratix.merchant.mvp.presenter.OrderPresenterFactory;
import com.syratix.merchant.mvp.ui.order.fragment.OrderConsignListFragment;
import app.di2.AppComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import di.factory.OrderModelFactory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.RepositoryManager;

public final class OrderConsignListComponent2 implements OrderConsignListComponent {
  /**
   * Not cached: each get asks the AppComponent again. Within this class only the model provider
   * reads it, and that provider caches its own result.
   */
  public Provider<RepositoryManager> repositoryManagerProvider;

  public Provider<OrderModel> orderModelProvider;

  public Provider<StoreOrderContract.View> viewProvider;

  public Provider<RxErrorHandler> rxErrorHandlerProvider;

  public Provider<Cache<String, Object>> extrasProvider;

  /**
   * Wrapped in DoubleCheck, so the first get builds the presenter and every later get, from any
   * inject call on this component, returns that same presenter.
   */
  public Provider<OrderPresenter> orderPresenterProvider;

  public Provider<SupportQuickAdapter> adapterProvider;

  public Provider<RecyclerView.LayoutManager> layoutManagerProvider;

  public Provider<RecyclerView.ItemDecoration> itemDecorationProvider;

  public OrderConsignListComponent2(AppComponent appComponentParam,
      StoreOrderContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public final void initialize(final AppComponent appComponentParam,
      final StoreOrderContract.View viewParam) {
    // Order matters: each factory is handed the provider fields it needs when it is created, so a
    // field assigned later would be passed in as null. The repository manager comes first because
    // the model needs it, and the model, view, error handler and extras all come before the
    // presenter.
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.orderModelProvider = DoubleCheck.provider(OrderModelFactory.create(repositoryManagerProvider));
    // Wraps the view the builder already checked for null; the presenter and the layout manager
    // below both read it.
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.extrasProvider = new ExtrasProvider(appComponentParam);
    this.orderPresenterProvider = DoubleCheck.provider(OrderPresenterFactory.create((Provider) orderModelProvider, viewProvider, rxErrorHandlerProvider, extrasProvider));
    this.adapterProvider = DoubleCheck.provider(OrderConsignListAdapterFactory.create());
    this.layoutManagerProvider = DoubleCheck.provider(LayoutManagerFactory2.create(viewProvider));
    this.itemDecorationProvider = DoubleCheck.provider(ItemDecorationFactory3.create());
  }

  /**
   * Sets four members on the given fragment in this order and returns the same instance; if a
   * provider throws, the members set before it stay set.
   */
  public final OrderConsignListFragment injectOrderConsignListFragment(OrderConsignListFragment instance) {
    PresenterMembersInjector.injectPresenter(instance, orderPresenterProvider.get());
    OrderConsignListFragmentInjector.injectAdapter(instance, adapterProvider.get());
    OrderConsignListFragmentInjector.injectLayoutManager(instance, layoutManagerProvider.get());
    OrderConsignListFragmentInjector.injectItemDecoration(instance, itemDecorationProvider.get());
    return instance;
  }

  /**
   * Callers set view and appComponent on the returned builder, then call build.
   */
  public static OrderConsignListComponent.Builder builder() {
    return new OrderConsignListComponentBuilder();
  }

  @Override
  public void inject(OrderConsignListFragment fragment) {
    injectOrderConsignListFragment(fragment);
  }

  public static final class OrderConsignListComponentBuilder implements OrderConsignListComponent.Builder {
    public StoreOrderContract.View view;

    public AppComponent appComponent;

    /**
     * These builder methods are named view and appComponent because they implement
     * OrderConsignListComponent.Builder. Both reject null immediately.
     */
    @Override
    public OrderConsignListComponentBuilder view(StoreOrderContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public OrderConsignListComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public OrderConsignListComponent build() {
      // Throws IllegalStateException naming the missing type if either setter was skipped.
      Preconditions.checkBuilderRequirement(view, StoreOrderContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new OrderConsignListComponent2(this.appComponent, this.view);
    }
  }

  /**
   * Adapts AppComponent.networkService() to a Provider; a null result throws NullPointerException
   * with the message below.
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
   * Same adapter for errorHandler(); it looks the handler up again on every get.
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

  /**
   * Same adapter for extras(), read by the presenter factory.
   */
  public static class ExtrasProvider implements Provider<Cache<String, Object>> {
    public final AppComponent appComponent;

    public ExtrasProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Cache<String, Object> get() {
      return Preconditions.checkNotNull(appComponent.extras(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
