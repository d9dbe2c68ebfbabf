/*
 * Wires StoreUserDetailFragment to a StoreUserPresenter and a TipDialog. The Builder gathers the
 * fragment's StoreUserContract.View and an AppComponent. initialize links providers so the model
 * reads the network service, the presenter combines model, view and error handler, and the dialog
 * is built from the view alone. The model, presenter and dialog are DoubleCheck-wrapped, so each
 * exists once per component. No AppComponent field is kept, since inject needs nothing from it
 * directly.
 */
package app.di4;

import app.base2.PresenterMembersInjector;

import com.syratix.merchant.mvp.model.StoreUserModel;
import com.syratix.merchant.mvp.presenter.StoreUserPresenter;
import com.syratix.merchant.mvp.presenter.StoreUserPresenter_Factory;
import com.syratix.merchant.mvp.ui.store.fragment.StoreUserDetailFragment;

import app.contract.StoreUserContract;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import app.di2.AppComponent;
import dialog.TipDialog;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import di.factory.StoreUserModelFactory;
import app.di.StoreUserProgressDialogFactory;
import com.jess.arms.integration.RepositoryManager;
import app.store.StoreUserDetailFragmentInjector;

public final class StoreUserDetailComponentImpl implements StoreUserDetailComponent {

    public Provider<RepositoryManager> serviceProvider;
    public Provider<StoreUserModel> storeUserModelProvider;
    public Provider<StoreUserContract.View> view2Provider;
    public Provider<RxErrorHandler> errorHandlerProvider;
    public Provider<StoreUserPresenter> storeUserPresenterProvider;
    public Provider<TipDialog> loadingDialogProvider;

    public StoreUserDetailComponentImpl(AppComponent appComponentParam, StoreUserContract.View viewParam) {
        initialize(appComponentParam, viewParam);
    }

    public static StoreUserDetailComponent.StoreUserDetailComponentBuilder builder() {
        return new Builder();
    }


    /**
     * Order matters: serviceProvider must come before the model, and view2Provider and
     * errorHandlerProvider must come before the presenter and dialog factories, which receive them
     * as arguments.
     */
    public final void initialize(final AppComponent appComponentParam, final StoreUserContract.View viewParam) {
        this.serviceProvider = new ServiceProvider(appComponentParam);
        this.storeUserModelProvider = DoubleCheck.provider(StoreUserModelFactory.create(serviceProvider));
        this.view2Provider = InstanceFactory.create(viewParam);
        this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
        // The raw Provider cast removes the type argument, so StoreUserModel is not
        // compile-checked against the factory's parameter.
        this.storeUserPresenterProvider = DoubleCheck.provider(StoreUserPresenter_Factory.create((Provider) storeUserModelProvider, view2Provider, errorHandlerProvider));
        this.loadingDialogProvider = DoubleCheck.provider(StoreUserProgressDialogFactory.create(view2Provider));
    }

    @Override
    public void inject(StoreUserDetailFragment fragment) {
        injectFragment(fragment);
    }

    /**
     * The presenter is set before the dialog; both come from DoubleCheck, so further injections
     * through this component reuse them.
     */
    public final StoreUserDetailFragment injectFragment(StoreUserDetailFragment instance) {
        PresenterMembersInjector.injectPresenter(instance, storeUserPresenterProvider.get());
        StoreUserDetailFragmentInjector.injectLoadingDialog(instance, loadingDialogProvider.get());
        return instance;
    }

    /**
     * The setters reject null at once. build() throws IllegalStateException for whichever of view
     * or AppComponent is still missing, checking the view first.
     */
    public static final class Builder implements StoreUserDetailComponent.StoreUserDetailComponentBuilder {
        public StoreUserContract.View view;

        public AppComponent appComponent;

        @Override
        public Builder view(StoreUserContract.View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public StoreUserDetailComponent build() {
            Preconditions.checkBuilderRequirement(view, StoreUserContract.View.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);

            return new StoreUserDetailComponentImpl(appComponent, view);
        }
    }

    /**
     * Forwards to networkService() on each get(); a null result raises NullPointerException.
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
     * Forwards to errorHandler() on each get(); a null result raises NullPointerException.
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
