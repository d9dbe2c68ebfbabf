/*
 * Builds the object graph for StoreWarehouseListFragment from a WarehouseContract view and an
 * AppComponent. initialize chains a StoreWarehouseModel, built from the network service, into a
 * StoreWarehousePresenter together with the view and error handler. It also prepares an adapter, a
 * layout manager and an item decoration. inject sets those four on the fragment. All four plus the
 * model are memoized, so fragments injected through one component instance share them. The network
 * service and error handler are read from the AppComponent on demand.
 */
package app.di4;

import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;

import androidx.recyclerview.widget.RecyclerView;

import app.base2.PresenterMembersInjector;
import app.contract.WarehouseContract;
import app.di.LayoutManagerFactory9;
import app.di.NoSpacingItemDecorationProviderFactory;
import app.di.StoreWarehouseAdapterProviderFactory;
import app.store.StoreWarehouseListFragmentInjector;
import com.syratix.merchant.app.adapter.SupportQuickAdapter;
import com.syratix.merchant.mvp.model.StoreWarehouseModel;
import com.syratix.merchant.mvp.presenter.StoreWarehousePresenter;
import com.syratix.merchant.mvp.presenter.StoreWarehousePresenterFactory;
import com.syratix.merchant.mvp.ui.store.fragment.StoreWarehouseListFragment;
import app.di2.AppComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import di.factory.StoreWarehouseModelFactory;
import com.jess.arms.integration.RepositoryManager;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StoreWarehouseListFragmentComponent implements StoreWarehouseListComponent {
  public Provider<StoreWarehouseModel> storeWarehouseModelProvider;

  public Provider<WarehouseContract.View> viewProvider;

  public Provider<RxErrorHandler> rxErrorHandlerProvider;

  public Provider<StoreWarehousePresenter> presenterProvider;

  public Provider<SupportQuickAdapter> adapterProvider;

  public Provider<RecyclerView.LayoutManager> layoutManagerProvider;

  public Provider<RecyclerView.ItemDecoration> itemDecorationProvider;

  /**
   * Not memoized; the memoized model calls it once when first built.
   */
  public Provider<RepositoryManager> appServiceProvider;

  public StoreWarehouseListFragmentComponent(AppComponent appComponentParam,
      WarehouseContract.View viewParam) {
    // initialize runs here, so every provider is set before any inject call.
    initialize(appComponentParam, viewParam);
  }

  public static StoreWarehouseListComponent.Builder builder() {
    return new Builder();
  }

  public final void initialize(final AppComponent appComponentParam,
      final WarehouseContract.View viewParam) {
    // Assigned before the model factory that captures it; if the order were reversed, the factory
    // would hold null.
    this.appServiceProvider = new AppServiceProvider(appComponentParam);
    this.storeWarehouseModelProvider = DoubleCheck.provider(StoreWarehouseModelFactory.create(appServiceProvider));
    // The view is needed by the presenter and layout manager factories below, so it is set before
    // them.
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    // On the first get, DoubleCheck builds the presenter, which creates the model and reads the
    // error handler; later gets return that same presenter.
    this.presenterProvider = DoubleCheck.provider(StoreWarehousePresenterFactory.create((Provider) storeWarehouseModelProvider, viewProvider, rxErrorHandlerProvider));
    // The adapter and the item decoration below take no inputs, while the layout manager is built
    // from the view.
    this.adapterProvider = DoubleCheck.provider(StoreWarehouseAdapterProviderFactory.create());
    this.layoutManagerProvider = DoubleCheck.provider(LayoutManagerFactory9.create(viewProvider));
    this.itemDecorationProvider = DoubleCheck.provider(NoSpacingItemDecorationProviderFactory.create());
  }

  public final StoreWarehouseListFragment injectStoreWarehouseListFragment(
      StoreWarehouseListFragment instance) {
    // Fetching the presenter first means the first inject also triggers the network-service lookup
    // through the model.
    PresenterMembersInjector.injectPresenter(instance, presenterProvider.get());
    StoreWarehouseListFragmentInjector.injectAdapter(instance, adapterProvider.get());
    StoreWarehouseListFragmentInjector.injectLayoutManager(instance, layoutManagerProvider.get());
    StoreWarehouseListFragmentInjector.injectItemDecoration(instance, itemDecorationProvider.get());
    return instance;
  }

  @Override
  public void inject(StoreWarehouseListFragment fragment) {
    // Repeated calls on one component inject the same presenter, adapter, layout manager and
    // decoration.
    injectStoreWarehouseListFragment(fragment);
  }

  /**
   * Each setter throws NullPointerException on null, and a repeated call replaces the earlier
   * value. build throws IllegalStateException naming the type that was never set.
   */
  public static final class Builder implements StoreWarehouseListComponent.Builder {
    public WarehouseContract.View view;

    public AppComponent appComponent;

    @Override
    public Builder view(WarehouseContract.View view) {
      this.view = checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = checkNotNull(appComponent);
      return this;
    }

    @Override
    public StoreWarehouseListComponent build() {
      checkBuilderRequirement(view, WarehouseContract.View.class);
      checkBuilderRequirement(appComponent, AppComponent.class);
      return new StoreWarehouseListFragmentComponent(appComponent, view);
    }
  }

  /**
   * Calls networkService on each get and throws NullPointerException with the given message if it
   * returns null.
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
