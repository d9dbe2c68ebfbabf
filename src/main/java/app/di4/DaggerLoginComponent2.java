/*
 * Builds the object graph for PhoneLoginFragment. A builder collects the login view and an
 * AppComponent, and the constructor runs initialize() once to link providers. inject() then pulls
 * the presenter, a TipDialog, a QMUINormalPopup and RxPermissions into the fragment. The
 * repository manager and error handler come from the AppComponent, while the share API, dialogs
 * and permissions are built from the view. Each DoubleCheck-wrapped provider creates its object on
 * the first get() and returns that same object afterwards, so every fragment injected through one
 * component instance shares them.
 */
package app.di4;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.socialize.UMShareAPI;
import com.syratix.merchant.mvp.model.LoginModel;
import com.syratix.merchant.mvp.presenter.LoginPresenter;
import com.syratix.merchant.mvp.presenter.LoginPresenterFactory;
import com.syratix.merchant.mvp.ui.login.fragment.PhoneLoginFragment;
import app.base2.PresenterMembersInjector;
import app.contract.LoginContract;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import com.jess.arms.integration.RepositoryManager;
import dialog.TipDialog;
import di.factory.LoginModelFactory;
import app.di2.AppComponent;
import login.PhoneLoginFragmentInjector;
import com.qmuiteam.qmui.widget.popup.QMUINormalPopup;
import app.di.RxPermissionsProviderFactory;
import app.di.SearchDialogProviderFactory;
import app.di.ShareApiFactory3;
import app.di.ShareDialogFactory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerLoginComponent2 implements PhoneLoginComponent {

    public Provider<RepositoryManager> repositoryManagerProvider;

    public Provider<LoginModel> loginModelProvider;

    public Provider<LoginContract.View> loginViewProvider;

    public Provider<RxErrorHandler> rxErrorHandlerProvider;

    public Provider<UMShareAPI> umShareApiProvider;

    public Provider<LoginPresenter> loginPresenterProvider;

    public Provider<TipDialog> loadingDialogProvider;

    public Provider<QMUINormalPopup> appManagerProvider;

    public Provider<RxPermissions> rxPermissionsProvider;

    public DaggerLoginComponent2(AppComponent appComponentParam, LoginContract.View viewParam) {

        initialize(appComponentParam, viewParam);
    }

    public static PhoneLoginComponent.Builder builder() {
        return new LoginComponentBuilder();
    }

    /**
     * Assignment order matters: each factory is handed provider fields already set above it.
     * Moving a line ahead of its inputs would pass a still-null field into that factory.
     */
    public final void initialize(final AppComponent appComponentParam, final LoginContract.View viewParam) {

        // Not cached: each get() calls networkService() again and rejects a null result with a
        // NullPointerException carrying the quoted message.
        this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
        this.loginModelProvider =
                DoubleCheck.provider(LoginModelFactory.create(repositoryManagerProvider));
        this.loginViewProvider = InstanceFactory.create(viewParam);
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
        // The share API is built from the view bound through the builder, not from the
        // AppComponent.
        this.umShareApiProvider = DoubleCheck.provider(ShareApiFactory3.create(loginViewProvider));
        // The raw Provider cast drops the model provider's generic type when it is passed to the
        // factory. The presenter receives the cached model, the view, the error handler and the
        // share API.
        this.loginPresenterProvider =
                DoubleCheck.provider(
                        LoginPresenterFactory.create(
                                (Provider) loginModelProvider, loginViewProvider, rxErrorHandlerProvider, umShareApiProvider));
        this.loadingDialogProvider =
                DoubleCheck.provider(ShareDialogFactory.create(loginViewProvider));
        // Supplies a QMUINormalPopup built from the view, which inject() passes to
        // injectAppManager.
        this.appManagerProvider =
                DoubleCheck.provider(SearchDialogProviderFactory.create(loginViewProvider));
        this.rxPermissionsProvider =
                DoubleCheck.provider(RxPermissionsProviderFactory.create(loginViewProvider));
    }

    @Override
    public void inject(PhoneLoginFragment fragment) {
        injectPhoneLoginFragment(fragment);
    }

    /**
     * Sets the presenter first, then the loading dialog, popup and permissions. Repeat injections
     * through this component reuse the same four objects, and the method returns the fragment it
     * was given.
     */
    public final PhoneLoginFragment injectPhoneLoginFragment(PhoneLoginFragment instance) {
        PresenterMembersInjector.injectPresenter(instance, loginPresenterProvider.get());
        PhoneLoginFragmentInjector.injectLoadingDialog(instance, loadingDialogProvider.get());
        PhoneLoginFragmentInjector.injectAppManager(instance, appManagerProvider.get());
        PhoneLoginFragmentInjector.injectRxPermissions(instance, rxPermissionsProvider.get());
        return instance;
    }

    /**
     * Setters may be called in any order, and a repeated call keeps the last value. Each build()
     * call constructs a new component.
     */
    public static final class LoginComponentBuilder implements PhoneLoginComponent.Builder {

        public LoginContract.View view;

        public AppComponent appComponent;

        @Override
        public LoginComponentBuilder view(LoginContract.View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public LoginComponentBuilder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public PhoneLoginComponent build() {
            // Throws IllegalStateException naming the missing type if view or appComponent
            // was never called. Both setters already reject null.
            Preconditions.checkBuilderRequirement(view, LoginContract.View.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerLoginComponent2(appComponent, view);
        }
    }

    public static class RepositoryManagerProvider implements Provider<RepositoryManager> {
        public final AppComponent appComponent;

        public RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RepositoryManager get() {
            return Preconditions.checkNotNull(
                    appComponent.networkService(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Works the same way for errorHandler(): it is read afresh on each get(), and a null result
     * fails at once.
     */
    public static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        public final AppComponent appComponent;

        public RxErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(
                    appComponent.errorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
