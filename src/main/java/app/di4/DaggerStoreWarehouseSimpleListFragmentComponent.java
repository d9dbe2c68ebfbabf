/*
 * Builds the warehouse list fragment's dependencies from an AppComponent and a
 * WarehouseContract.View. The builder checks both inputs, and initialize links AppComponent-backed
 * network and error handler providers into cached model and presenter providers. It also builds a
 * cached SupportQuickAdapter, layout manager and item decoration for the fragment's list. inject
 * sets these four objects on the fragment. Because each is cached, one component instance reuses
 * them for every fragment it injects.
 */
package app.di4;

import androidx.recyclerview.widget.RecyclerView;

import app.base2.PresenterMembersInjector;
import app.contract.WarehouseContract;
import app.di.DictLayoutManagerFactory;
import app.di.ProductItemDecorationFactory;
import app.di.WarehouseAdapterFactory;
import app.store.StoreWarehouseSimpleListFragmentInjector;
import com.syratix.merchant.app.adapter.SupportQuickAdapter;
import com.syratix.merchant.mvp.model.StoreWarehouseModel;
import com.syratix.merchant.mvp.presenter.StoreWarehousePresenter;
import com.syratix.merchant.mvp.presenter.StoreWarehousePresenterFactory;
import com.syratix.merchant.mvp.ui.store.fragment.StoreWarehouseSimpleListFragment;
import app.di2.AppComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import di.factory.StoreWarehouseModelFactory;
import com.jess.arms.integration.RepositoryManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerStoreWarehouseSimpleListFragmentComponent implements StoreWarehouseSimpleListComponent {
  public Provider<StoreWarehouseModel> storeWarehouseModelProvider;

  public Provider<WarehouseContract.View> viewProvider;

  public Provider<RxErrorHandler> errorHandlerProvider;

  public Provider<RepositoryManager> apiServiceProvider;

  public Provider<StoreWarehousePresenter> presenterProvider;

  public Provider<SupportQuickAdapter> adapterProvider;

  public Provider<RecyclerView.LayoutManager> layoutManagerProvider;

  public Provider<RecyclerView.ItemDecoration> itemAnimatorProvider;

  /**
   * No AppComponent field is kept. Everything taken from it is captured by the providers that
   * initialize creates.
   */
  public DaggerStoreWarehouseSimpleListFragmentComponent(AppComponent appComponentParam, WarehouseContract.View viewParam) {

    initialize(appComponentParam, viewParam);
  }

  public static StoreWarehouseSimpleListComponent.Builder builder() {
    return new AppModuleHolder();
  }

  /**
   * Dependency order matters: apiServiceProvider feeds the model, and the model, view and error
   * handler providers must exist before the presenter factory receives them.
   */
  public final void initialize(final AppComponent appComponentParam, final WarehouseContract.View viewParam) {
    this.apiServiceProvider = new ApiServiceProvider(appComponentParam);
    this.storeWarehouseModelProvider = DoubleCheck.provider(StoreWarehouseModelFactory.create(apiServiceProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    this.errorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.presenterProvider = DoubleCheck.provider(StoreWarehousePresenterFactory.create((Provider) storeWarehouseModelProvider, viewProvider, errorHandlerProvider)
        );
    // The adapter and the item decoration need no inputs, while the layout manager is built from
    // the view. Each is created on first get() and cached.
    this.adapterProvider = DoubleCheck.provider(WarehouseAdapterFactory.create());
    this.layoutManagerProvider = DoubleCheck.provider(DictLayoutManagerFactory.create(viewProvider));
    this.itemAnimatorProvider = DoubleCheck.provider(ProductItemDecorationFactory.create());
  }

  @Override
  public void inject(StoreWarehouseSimpleListFragment fragment) {
    injectStoreWarehouseSimpleListFragment(fragment);
  }

  /**
   * Presenter is set first, then adapter, layout manager and item decoration. The same object
   * passed in is returned.
   */
  public final StoreWarehouseSimpleListFragment injectStoreWarehouseSimpleListFragment(
      StoreWarehouseSimpleListFragment instance) {
    PresenterMembersInjector.injectPresenter(instance, presenterProvider.get());
    StoreWarehouseSimpleListFragmentInjector.injectAdapter(instance, adapterProvider.get());
    StoreWarehouseSimpleListFragmentInjector.injectLayoutManager(instance, layoutManagerProvider.get());
    StoreWarehouseSimpleListFragmentInjector.injectItemDecoration(instance, itemAnimatorProvider.get());
    return instance;
  }

  /**
   * Each setter rejects null with NullPointerException and returns this for chaining.
   */
  public static final class AppModuleHolder implements StoreWarehouseSimpleListComponent.Builder {
    public WarehouseContract.View view;

    public AppComponent appComponent;

    @Override
    public StoreWarehouseSimpleListComponent build() {
      // Throws IllegalStateException naming the missing type if either input was never set.
      Preconditions.checkBuilderRequirement(view, WarehouseContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerStoreWarehouseSimpleListFragmentComponent(appComponent, view);
    }

    @Override
    public AppModuleHolder view(WarehouseContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public AppModuleHolder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Returns errorHandler() from AppComponent on each get() and caches nothing itself.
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
   * Returns networkService() on each get(). A null result throws NullPointerException.
   */
  public static class ApiServiceProvider implements Provider<RepositoryManager> {
    public final AppComponent appComponent;

    public ApiServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.networkService(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
