/*
 * Wires the objects HomepageFragment needs and pushes them into it. The Builder gathers the
 * fragment's HomepageContract.View and an AppComponent, and the constructor runs initialize.
 * initialize chains providers so the model reads the network service, the presenter combines
 * model, view and error handler, and the dialog and permissions are built from the view. inject
 * then sets the presenter, image loader, adapter, dialog and permissions. Everything except the
 * AppComponent lookups is DoubleCheck-wrapped, so each object is created once per component.
 */
package app.di4;

import app.base2.BaseFragmentMembersInjector;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.syratix.merchant.mvp.model.MainHomepageModel;
import com.syratix.merchant.mvp.presenter.MainHomepagePresenter;
import com.syratix.merchant.mvp.presenter.MainHomepagePresenterFactory;
import com.syratix.merchant.mvp.ui.main.adapter.DynamicListAdapter;
import com.syratix.merchant.mvp.ui.main.fragment.HomepageFragment;

import app.contract.HomepageContract;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import app.di2.AppComponent;
import dialog.TipDialog;

import javax.inject.Provider;

import injector.HomepageFragmentInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import di.factory.MainHomepageModelFactory;
import app.di.DynamicListAdapterFactory;
import app.di.OrderRxPermissionsFactory;
import app.di.OrderLoadingDialogFactory;
import com.jess.arms.integration.RepositoryManager;

public final class HomepageComponentImpl implements HomepageComponent {

    /**
     * Retained because injectFragment asks it for the image loader on each injection.
     */
    public final AppComponent appComponent;
    public Provider<RepositoryManager> serviceProvider;
    public Provider<MainHomepageModel> mainHomepageModelProvider;
    public Provider<HomepageContract.View> view2Provider;
    public Provider<RxErrorHandler> errorHandlerProvider;
    public Provider<MainHomepagePresenter> mainHomepagePresenterProvider;
    public Provider<DynamicListAdapter> dynamicListAdapterProvider;
    public Provider<TipDialog> loadingDialogProvider;
    public Provider<RxPermissions> productPermissionsProvider;

    public HomepageComponentImpl(AppComponent appComponentParam, HomepageContract.View viewParam) {
        this.appComponent = appComponentParam;

        initialize(appComponentParam, viewParam);
    }

    public static HomepageComponent.HomepageComponentBuilder builder() {
        return new Builder();
    }


    /**
     * The lines run in dependency order, because a factory can only receive provider fields
     * already assigned. serviceProvider comes before the model, and view2Provider and
     * errorHandlerProvider come before the presenter, dialog and permissions.
     */
    public final void initialize(final AppComponent appComponentParam, final HomepageContract.View viewParam) {
        this.serviceProvider = new ServiceProvider(appComponentParam);
        this.mainHomepageModelProvider = DoubleCheck.provider(MainHomepageModelFactory.create(serviceProvider));
        this.view2Provider = InstanceFactory.create(viewParam);
        this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
        // The raw Provider cast removes the type argument, so MainHomepageModel is not checked
        // against the factory's declared parameter.
        this.mainHomepagePresenterProvider = DoubleCheck.provider(MainHomepagePresenterFactory.create((Provider) mainHomepageModelProvider, view2Provider, errorHandlerProvider));
        // This factory takes no inputs, so its place in the sequence does not matter; DoubleCheck
        // still makes it one adapter per component.
        this.dynamicListAdapterProvider = DoubleCheck.provider(DynamicListAdapterFactory.create());
        this.loadingDialogProvider = DoubleCheck.provider(OrderLoadingDialogFactory.create(view2Provider));
        // Filled from OrderRxPermissionsFactory and, like the dialog above, built from the view
        // alone.
        this.productPermissionsProvider = DoubleCheck.provider(OrderRxPermissionsFactory.create(view2Provider));
    }

    @Override
    public void inject(HomepageFragment fragment) {
        injectFragment(fragment);
    }

    /**
     * The presenter, adapter, dialog and permissions are DoubleCheck-cached, so a second injection
     * through the same component receives the same objects. The image loader is fetched from
     * AppComponent each time, and a null one throws NullPointerException before the adapter,
     * dialog and permissions are set.
     */
    public final HomepageFragment injectFragment(HomepageFragment instance) {
        BaseFragmentMembersInjector.injectPresenter(instance, mainHomepagePresenterProvider.get());
        HomepageFragmentInjector.injectImageLoader(instance, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
        HomepageFragmentInjector.injectAdapter(instance, dynamicListAdapterProvider.get());
        HomepageFragmentInjector.injectLoadingDialog(instance, loadingDialogProvider.get());
        HomepageFragmentInjector.injectRxPermissions(instance, productPermissionsProvider.get());
        return instance;
    }

    /**
     * Both setters reject null immediately, and build() throws IllegalStateException if either
     * value is still unset, checking the view first.
     */
    public static final class Builder implements HomepageComponent.HomepageComponentBuilder {
        public HomepageContract.View view;

        public AppComponent appComponent;

        @Override
        public Builder view(HomepageContract.View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public HomepageComponent build() {
            Preconditions.checkBuilderRequirement(view, HomepageContract.View.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);

            return new HomepageComponentImpl(appComponent, view);
        }
    }

    /**
     * Each get() calls networkService() again; any reuse of one RepositoryManager depends on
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
     * Each get() calls errorHandler() again and turns a null result into NullPointerException.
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
