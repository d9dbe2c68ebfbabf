/*
 * Wires StoreSocialCardDialog with a ProductPresenter and a loading TipDialog. The builder
 * supplies an AppComponent and a ProductDetailContract.View. The presenter is built from a cached
 * ProductModel, the view and the error handler. It is set through
 * BaseDialogFragmentMembersInjector, since the target is a dialog rather than a fragment. Both
 * injected objects are DoubleCheck-cached, so they are created on first injection and reused by
 * later ones on the same component.
 */
package app.di4;

import com.syratix.merchant.mvp.model.ProductModel;
import com.syratix.merchant.mvp.presenter.ProductPresenter;
import com.syratix.merchant.mvp.presenter.ProductPresenterFactory;
import com.syratix.merchant.mvp.ui.product.dialog.StoreSocialCardDialog;
import com.syratix.merchant.mvp.ui.product.dialog.StoreSocialCardDialogInjector;
import app.base2.BaseDialogFragmentMembersInjector;
import app.contract.ProductDetailContract;
import app.di.LoadingDialogFactory10;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import di.factory.ProductModelFactory;
import dialog.TipDialog;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerStoreSocialCardComponent implements StoreSocialCardComponent {
    public Provider<com.jess.arms.integration.RepositoryManager> appService;

    public Provider<ProductModel> productModel;

    public Provider<ProductDetailContract.View> view;

    public Provider<RxErrorHandler> rxErrorHandler;

    public Provider<ProductPresenter> presenter;

    /**
     * TipDialog built from the view and cached; the dialog receives it as its loading dialog.
     */
    public Provider<TipDialog> helper;

    /**
     * Keeps no AppComponent field, because injection reads nothing from AppComponent directly.
     */
    public DaggerStoreSocialCardComponent(app.di2.AppComponent appComponentParam,
                                          ProductDetailContract.View viewParam) {
        initialize(appComponentParam, viewParam);
    }

    public static StoreSocialCardComponent.Builder builder() {
        return new Builder();
    }

    /**
     * appService must exist before ProductModelFactory.create, and productModel, view and
     * rxErrorHandler before the presenter factory. Each factory stores the provider values present
     * at its call.
     */
    public final void initialize(final app.di2.AppComponent appComponentParam,
                                 final ProductDetailContract.View viewParam) {
        this.appService = new AppServiceProvider(appComponentParam);
        this.productModel = DoubleCheck.provider(ProductModelFactory.create(appService));
        this.view = InstanceFactory.create(viewParam);
        this.rxErrorHandler = new RxErrorHandlerProvider(appComponentParam);
        this.presenter = DoubleCheck.provider(ProductPresenterFactory.create((Provider) productModel, view, rxErrorHandler));
        this.helper = DoubleCheck.provider(LoadingDialogFactory10.create(view));
    }

    /**
     * The presenter is set before the loading dialog, so a throwing helper.get() leaves only the
     * presenter injected. Returns the same dialog.
     */
    public final StoreSocialCardDialog injectStoreSocialCardDialog(StoreSocialCardDialog instance) {
        BaseDialogFragmentMembersInjector.injectPresenter(instance, presenter.get());
        StoreSocialCardDialogInjector.injectLoadingDialog(instance, helper.get());
        return instance;
    }

    @Override
    public void inject(StoreSocialCardDialog fragment) {
        injectStoreSocialCardDialog(fragment);
    }

    /**
     * Null arguments fail immediately in the setters. build checks view and then appComponent,
     * throwing IllegalStateException for the first one unset.
     */
    public static final class Builder implements StoreSocialCardComponent.Builder {
        public app.di2.AppComponent appComponent;

        public ProductDetailContract.View view;

        @Override
        public Builder appComponent(app.di2.AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder view(ProductDetailContract.View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public StoreSocialCardComponent build() {
            Preconditions.checkBuilderRequirement(view, ProductDetailContract.View.class);
            Preconditions.checkBuilderRequirement(appComponent, app.di2.AppComponent.class);
            return new DaggerStoreSocialCardComponent(appComponent, view);
        }
    }

    /**
     * Calls networkService() on AppComponent for each get and rejects null.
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
     * Calls errorHandler() on AppComponent for each get and rejects null.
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
