/*
 * Builds the object graph for a StoreCustomerSimpleListFragment. The builder takes the fragment's
 * customer view and the AppComponent, and initialize wires the providers once. inject then sets a
 * presenter, list adapter, layout manager and item decoration on the fragment. The presenter is
 * built from four sources: a cached model over AppComponent's network service, the bound view,
 * AppComponent's error handler, and AppComponent's extras cache. The adapter and item decoration
 * need no inputs, while the layout manager is built from the view. Cached providers give every
 * fragment injected by one component instance the same objects.
 */
package app.di4;

import androidx.recyclerview.widget.RecyclerView;
import app.base2.PresenterMembersInjector;
import com.jess.arms.integration.cache.Cache;
import app.contract.CustomerContract;
import app.di.ItemDecorationFactory22;
import app.di.LayoutManagerFactory3;
import app.di.StoreCustomerAdapterFactory;
import app.di2.AppComponent;
import com.jess.arms.integration.RepositoryManager;
import app.store.StoreCustomerSimpleListFragmentInjector;
import com.syratix.merchant.app.adapter.SupportQuickAdapter;
import com.syratix.merchant.mvp.model.StoreCustomerModel;
import com.syratix.merchant.mvp.presenter.StoreCustomerPresenter;
import com.syratix.merchant.mvp.presenter.StoreCustomerPresenterFactory;
import com.syratix.merchant.mvp.ui.store.fragment.StoreCustomerSimpleListFragment;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import di.factory.StoreCustomerModelFactory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerStoreCustomerSimpleListComponent
        implements StoreCustomerSimpleListComponent {
    /**
     * Uncached: every get calls AppComponent, so it is consumed only through the cached model
     * provider.
     */
    private Provider<RepositoryManager> serviceProvider;

    private Provider<StoreCustomerModel> storeCustomerModelProvider;

    private Provider<CustomerContract.CustomerView> viewProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    /**
     * Reads AppComponent's shared string-keyed extras cache on each get; the presenter is the only
     * consumer here.
     */
    private Provider<Cache<String, Object>> extrasProvider;

    private Provider<StoreCustomerPresenter> storePresenterProvider;

    private Provider<SupportQuickAdapter> adapterProvider;

    private Provider<RecyclerView.LayoutManager> layoutManagerProvider;

    private Provider<RecyclerView.ItemDecoration> itemAnimatorProvider;

    /**
     * Private, so both arguments always arrive through Builder.build and its checks.
     */
    private DaggerStoreCustomerSimpleListComponent(
            AppComponent appComponentParam, CustomerContract.CustomerView viewParam) {

        initialize(appComponentParam, viewParam);

    }

    public static StoreCustomerSimpleListComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Assignment order follows the dependency order, because each factory takes provider fields
     * that must already be set. A provider used before assignment would be null. DoubleCheck
     * builds on the first get and returns that instance afterwards.
     */
    private void initialize(
            final AppComponent appComponentParam, final CustomerContract.CustomerView viewParam) {

        this.serviceProvider = new ServiceProvider(appComponentParam);
        this.storeCustomerModelProvider =
                DoubleCheck.provider(StoreCustomerModelFactory.create(serviceProvider));
        // Wraps the builder's view so factories can take it as a provider; get always returns that
        // one instance.
        this.viewProvider = InstanceFactory.create(viewParam);
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
        this.extrasProvider = new ExtrasProvider(appComponentParam);
        // The presenter is the only consumer here of four providers; the raw casts just match the
        // factory's generic parameter types and cost nothing at run time.
        this.storePresenterProvider =
                DoubleCheck.provider(
                        StoreCustomerPresenterFactory.create(
                                (Provider) (Provider) storeCustomerModelProvider,
                                (Provider) (Provider) viewProvider,
                                (Provider) (Provider) rxErrorHandlerProvider,
                                (Provider) (Provider) extrasProvider));
        this.adapterProvider = DoubleCheck.provider(StoreCustomerAdapterFactory.create());
        // The only list-related provider built from the view; the adapter and the item decoration
        // are made without inputs.
        this.layoutManagerProvider =
                DoubleCheck.provider(
                        LayoutManagerFactory3.create(
                                ((Provider<CustomerContract.CustomerView>) (Provider) viewProvider)));
        this.itemAnimatorProvider = DoubleCheck.provider(ItemDecorationFactory22.create());
    }

    /**
     * Safe to call repeatedly on one component: the cached providers hand out the same instances
     * each time.
     */
    @Override
    public void inject(StoreCustomerSimpleListFragment fragment) {
        injectStoreCustomerSimpleListFragment(fragment);
    }

    /**
     * The presenter is set first, so if building it fails, for example on a null from
     * AppComponent, the adapter, layout manager and decoration fields stay unset.
     */
    private StoreCustomerSimpleListFragment injectStoreCustomerSimpleListFragment(
            StoreCustomerSimpleListFragment instance) {
        PresenterMembersInjector.injectPresenter(instance, storePresenterProvider.get());
        StoreCustomerSimpleListFragmentInjector.injectAdapter(instance, adapterProvider.get());
        StoreCustomerSimpleListFragmentInjector.injectLayoutManager(
                instance, layoutManagerProvider.get());
        StoreCustomerSimpleListFragmentInjector.injectItemDecoration(
                instance, itemAnimatorProvider.get());
        return instance;
    }

    /**
     * Setters throw NullPointerException on null, and build throws IllegalStateException if the
     * view or AppComponent was never supplied.
     */
    private static final class Builder implements StoreCustomerSimpleListComponent.Builder {
        private CustomerContract.CustomerView view;

        private AppComponent appComponent;

        private Builder() {
        }

        @Override
        public Builder view(CustomerContract.CustomerView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public StoreCustomerSimpleListComponent build() {
            Preconditions.checkBuilderRequirement(view, CustomerContract.CustomerView.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerStoreCustomerSimpleListComponent(appComponent, view);
        }
    }

    /**
     * Calls AppComponent.networkService on each get and throws NullPointerException with the given
     * message if it returns null.
     */
    private static class ServiceProvider implements Provider<RepositoryManager> {
        private final AppComponent appComponent;

        ServiceProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RepositoryManager get() {
            return Preconditions.checkNotNull(
                    appComponent.networkService(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same uncached adapter for AppComponent's error handler.
     */
    private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        RxErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(
                    appComponent.errorHandler(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same uncached adapter for AppComponent's extras cache; a null cache throws
     * NullPointerException.
     */
    private static class ExtrasProvider implements Provider<Cache<String, Object>> {
        private final AppComponent appComponent;

        ExtrasProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Cache<String, Object> get() {
            return Preconditions.checkNotNull(
                    appComponent.extras(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }
}
