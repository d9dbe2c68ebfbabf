/*
 * Wires a BindPhoneFragment's presenter, TipDialog and RxPermissions for one LoginContract.View.
 * The builder collects an AppComponent and the view, and the constructor hands them to initialize.
 * initialize chains providers from the app's RepositoryManager through the LoginModel into the
 * LoginPresenter, and builds the UMShareAPI, dialog and permissions from the view. inject then
 * calls get() on each provider. Nothing is created before that, and after the first call the same
 * instances come back for the life of this component.
 */
package app.di4;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.socialize.UMShareAPI;
import com.syratix.merchant.mvp.model.LoginModel;
import com.syratix.merchant.mvp.presenter.LoginPresenter;
import com.syratix.merchant.mvp.presenter.LoginPresenterFactory;
import com.syratix.merchant.mvp.ui.login.fragment.BindPhoneFragment;

import javax.inject.Provider;

import app.base2.PresenterMembersInjector;
import app.contract.LoginContract;
import app.di.RxPermissionsProviderFactory;
import app.di.ShareApiFactory3;
import app.di.ShareDialogFactory;
import dialog.TipDialog;
import di.factory.LoginModelFactory;
import app.di2.AppComponent;
import login.BindPhoneFragmentMembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.RepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

public final class BindPhoneFragmentComponent implements BindPhoneComponent {
    /**
     * Not cached here: each get() asks the AppComponent again for its networkService().
     */
    public Provider<RepositoryManager> serviceProvider;

    public Provider<LoginModel> loginModel;

    public Provider<LoginContract.View> view;

    public Provider<RxErrorHandler> errorHandler;

    public Provider<UMShareAPI> shareApi;

    public Provider<LoginPresenter> loginPresenter;

    public Provider<TipDialog> sharedHelper;

    public Provider<RxPermissions> rxPermissions;

    public BindPhoneFragmentComponent(AppComponent appComponent, LoginContract.View viewParam) {

        initialize(appComponent, viewParam);
    }

    public static BindPhoneComponent.BindPhoneComponentBuilder builder() {
        return new Builder();
    }

    /**
     * Order matters. Each factory captures the provider fields passed to it at this moment, so a
     * field used as an argument must be assigned on an earlier line, or the factory would hold
     * null.
     */
    public final void initialize(final AppComponent appComponent, final LoginContract.View viewParam) {
        this.serviceProvider = new AppServiceProvider(appComponent);
        this.loginModel = DoubleCheck.provider(LoginModelFactory.create(serviceProvider));
        this.view = InstanceFactory.create(viewParam);
        this.errorHandler = new AppErrorHandlerProvider(appComponent);
        this.shareApi = DoubleCheck.provider(ShareApiFactory3.create(view));
        // The raw Provider cast drops the generic type, so the compiler does not check the model
        // argument against the factory's parameter here.
        this.loginPresenter = DoubleCheck.provider(LoginPresenterFactory.create((Provider) loginModel, view, errorHandler, shareApi));
        this.sharedHelper = DoubleCheck.provider(ShareDialogFactory.create(view));
        this.rxPermissions = DoubleCheck.provider(RxPermissionsProviderFactory.create(view));
    }

    @Override
    public void inject(BindPhoneFragment fragment) {
        injectBindPhoneFragment(fragment);
    }

    public final BindPhoneFragment injectBindPhoneFragment(BindPhoneFragment instance) {
        // The first get() on each DoubleCheck provider builds the object. A second fragment
        // injected from this component receives the very same presenter, dialog and permissions
        // instances.
        PresenterMembersInjector.injectPresenter(instance, loginPresenter.get());
        BindPhoneFragmentMembersInjector.injectSharedHelper(instance, sharedHelper.get());
        BindPhoneFragmentMembersInjector.injectRxPermissions(instance, rxPermissions.get());
        return instance;
    }

    public static final class Builder implements BindPhoneComponent.BindPhoneComponentBuilder {

        public AppComponent appComponent;
        public LoginContract.View view;

        public Builder() {
        }

        @Override
        public BindPhoneComponent build() {

            // Checks view before appComponent, so a builder with neither set throws
            // IllegalStateException naming LoginContract.View.
            Preconditions.checkBuilderRequirement(view, LoginContract.View.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            // Each build() makes a new component with its own caches, so building twice from one
            // builder gives two presenters.
            return new BindPhoneFragmentComponent(appComponent, view);
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            // A null argument throws NullPointerException here, at the setter, rather than later
            // in build().
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder view(LoginContract.View view) {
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
            // Called on each get(). A null from the AppComponent throws NullPointerException with
            // this message instead of being passed on.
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
