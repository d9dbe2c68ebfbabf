/*
 * Wires the store product list fragment from an AppComponent and a ProductSearchContract.View. The
 * presenter is built from a cached StoreProductModel, the view, the error handler and the extras
 * cache. The fragment also receives two separately cached adapters, a layout manager built from
 * the view, and an item decoration. No image loader is injected, so the component keeps no
 * AppComponent field; only the nested providers hold it. All DoubleCheck-wrapped objects are
 * created lazily on first get and shared for the life of the component instance.
 */
package app.di4;

import androidx.recyclerview.widget.RecyclerView;

import app.base2.PresenterMembersInjector;
import app.contract.ProductSearchContract;
import app.di.AdapterProviderFactory;
import app.di.LayoutManagerProviderFactory2;
import app.di.SpacingItemDecorationProviderFactory;
import app.di.StoreWarehouseSelectAdapterFactory;
import app.store.StoreProductListFragmentInjector;
import com.syratix.merchant.app.adapter.SupportQuickAdapter;
import com.syratix.merchant.mvp.model.StoreProductModel;
import com.syratix.merchant.mvp.presenter.StoreProductPresenter;
import com.syratix.merchant.mvp.presenter.StoreProductPresenterFactory;
import com.syratix.merchant.mvp.ui.store.adapter.StoreWarehouseSelectAdapter;
import com.syratix.merchant.mvp.ui.store.fragment.StoreProductListFragment;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import di.factory.StoreProductModelFactory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerStoreProductListComponent implements StoreProductListComponent {
    public Provider<com.jess.arms.integration.RepositoryManager> appService;

    public Provider<StoreProductModel> storeProductModel;

    public Provider<ProductSearchContract.View> view;

    public Provider<RxErrorHandler> rxErrorHandler;

    /**
     * A Cache<String, Object> read from AppComponent.extras() on each get and passed to the
     * presenter factory.
     */
    public Provider<com.jess.arms.integration.cache.Cache<String, Object>> extras;

    public Provider<StoreProductPresenter> presenter;

    /**
     * Cached separately from quickAdapter, so the warehouse list and the product list never share
     * an adapter instance.
     */
    public Provider<StoreWarehouseSelectAdapter> warehouseSelectAdapter;

    /**
     * The SupportQuickAdapter that the fragment receives through injectProductAdapter.
     */
    public Provider<SupportQuickAdapter> quickAdapter;

    /**
     * Holds the RecyclerView.LayoutManager built from the view; this is what injectLayoutManager
     * receives.
     */
    public Provider<RecyclerView.LayoutManager> itemDecoration;

    /**
     * Holds the RecyclerView.ItemDecoration that injectItemAnimator receives.
     */
    public Provider<RecyclerView.ItemDecoration> itemAnimator;

    /**
     * Only calls initialize. Both arguments are non-null when they come through Builder.build.
     */
    public DaggerStoreProductListComponent(app.di2.AppComponent appComponentParam,
                                           ProductSearchContract.View viewParam) {
        initialize(appComponentParam, viewParam);
    }

    public static StoreProductListComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Each factory captures the provider fields current at its call. appService must be assigned
     * before the model factory, and model, view, rxErrorHandler and extras before the presenter
     * factory. Reordering would pass a null provider.
     */
    public final void initialize(final app.di2.AppComponent appComponentParam,
                                 final ProductSearchContract.View viewParam) {
        this.appService = new AppServiceProvider(appComponentParam);
        this.storeProductModel = DoubleCheck.provider(StoreProductModelFactory.create(appService));
        // Every get of this provider returns the exact view passed to the builder.
        this.view = InstanceFactory.create(viewParam);
        this.rxErrorHandler = new RxErrorHandlerProvider(appComponentParam);
        this.extras = new ExtrasProvider(appComponentParam);
        this.presenter = DoubleCheck.provider(StoreProductPresenterFactory.create((Provider) storeProductModel, view, rxErrorHandler, extras));
        this.warehouseSelectAdapter = DoubleCheck.provider(StoreWarehouseSelectAdapterFactory.create());
        this.quickAdapter = DoubleCheck.provider(AdapterProviderFactory.create());
        this.itemDecoration = DoubleCheck.provider(LayoutManagerProviderFactory2.create(view));
        this.itemAnimator = DoubleCheck.provider(SpacingItemDecorationProviderFactory.create());
    }

    /**
     * Sets the presenter and then the two adapters, layout manager and decoration. A throwing get
     * leaves the fields after it unset. Returns the same fragment.
     */
    public final StoreProductListFragment injectStoreProductListFragment(StoreProductListFragment instance) {
        PresenterMembersInjector.injectPresenter(instance, presenter.get());
        StoreProductListFragmentInjector.injectWarehouseAdapter(instance, warehouseSelectAdapter.get());
        StoreProductListFragmentInjector.injectProductAdapter(instance, quickAdapter.get());
        StoreProductListFragmentInjector.injectLayoutManager(instance, itemDecoration.get());
        StoreProductListFragmentInjector.injectItemAnimator(instance, itemAnimator.get());
        return instance;
    }

    @Override
    public void inject(StoreProductListFragment fragment) {
        injectStoreProductListFragment(fragment);
    }

    /**
     * Setters reject null with NullPointerException. build throws IllegalStateException for
     * whichever of view or appComponent is still unset, checking view first.
     */
    public static final class Builder implements StoreProductListComponent.Builder {
        public app.di2.AppComponent appComponent;

        public ProductSearchContract.View view;

        @Override
        public Builder appComponent(app.di2.AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder view(ProductSearchContract.View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public StoreProductListComponent build() {
            Preconditions.checkBuilderRequirement(view, ProductSearchContract.View.class);
            Preconditions.checkBuilderRequirement(appComponent, app.di2.AppComponent.class);
            return new DaggerStoreProductListComponent(appComponent, view);
        }
    }

    /**
     * Fetches networkService() from AppComponent on each get, without caching.
     */
    public static class AppServiceProvider implements Provider<com.jess.arms.integration.RepositoryManager> {
        public final app.di2.AppComponent appComponent;

        public AppServiceProvider(app.di2.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.RepositoryManager get() {
            return Preconditions.checkNotNull(appComponent.networkService(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Fetches extras() from AppComponent each time and throws NullPointerException on null.
     */
    public static class ExtrasProvider implements Provider<com.jess.arms.integration.cache.Cache<String, Object>> {
        public final app.di2.AppComponent appComponent;

        public ExtrasProvider(app.di2.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.cache.Cache<String, Object> get() {
            return Preconditions.checkNotNull(appComponent.extras(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Fetches errorHandler() from AppComponent each time and throws NullPointerException on null.
     */
    public static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        public final app.di2.AppComponent appComponent;

        public RxErrorHandlerProvider(app.di2.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(appComponent.errorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
