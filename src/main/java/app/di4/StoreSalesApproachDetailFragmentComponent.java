/*
 * Provides a StoreSalesApproachDetailFragment with a StoreSalesApproachPresenter and a TipDialog
 * for one SalesApproachContract.View. The builder gathers the AppComponent and view. initialize
 * turns the AppComponent's RepositoryManager into a StoreSalesApproachModel provider and feeds it,
 * the view and the app's RxErrorHandler to the presenter factory, while the dialog is built from
 * the view. No object exists until inject calls get() on these providers.
 */
package app.di4;

import com.syratix.merchant.mvp.model.StoreSalesApproachModel;
import com.syratix.merchant.mvp.presenter.StoreSalesApproachPresenter;
import com.syratix.merchant.mvp.presenter.StoreSalesApproachPresenterFactory;
import com.syratix.merchant.mvp.ui.store.fragment.StoreSalesApproachDetailFragment;

import javax.inject.Provider;

import app.base2.PresenterMembersInjector;
import app.contract.SalesApproachContract;
import app.di.LoadingDialogProviderFactory;
import dialog.TipDialog;
import di.factory.StoreSalesApproachModelFactory;
import app.di2.AppComponent;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.RepositoryManager;
import app.store.StoreSalesApproachDetailFragmentInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

/**
 * One component serves one SalesApproachContract.View. The presenter, model and loading dialog
 * are created once and reused for each fragment injected from this instance.
 */
public final class StoreSalesApproachDetailFragmentComponent implements StoreSalesApproachDetailComponent {
    /**
     * Not cached: each get() asks the AppComponent for networkService() again.
     */
    public Provider<RepositoryManager> serviceProvider;

    public Provider<StoreSalesApproachModel> salesApproachModel;

    public Provider<SalesApproachContract.View> view;

    public Provider<RxErrorHandler> errorHandler;

    public Provider<StoreSalesApproachPresenter> presenter;

    public Provider<TipDialog> sharedHelper;

    /**
     * The AppComponent is not kept in a field; only the providers made in initialize refer to it.
     */
    public StoreSalesApproachDetailFragmentComponent(AppComponent appComponent, SalesApproachContract.View viewParam) {

        initialize(appComponent, viewParam);
    }

    public static StoreSalesApproachDetailComponent.StoreSalesApproachDetailComponentBuilder builder() {
        return new Builder();
    }

    /**
     * Each factory keeps the provider references passed now, so a field must be set before any
     * line that uses it. Moving the view line below the presenter would hand the factory a null
     * provider.
     */
    public final void initialize(final AppComponent appComponent, final SalesApproachContract.View viewParam) {
        this.serviceProvider = new AppServiceProvider(appComponent);
        this.salesApproachModel = DoubleCheck.provider(StoreSalesApproachModelFactory.create(serviceProvider));
        this.view = InstanceFactory.create(viewParam);
        this.errorHandler = new AppErrorHandlerProvider(appComponent);
        // The raw Provider cast skips compile-time checking of the model provider against the
        // factory's parameter type.
        this.presenter = DoubleCheck.provider(StoreSalesApproachPresenterFactory.create((Provider) salesApproachModel, view, errorHandler));
        this.sharedHelper = DoubleCheck.provider(LoadingDialogProviderFactory.create(view));
    }

    @Override
    public void inject(StoreSalesApproachDetailFragment fragment) {
        injectStoreSalesApproachDetailFragment(fragment);
    }

    /**
     * Calls the presenter provider first, which builds the model and touches the AppComponent. A
     * null networkService() or errorHandler() therefore fails here, on the first inject, with
     * NullPointerException.
     */
    public final StoreSalesApproachDetailFragment injectStoreSalesApproachDetailFragment(StoreSalesApproachDetailFragment instance) {
        PresenterMembersInjector.injectPresenter(instance, presenter.get());
        StoreSalesApproachDetailFragmentInjector.injectLoadingDialog(instance, sharedHelper.get());
        return instance;
    }

    public static final class Builder implements StoreSalesApproachDetailComponent.StoreSalesApproachDetailComponentBuilder {

        public AppComponent appComponent;
        public SalesApproachContract.View view;

        public Builder() {
        }

        @Override
        public StoreSalesApproachDetailComponent build() {
            // Throws IllegalStateException if view or appComponent was skipped. The setters
            // already reject null arguments with NullPointerException.
            Preconditions.checkBuilderRequirement(view, SalesApproachContract.View.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            // Each build() makes a separate component, so two builds produce two presenters and
            // two dialogs.
            return new StoreSalesApproachDetailFragmentComponent(appComponent, view);
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            // Stores the reference itself, and a later call replaces it.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder view(SalesApproachContract.View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }
    }

    /**
     * Wraps errorHandler() as a Provider so the presenter factory can take it; the lookup is
     * repeated on every get().
     */
    public static class AppErrorHandlerProvider implements Provider<RxErrorHandler> {
        public final AppComponent appComponent;

        public AppErrorHandlerProvider(final AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            // A null handler throws NullPointerException with this message rather than reaching
            // the presenter.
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
