/*
 * Wires everything ProductFilterDialog needs and injects it. A builder takes an AppComponent and a
 * BrandFilterContract.View. initialize builds a model over the network repository and a presenter
 * that also receives Gson, the error handler and the extras cache from AppComponent. It then
 * builds a separate cached provider for each list adapter and for a TipDialog tied to the view.
 * injectDialog first sets the presenter through the shared dialog-fragment injector, then fills
 * each adapter slot and the loading dialog through ProductFilterDialogInjector. Objects behind
 * DoubleCheck are created once per component instance; the AppComponent-backed providers ask
 * AppComponent on every call.
 */
package app.di4;

import app.di2.AppComponent;
import app.base2.BaseDialogFragmentMembersInjector;
import com.jess.arms.integration.cache.Cache;
import com.google.gson.Gson;
import com.syratix.merchant.app.adapter.SupportQuickAdapter;
import com.syratix.merchant.mvp.model.ProductFilterModel;
import com.syratix.merchant.mvp.presenter.ProductFilterPresenter;
import com.syratix.merchant.mvp.presenter.ProductFilterPresenterFactory;
import com.syratix.merchant.mvp.ui.product.adapter.ProductFilterClassifyColumnAdapter;
import com.syratix.merchant.mvp.ui.product.dialog.ProductFilterDialog;
import com.syratix.merchant.mvp.ui.product.dialog.ProductFilterDialogInjector;
import app.contract.BrandFilterContract;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dialog.TipDialog;
import di.factory.ProductFilterModelFactory;
import app.di.ConsignListAdapterFactory;
import app.di.ProductFilterModule_ProvideDegreeAdapterFactory;
import app.di.LoadingDialogFactory9;
import app.di.OrderAdapterFactory;
import app.di.PrinterAdapterFactory2;
import app.di.PrinterAdapterFactoryB;
import app.di.ProductFilterClassifyColumnAdapterFactory;
import app.di.ProductListAdapterFactory;
import app.di.ProductPosterAdapterFactory;
import app.di.SearchAdapterProviderFactory;
import app.di.SearchAdapterProviderFactory2;
import app.di.ShopAdapterFactory;
import app.di.ShopSupportQuickAdapterFactory;
import app.di.StoreSupportQuickAdapterFactory;
import app.di.SupportQuickAdapterFactory2;
import app.di.SupportQuickAdapterFactory4;
import app.di.SupportQuickAdapterFactory5;
import app.di.InventoryTypeAdapterFactory;
import app.di.OrderStatusTypeAdapterFactory;
import com.jess.arms.integration.RepositoryManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ProductFilterDialogComponentImpl implements ProductFilterComponent {
    public Provider<RepositoryManager> service;
    public Provider<ProductFilterModel> productFilterModel;
    public Provider<BrandFilterContract.View> view;
    public Provider<Gson> gson;
    public Provider<RxErrorHandler> errorHandler;
    /**
     * Shared cache taken from AppComponent and passed only to the presenter factory.
     */
    public Provider<Cache<String, Object>> extras;
    public Provider<ProductFilterPresenter> presenter;
    /**
     * Many adapter fields share the type SupportQuickAdapter, so they are told apart only by their
     * own provider. Which dialog slot each one fills is decided by the pairing in injectDialog,
     * not by the field name.
     */
    public Provider<SupportQuickAdapter> categoryAdapter;
    public Provider<SupportQuickAdapter> brandAdapter;
    public Provider<SupportQuickAdapter> typeAdapter;
    public Provider<SupportQuickAdapter> statusAdapter;
    public Provider<SupportQuickAdapter> priceAdapter;
    public Provider<SupportQuickAdapter> sortAdapter;
    /**
     * The only adapter here with its own concrete type, so it cannot be swapped with the
     * SupportQuickAdapter providers.
     */
    public Provider<ProductFilterClassifyColumnAdapter> classifyColumnAdapter;
    public Provider<SupportQuickAdapter> colorAdapter;
    public Provider<SupportQuickAdapter> sizeAdapter;
    public Provider<SupportQuickAdapter> storeAdapter;
    public Provider<SupportQuickAdapter> tagAdapter;
    public Provider<SupportQuickAdapter> shippingAdapter;
    public Provider<SupportQuickAdapter> stockAdapter;
    public Provider<SupportQuickAdapter> supplierAdapter;
    public Provider<SupportQuickAdapter> warehouseAdapter;
    public Provider<SupportQuickAdapter> attributeAdapter;
    public Provider<SupportQuickAdapter> specAdapter;
    public Provider<SupportQuickAdapter> rangeAdapter;
    /**
     * Supplied to the dialog through injectLoadingDialog and built from the bound view.
     */
    public Provider<TipDialog> helper;

    public ProductFilterDialogComponentImpl(AppComponent appComponentParam, BrandFilterContract.View viewParam) {

        this.initialize(appComponentParam, viewParam);
    }

    public static ProductFilterComponent.Builder builder() {
        return new ProductFilterDialogComponentImpl.ProductFilterDialogComponentBuilder();
    }

    /**
     * Steps run in dependency order: the model and the five presenter inputs are assigned before
     * the presenter factory is created, and view before the TipDialog factory. Moving a step below
     * its user would pass a null provider into the factory.
     */
    public final void initialize(final AppComponent appComponentParam, final BrandFilterContract.View viewParam) {
        this.productFilterModel = DoubleCheck.provider(ProductFilterModelFactory.create(this.service = new ServiceProvider(appComponentParam)));

        this.view = InstanceFactory.create(viewParam);
        // These three are thin AppComponent adapters and are not cached. The presenter factory is
        // the only consumer of gson and extras in this class.
        this.gson = new ProductFilterDialogComponentImpl.GsonProvider(appComponentParam);
        this.errorHandler = new ProductFilterDialogComponentImpl.ErrorHandlerProvider(appComponentParam);
        this.extras = new ProductFilterDialogComponentImpl.ExtrasProvider(appComponentParam);
        this.presenter = DoubleCheck.provider(ProductFilterPresenterFactory.create(
                (Provider) this.productFilterModel, this.view, this.gson, this.errorHandler, this.extras
        ));

        // Each adapter comes from its own no-argument factory and its own DoubleCheck. For
        // example, statusAdapter and shippingAdapter use two different search adapter factories
        // and never share an instance.
        this.categoryAdapter = DoubleCheck.provider(ShopAdapterFactory.create());
        this.brandAdapter = DoubleCheck.provider(SupportQuickAdapterFactory2.create());
        this.typeAdapter = DoubleCheck.provider(ProductFilterModule_ProvideDegreeAdapterFactory.getInstance());
        this.statusAdapter = DoubleCheck.provider(SearchAdapterProviderFactory.create());
        this.priceAdapter = DoubleCheck.provider(SupportQuickAdapterFactory4.create());
        this.sortAdapter = DoubleCheck.provider(SupportQuickAdapterFactory5.create());
        this.classifyColumnAdapter = DoubleCheck.provider(ProductFilterClassifyColumnAdapterFactory.create());
        this.colorAdapter = DoubleCheck.provider(ProductListAdapterFactory.getInstance());
        this.sizeAdapter = DoubleCheck.provider(InventoryTypeAdapterFactory.getInstance());
        this.storeAdapter = DoubleCheck.provider(PrinterAdapterFactory2.create());
        this.tagAdapter = DoubleCheck.provider(PrinterAdapterFactoryB.create());
        this.shippingAdapter = DoubleCheck.provider(SearchAdapterProviderFactory2.create());
        this.stockAdapter = DoubleCheck.provider(ProductPosterAdapterFactory.getInstance());
        this.supplierAdapter = DoubleCheck.provider(OrderAdapterFactory.create());
        this.warehouseAdapter = DoubleCheck.provider(OrderStatusTypeAdapterFactory.getInstance());
        this.attributeAdapter = DoubleCheck.provider(ShopSupportQuickAdapterFactory.create());
        this.specAdapter = DoubleCheck.provider(StoreSupportQuickAdapterFactory.create());
        this.rangeAdapter = DoubleCheck.provider(ConsignListAdapterFactory.create());
        // Created last because it is the only adapter-area provider that depends on view.
        this.helper = DoubleCheck.provider(LoadingDialogFactory9.create(this.view));
    }

    /**
     * The setter names do not follow the field names. For example, categoryAdapter fills the slot
     * set by injectBrandAdapter, brandAdapter fills injectBrandListAdapter, and colorAdapter fills
     * injectCustomerSourceAdapter. To change which adapter a slot receives, change the argument on
     * that line.
     */
    public final ProductFilterDialog injectDialog(final ProductFilterDialog instance) {
        // The presenter is set first through the generic dialog-fragment injector. The
        // dialog-specific setters follow.
        BaseDialogFragmentMembersInjector.injectPresenter(instance, this.presenter.get());
        ProductFilterDialogInjector.injectBrandAdapter(instance, this.categoryAdapter.get());
        ProductFilterDialogInjector.injectBrandListAdapter(instance, this.brandAdapter.get());
        ProductFilterDialogInjector.injectDegreeAdapter(instance, this.typeAdapter.get());
        ProductFilterDialogInjector.injectSourceAdapter(instance, this.statusAdapter.get());
        ProductFilterDialogInjector.injectClassifyAdapter(instance, this.priceAdapter.get());
        ProductFilterDialogInjector.injectClassifyListAdapter(instance, this.sortAdapter.get());
        // The column adapter slot takes ProductFilterClassifyColumnAdapter, matching its separate
        // provider type.
        ProductFilterDialogInjector.injectClassifyColumnListAdapter(instance, this.classifyColumnAdapter.get());
        ProductFilterDialogInjector.injectCustomerSourceAdapter(instance, this.colorAdapter.get());
        ProductFilterDialogInjector.injectTypeInventoryAdapter(instance, this.sizeAdapter.get());
        ProductFilterDialogInjector.injectTypeProductAdapter(instance, this.storeAdapter.get());
        ProductFilterDialogInjector.injectTypeOverTimeAdapter(instance, this.tagAdapter.get());
        ProductFilterDialogInjector.injectTypeTargetUserAdapter(instance, this.shippingAdapter.get());
        ProductFilterDialogInjector.injectTypeCustomerAdapter(instance, this.stockAdapter.get());
        ProductFilterDialogInjector.injectTypeOrderTypeAdapter(instance, this.supplierAdapter.get());
        ProductFilterDialogInjector.injectTypeOrderStatusAdapter(instance, this.warehouseAdapter.get());
        ProductFilterDialogInjector.injectCustomerRepurchaseAdapter(instance, this.attributeAdapter.get());
        ProductFilterDialogInjector.injectCustomerResaleAdapter(instance, this.specAdapter.get());
        ProductFilterDialogInjector.injectAttrListAdapter(instance, this.rangeAdapter.get());
        // Because helper is cached, injecting a second dialog with the same component reuses this
        // TipDialog and every adapter above.
        ProductFilterDialogInjector.injectLoadingDialog(instance, this.helper.get());
        return instance;
    }

    @Override
    public void inject(ProductFilterDialog dialog) {
        this.injectDialog(dialog);
    }

    public static final class ProductFilterDialogComponentBuilder implements ProductFilterComponent.Builder {
        public AppComponent appComponent;
        public BrandFilterContract.View view;

        public ProductFilterDialogComponentBuilder() {
        }

        @Override
        public ProductFilterDialogComponentImpl.ProductFilterDialogComponentBuilder view(BrandFilterContract.View view) {
            // A null view fails here with NullPointerException.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public ProductFilterDialogComponentImpl.ProductFilterDialogComponentBuilder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public ProductFilterComponent build() {
            // Missing builder calls surface as IllegalStateException, with the view checked before
            // appComponent.
            Preconditions.checkBuilderRequirement(this.view, BrandFilterContract.View.class);
            Preconditions.checkBuilderRequirement(this.appComponent, AppComponent.class);
            return new ProductFilterDialogComponentImpl(appComponent, view);
        }
    }

    public static class ErrorHandlerProvider implements javax.inject.Provider<RxErrorHandler> {
        public final AppComponent appComponent;

        public ErrorHandlerProvider(AppComponent appComponent) {

            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            // Each call re-reads errorHandler() from AppComponent and rejects a null result with
            // this message.
            return Preconditions.checkNotNull(this.appComponent.errorHandler(), "Cannot return null from a non-@Nullable component method");
        }

    } public static class ExtrasProvider implements Provider<Cache<String, Object>> {
        public final AppComponent appComponent;

        public ExtrasProvider(AppComponent appComponent) {

            this.appComponent = appComponent;
        }

        @Override
        public Cache<String, Object> get() {
            // Returns AppComponent's extras cache on each call, throwing NullPointerException if
            // AppComponent yields null.
            return Preconditions.checkNotNull(this.appComponent.extras(), "Cannot return null from a non-@Nullable component method");
        }

    } public static class GsonProvider implements javax.inject.Provider<Gson> {
        public final AppComponent appComponent;

        public GsonProvider(AppComponent appComponent) {

            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            // Not cached here, so the Gson instance is whatever appComponent.gson() returns at the
            // moment get() runs.
            return Preconditions.checkNotNull(this.appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class ServiceProvider implements javax.inject.Provider<RepositoryManager> {
        public final AppComponent appComponent;

        public ServiceProvider(AppComponent appComponent) {

            this.appComponent = appComponent;
        }

        @Override
        public RepositoryManager get() {
            // Feeds only the model factory, reading networkService() anew each time.
            return Preconditions.checkNotNull(this.appComponent.networkService(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
