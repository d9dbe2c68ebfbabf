/*
 * Wires the objects AdminProductDetailFragment needs and hands them to it. The Builder collects
 * the fragment's ProductDetailContract.View and an AppComponent, the constructor runs initialize
 * to chain providers together, and inject pushes a presenter, Gson, RxPermissions and TipDialog
 * into the fragment. The network service and error handler are pulled from AppComponent through
 * the two nested adapter providers. The model, presenter, permissions and dialog are wrapped in
 * DoubleCheck, so each is built once per component instance and then reused.
 */
package app.di4;

import app.base2.PresenterMembersInjector;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.syratix.merchant.mvp.model.ProductModel;
import com.syratix.merchant.mvp.presenter.ProductPresenter;
import com.syratix.merchant.mvp.presenter.ProductPresenterFactory;
import com.syratix.merchant.mvp.ui.product.fragment.AdminProductDetailFragment;

import app.contract.ProductDetailContract;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import app.di2.AppComponent;
import dialog.TipDialog;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import di.factory.ProductModelFactory;
import app.di.LoadingDialogFactory10;
import app.di.ProductPermissionsFactory;
import app.product.injection.AdminProductDetailFragmentInjector;
import com.jess.arms.integration.RepositoryManager;

public final class AdminProductDetailComponentImpl implements AdminProductDetailComponent {

    /**
     * Kept because injectFragment asks it for Gson on every injection; the other AppComponent
     * lookups live inside the nested providers.
     */
    public final AppComponent appComponent;
    public Provider<RepositoryManager> serviceProvider;
    public Provider<ProductModel> productModelProvider;
    public Provider<ProductDetailContract.View> view2Provider;
    public Provider<RxErrorHandler> errorHandlerProvider;
    public Provider<ProductPresenter> productPresenterProvider;
    public Provider<RxPermissions> productPermissionsProvider;
    public Provider<TipDialog> loadingDialogProvider;

    public AdminProductDetailComponentImpl(AppComponent appComponentParam, ProductDetailContract.View viewParam) {
        this.appComponent = appComponentParam;

        initialize(appComponentParam, viewParam);
    }

    public static AdminProductDetailComponent.AdminProductDetailComponentBuilder builder() {
        return new Builder();
    }


    /**
     * Order matters: each factory receives provider fields assigned on earlier lines.
     * serviceProvider must come before the model, and view2Provider and errorHandlerProvider must
     * come before the presenter, permissions and dialog; moving a line above its inputs would hand
     * a null provider to that factory.
     */
    public final void initialize(final AppComponent appComponentParam, final ProductDetailContract.View viewParam) {
        this.serviceProvider = new ServiceProvider(appComponentParam);
        this.productModelProvider = DoubleCheck.provider(ProductModelFactory.create(serviceProvider));
        this.view2Provider = InstanceFactory.create(viewParam);
        this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
        // The raw Provider cast drops the generic type, so the compiler does not check
        // ProductModel against the factory's parameter type.
        this.productPresenterProvider = DoubleCheck.provider(ProductPresenterFactory.create((Provider) productModelProvider, view2Provider, errorHandlerProvider));
        this.productPermissionsProvider = DoubleCheck.provider(ProductPermissionsFactory.create(view2Provider));
        this.loadingDialogProvider = DoubleCheck.provider(LoadingDialogFactory10.create(view2Provider));
    }

    @Override
    public void inject(AdminProductDetailFragment fragment) {
        injectFragment(fragment);
    }

    /**
     * The presenter, permissions and dialog come from DoubleCheck, so repeated injections through
     * one component receive the same objects, while Gson is requested from AppComponent again each
     * time. A null gson() throws NullPointerException before the remaining setters run.
     */
    public final AdminProductDetailFragment injectFragment(AdminProductDetailFragment instance) {
        PresenterMembersInjector.injectPresenter(instance, productPresenterProvider.get());
        AdminProductDetailFragmentInjector.setGson(instance, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
        AdminProductDetailFragmentInjector.setRxPermissions(instance, productPermissionsProvider.get());
        AdminProductDetailFragmentInjector.setLoadingDialog(instance, loadingDialogProvider.get());
        return instance;
    }

    /**
     * The setters reject null at once through checkNotNull. build() throws IllegalStateException
     * naming the missing type if either setter was never called, so the constructor never receives
     * a null input.
     */
    public static final class Builder implements AdminProductDetailComponent.AdminProductDetailComponentBuilder {
        public ProductDetailContract.View view;

        public AppComponent appComponent;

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
        public AdminProductDetailComponent build() {
            Preconditions.checkBuilderRequirement(view, ProductDetailContract.View.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);

            return new AdminProductDetailComponentImpl(appComponent, view);
        }
    }

    /**
     * Adapts AppComponent.networkService() to a Provider; every get() calls it again, so whether
     * one RepositoryManager is reused is decided by AppComponent.
     */
    public static class ServiceProvider implements Provider<RepositoryManager> {
        public final AppComponent appComponent;

        public ServiceProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RepositoryManager get() {
            return Preconditions.checkNotNull(appComponent.networkService(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * The same adapter for errorHandler(); a null result raises NullPointerException with the
     * message below instead of being handed on.
     */
    public static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
        public final AppComponent appComponent;

        public ErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(appComponent.errorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
