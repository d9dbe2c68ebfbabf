/*
 * Wires StoreCustomerListFragment from an AppComponent and a CustomerContract.CustomerView,
 * supplying a presenter plus the adapter, layout manager and item decoration the list needs. The
 * Builder checks both inputs, initialize builds every provider once at construction, and inject
 * reads them. Apart from the three providers that forward to the AppComponent and the view
 * wrapper, every provider is a DoubleCheck. So the model, presenter and each list part are made on
 * first use and then shared.
 */
package app.di4;

import androidx.recyclerview.widget.RecyclerView;

import app.base2.PresenterMembersInjector;
import app.contract.CustomerContract;
import app.di.AdapterFactoryOne;
import app.di.ItemDecorationFactoryC;
import app.di.StoreCustomerLayoutManagerFactory;
import app.store.StoreCustomerListFragmentInjector;
import app.di2.AppComponent;
import com.jess.arms.integration.RepositoryManager;
import com.jess.arms.integration.cache.Cache;
import com.syratix.merchant.app.adapter.SupportQuickAdapter;
import com.syratix.merchant.mvp.model.StoreCustomerModel;
import com.syratix.merchant.mvp.presenter.StoreCustomerPresenter;
import com.syratix.merchant.mvp.presenter.StoreCustomerPresenterFactory;
import com.syratix.merchant.mvp.ui.store.fragment.StoreCustomerListFragment;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import di.factory.StoreCustomerModelFactory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerStoreCustomerListComponent implements StoreCustomerListComponent {
  private Provider<RxErrorHandler> errorHandler;

  private Provider<RepositoryManager> appService;

  private Provider<Cache<String, Object>> extras;

  private Provider<StoreCustomerModel> model;

  private Provider<CustomerContract.CustomerView> view;

  private Provider<StoreCustomerPresenter> presenter;

  private Provider<SupportQuickAdapter> adapter;

  private Provider<RecyclerView.LayoutManager> layoutManager;

  private Provider<RecyclerView.ItemDecoration> itemDecoration;

  /**
   * The AppComponent goes only to initialize; afterwards it is reachable solely through the
   * provider objects built there.
   */
  private DaggerStoreCustomerListComponent(AppComponent appComponentParam, CustomerContract.CustomerView viewParam) {

    initialize(appComponentParam, viewParam);
  }

  public static StoreCustomerListComponent.Builder builder() {
    return new DaggerStoreCustomerListComponent.Builder();
  }

  private static final class Builder implements StoreCustomerListComponent.Builder {
    private AppComponent appComponent;

    private CustomerContract.CustomerView view;

    private Builder() {}

    @Override
    public StoreCustomerListComponent build() {
      // Throws IllegalStateException naming the missing type when view or appComponent was never
      // set.
      Preconditions.checkBuilderRequirement(this.view, CustomerContract.CustomerView.class);
      Preconditions.checkBuilderRequirement(this.appComponent, AppComponent.class);
      return new DaggerStoreCustomerListComponent(appComponent, view);
    }

    @Override
    public Builder appComponent(AppComponent appComponentParam) {
      this.appComponent = Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    @Override
    public Builder view(CustomerContract.CustomerView viewParam) {
      // A null view is refused immediately with NullPointerException.
      this.view = Preconditions.checkNotNull(viewParam);
      return this;
    }
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final CustomerContract.CustomerView viewParam) {
    // appService must be assigned before the model factory is handed it. model, view, errorHandler
    // and extras must all be assigned before the presenter factory, because each factory receives
    // the field values current at that moment.
    this.appService = new AppServiceProvider(appComponentParam);
    this.model = DoubleCheck.provider(StoreCustomerModelFactory.create(appService));
    this.view = InstanceFactory.create(viewParam);
    this.errorHandler = new ErrorHandlerProvider(appComponentParam);
    this.extras = new ExtrasProvider(appComponentParam);
    // The raw Provider cast passes model without its type argument, and the unchecked conversion
    // is covered by the method's annotation.
    this.presenter =
        DoubleCheck.provider(StoreCustomerPresenterFactory.create((Provider) model, view, errorHandler, extras));
    // The adapter and item decoration factories take no inputs; the layout manager alone is built
    // from the view provider.
    this.adapter = DoubleCheck.provider(AdapterFactoryOne.create());
    this.layoutManager = DoubleCheck.provider(StoreCustomerLayoutManagerFactory.create(view));
    this.itemDecoration = DoubleCheck.provider(ItemDecorationFactoryC.create());
  }

  @Override
  public void inject(StoreCustomerListFragment fragment) {
    injectMembers(fragment);
  }

  /**
   * The presenter is set first, then the three list parts. Injecting a second fragment through the
   * same component would hand it the same adapter, layout manager and decoration objects, because
   * their providers cache the first instance.
   */
  private StoreCustomerListFragment injectMembers(StoreCustomerListFragment instance) {
    PresenterMembersInjector.injectPresenter(instance, presenter.get());
    StoreCustomerListFragmentInjector.injectAdapter(instance, adapter.get());
    StoreCustomerListFragmentInjector.injectLayoutManager(instance, layoutManager.get());
    StoreCustomerListFragmentInjector.injectItemDecoration(instance, itemDecoration.get());
    return instance;
  }

  private static class AppServiceProvider implements Provider<RepositoryManager> {
    private final AppComponent appComponent;

    AppServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RepositoryManager get() {
      // Every get asks the AppComponent again, and a null answer throws NullPointerException with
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
