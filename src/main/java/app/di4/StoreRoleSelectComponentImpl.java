/*
 * Wires StoreRoleSelectFragment to a presenter and to the RecyclerView pieces it displays. The
 * Builder collects the fragment's StoreRoleContract.View and an AppComponent. initialize chains
 * providers so the model reads the network service and the presenter receives the model, view and
 * error handler. inject sets the presenter, adapter, layout manager and item decoration; each is
 * DoubleCheck-wrapped and so built once per component. No AppComponent field is kept, because
 * inject needs nothing from it directly.
 */
package app.di4;

import androidx.recyclerview.widget.RecyclerView;

import app.base2.PresenterMembersInjector;

import com.syratix.merchant.mvp.model.StoreRoleModel;
import com.syratix.merchant.mvp.presenter.StoreRolePresenter;
import com.syratix.merchant.mvp.presenter.StoreRolePresenterFactory;
import com.syratix.merchant.mvp.ui.store.adapter.StoreRoleSelectAdapter;
import com.syratix.merchant.mvp.ui.store.fragment.StoreRoleSelectFragment;

import app.contract.StoreRoleContract;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import app.di2.AppComponent;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import di.factory.StoreRoleModelFactory;
import app.di.OrderItemDecorationFactory;
import app.di.StoreRoleSelectAdapterFactory;
import app.di.WarehouseLayoutManagerFactory;
import com.jess.arms.integration.RepositoryManager;
import app.store.StoreRoleSelectFragmentInjector;

public final class StoreRoleSelectComponentImpl implements StoreRoleSelectComponent {

    public Provider<RepositoryManager> serviceProvider;
    public Provider<StoreRoleModel> storeRoleModelProvider;
    public Provider<StoreRoleContract.View> view2Provider;
    public Provider<RxErrorHandler> errorHandlerProvider;
    public Provider<StoreRolePresenter> storeRolePresenterProvider;
    public Provider<StoreRoleSelectAdapter> storeRoleSelectAdapterProvider;
    public Provider<RecyclerView.LayoutManager> warehouseLayoutManagerProvider;
    public Provider<RecyclerView.ItemDecoration> orderItemDecorationProvider;

    public StoreRoleSelectComponentImpl(AppComponent appComponentParam, StoreRoleContract.View viewParam) {
        initialize(appComponentParam, viewParam);
    }

    public static StoreRoleSelectComponent.StoreRoleSelectComponentBuilder builder() {
        return new Builder();
    }


    /**
     * Each factory receives provider fields assigned above it. serviceProvider comes before the
     * model, and view2Provider and errorHandlerProvider come before the presenter; view2Provider
     * must also exist before the layout manager factory, which takes it.
     */
    public final void initialize(final AppComponent appComponentParam, final StoreRoleContract.View viewParam) {
        this.serviceProvider = new ServiceProvider(appComponentParam);
        this.storeRoleModelProvider = DoubleCheck.provider(StoreRoleModelFactory.create(serviceProvider));
        this.view2Provider = InstanceFactory.create(viewParam);
        this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
        // The raw Provider cast removes the type argument, so StoreRoleModel is not
        // compile-checked against the factory's parameter.
        this.storeRolePresenterProvider = DoubleCheck.provider(StoreRolePresenterFactory.create((Provider) storeRoleModelProvider, view2Provider, errorHandlerProvider));
        // getInstance() takes no providers, so this line and the item decoration line do not
        // depend on ordering; DoubleCheck still yields one adapter per component.
        this.storeRoleSelectAdapterProvider = DoubleCheck.provider(StoreRoleSelectAdapterFactory.getInstance());
        // The layout manager is built from the view, the only RecyclerView piece here that needs
        // an input.
        this.warehouseLayoutManagerProvider = DoubleCheck.provider(WarehouseLayoutManagerFactory.create(view2Provider));
        this.orderItemDecorationProvider = DoubleCheck.provider(OrderItemDecorationFactory.getInstance());
    }

    @Override
    public void inject(StoreRoleSelectFragment fragment) {
        injectFragment(fragment);
    }

    /**
     * All four values are DoubleCheck-cached, so injecting a second fragment through the same
     * component hands it the same presenter, adapter, layout manager and decoration objects.
     */
    public final StoreRoleSelectFragment injectFragment(StoreRoleSelectFragment instance) {
        PresenterMembersInjector.injectPresenter(instance, storeRolePresenterProvider.get());
        StoreRoleSelectFragmentInjector.injectAdapter(instance, storeRoleSelectAdapterProvider.get());
        StoreRoleSelectFragmentInjector.injectLayoutManager(instance, warehouseLayoutManagerProvider.get());
        StoreRoleSelectFragmentInjector.injectItemDecoration(instance, orderItemDecorationProvider.get());
        return instance;
    }

    /**
     * The setters throw NullPointerException on null. build() throws IllegalStateException if the
     * view or AppComponent is unset, checking the view first.
     */
    public static final class Builder implements StoreRoleSelectComponent.StoreRoleSelectComponentBuilder {
        public StoreRoleContract.View view;

        public AppComponent appComponent;

        @Override
        public Builder view(StoreRoleContract.View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public StoreRoleSelectComponent build() {
            Preconditions.checkBuilderRequirement(view, StoreRoleContract.View.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);

            return new StoreRoleSelectComponentImpl(appComponent, view);
        }
    }

    /**
     * Forwards to networkService() on each get(), so reuse of a RepositoryManager is decided by
     * AppComponent.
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
     * Forwards to errorHandler() on each get(); a null result becomes NullPointerException with
     * the message below.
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
