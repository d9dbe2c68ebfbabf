/*
 * Builds the object graph for a ProductBidDialog. The builder takes the dialog's view and the
 * AppComponent, initialize wires the providers once, and inject sets a presenter and a loading
 * dialog on the dialog. The presenter comes from a cached model over AppComponent's network
 * service, the bound view and AppComponent's error handler, and the loading dialog is built from
 * that same view. Because both of those providers are cached, repeated inject calls on one
 * component share one presenter and one loading dialog.
 */
package app.di4;

import app.base2.BaseDialogFragmentMembersInjector;
import app.contract.ProductDetailContract;
import app.di.LoadingDialogFactory10;
import app.di2.AppComponent;
import com.jess.arms.integration.RepositoryManager;
import com.syratix.merchant.mvp.model.ProductModel;
import com.syratix.merchant.mvp.presenter.ProductPresenter;
import com.syratix.merchant.mvp.presenter.ProductPresenterFactory;
import com.syratix.merchant.mvp.ui.product.dialog.ProductBidDialog;
import com.syratix.merchant.mvp.ui.product.dialog.ProductBidDialogInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import di.factory.ProductModelFactory;
import dialog.TipDialog;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerProductBidComponent implements ProductBidComponent {
    /**
     * Uncached: each get reaches AppComponent again, so it is only read through the cached model
     * provider.
     */
    private Provider<RepositoryManager> serviceProvider;

    private Provider<ProductModel> productModelProvider;

    private Provider<ProductDetailContract.View> viewProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<ProductPresenter> productPresenterProvider;

    private Provider<TipDialog> utilProvider;

    /**
     * Private: reached only through Builder.build, after both arguments have been checked.
     */
    private DaggerProductBidComponent(
            AppComponent appComponentParam, ProductDetailContract.View viewParam) {

        initialize(appComponentParam, viewParam);

    }

    public static ProductBidComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Each provider must be assigned before the factory that takes it, or that factory would
     * receive null. DoubleCheck defers building until the first get and then keeps the result for
     * this component's lifetime.
     */
    private void initialize(
            final AppComponent appComponentParam, final ProductDetailContract.View viewParam) {

        this.serviceProvider = new ServiceProvider(appComponentParam);
        this.productModelProvider = DoubleCheck.provider(ProductModelFactory.create(serviceProvider));
        // Wraps the builder's view; get always returns that same instance.
        this.viewProvider = InstanceFactory.create(viewParam);
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
        // The raw casts only satisfy the factory's generic parameter types and have no run-time
        // effect.
        this.productPresenterProvider =
                DoubleCheck.provider(
                        ProductPresenterFactory.create(
                                (Provider) (Provider) productModelProvider,
                                (Provider) (Provider) viewProvider,
                                (Provider) (Provider) rxErrorHandlerProvider));
        this.utilProvider =
                DoubleCheck.provider(
                        LoadingDialogFactory10.create(
                                ((Provider<ProductDetailContract.View>) (Provider) viewProvider)));
    }

    @Override
    public void inject(ProductBidDialog fragment) {
        injectProductBidDialog(fragment);
    }

    /**
     * Sets the presenter through the shared dialog-fragment injector and the loading dialog
     * through the dialog's own injector. The presenter goes first, so a failure while building it
     * leaves the loading dialog unset.
     */
    private ProductBidDialog injectProductBidDialog(ProductBidDialog instance) {
        BaseDialogFragmentMembersInjector.injectPresenter(instance, productPresenterProvider.get());
        ProductBidDialogInjector.injectLoadingDialog(instance, utilProvider.get());
        return instance;
    }

    /**
     * Null passed to either setter throws NullPointerException, and build throws
     * IllegalStateException if either value is missing.
     */
    private static final class Builder implements ProductBidComponent.Builder {
        private ProductDetailContract.View view;

        private AppComponent appComponent;

        private Builder() {
        }

        @Override
        public Builder view(ProductDetailContract.View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public ProductBidComponent build() {
            Preconditions.checkBuilderRequirement(view, ProductDetailContract.View.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerProductBidComponent(appComponent, view);
        }
    }

    /**
     * Calls AppComponent.networkService on every get, turning a null result into a
     * NullPointerException with the given message.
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
     * Same adapter for AppComponent's error handler, also uncached.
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
}
