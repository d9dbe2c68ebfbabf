/*
 * Builds the ProductPresenter for a ProductOptionDialog from an AppComponent and a
 * ProductDetailContract.View. Builder setters store the two inputs, and build() checks that both
 * are present. initialize chains RepositoryManager, ProductModel and the presenter into providers
 * that do no work until inject calls get().
 */
package app.di4;

import com.syratix.merchant.mvp.model.ProductModel;
import com.syratix.merchant.mvp.presenter.ProductPresenter;
import com.syratix.merchant.mvp.presenter.ProductPresenterFactory;
import com.syratix.merchant.mvp.ui.product.dialog.ProductOptionDialog;

import javax.inject.Provider;

import app.base2.BaseDialogFragmentMembersInjector;
import app.contract.ProductDetailContract;
import di.factory.ProductModelFactory;
import app.di2.AppComponent;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.RepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

/**
 * Only the presenter is injected; the model, view and error handler exist to build it. One
 * component serves one ProductDetailContract.View, and the presenter is cached for its lifetime.
 */
public final class ProductOptionDialogComponent implements ProductOptionDialogComponent2 {
    /**
     * Each get() calls networkService() on the AppComponent anew; caching happens only in the
     * DoubleCheck wrapper around the model.
     */
    public Provider<RepositoryManager> serviceProvider;

    public Provider<ProductModel> productModel;

    public Provider<ProductDetailContract.View> view;

    public Provider<RxErrorHandler> errorHandler;

    public Provider<ProductPresenter> presenter;

    public ProductOptionDialogComponent(AppComponent appComponent, ProductDetailContract.View viewParam) {

        initialize(appComponent, viewParam);
    }

    public static ProductOptionDialogComponent2.Builder builder() {
        return new Builder();
    }

    /**
     * Fields are set in the order the factories need them, since each factory holds the provider
     * references it is given. Swapping the view and presenter lines would pass a null view
     * provider.
     */
    public final void initialize(final AppComponent appComponent, final ProductDetailContract.View viewParam) {
        this.serviceProvider = new AppServiceProvider(appComponent);
        this.productModel = DoubleCheck.provider(ProductModelFactory.create(serviceProvider));
        this.view = InstanceFactory.create(viewParam);
        this.errorHandler = new AppErrorHandlerProvider(appComponent);
        // The raw Provider cast skips generic checking of the model provider against the factory's
        // parameter type.
        this.presenter = DoubleCheck.provider(ProductPresenterFactory.create((Provider) productModel, view, errorHandler));
    }

    @Override
    public void inject(ProductOptionDialog fragment) {
        injectProductOptionDialog(fragment);
    }

    public final ProductOptionDialog injectProductOptionDialog(ProductOptionDialog instance) {
        // The presenter is created on this first get(), together with the model, so a null
        // networkService() or errorHandler() from the AppComponent fails here rather than in
        // build().
        BaseDialogFragmentMembersInjector.injectPresenter(instance, presenter.get());
        return instance;
    }

    public static final class Builder implements ProductOptionDialogComponent2.Builder {

        public AppComponent appComponent;
        public ProductDetailContract.View view;

        public Builder() {
        }

        @Override
        public ProductOptionDialogComponent2 build() {
            // View is checked before appComponent, so with both missing the IllegalStateException
            // names ProductDetailContract.View.
            Preconditions.checkBuilderRequirement(view, ProductDetailContract.View.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            // Each call returns a new component whose presenter is separate from those of earlier
            // builds.
            return new ProductOptionDialogComponent(appComponent, view);
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder view(ProductDetailContract.View view) {
            // Rejects null immediately with NullPointerException, and calling again overwrites the
            // earlier view.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }
    }

    public static class AppErrorHandlerProvider implements Provider<RxErrorHandler> {
        public final AppComponent appComponent;

        public AppErrorHandlerProvider(final AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            // A null from errorHandler() throws NullPointerException with this message, and the
            // lookup repeats on every get().
            return Preconditions.checkNotNull(appComponent.errorHandler(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class AppServiceProvider implements Provider<RepositoryManager> {
        public final AppComponent appComponent;

        public AppServiceProvider(final AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RepositoryManager get() {
            return Preconditions.checkNotNull(appComponent.networkService(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }
}
