/*
 * Builds the injection graph for a VipMarketingFragment from the app component and a
 * PaymentContract view, then sets the presenter, Gson, RxPermissions and loading dialog on
 * inject(). The model, presenter, RxPermissions and loading dialog are cached per component
 * through DoubleCheck. The repository manager and error handler come from wrappers that re-read
 * the app component on each get().
 */
package app.di4;

import com.tbruyelle.rxpermissions2.RxPermissions;
import app.base2.PresenterMembersInjector;
import app.contract.PaymentContract;
import app.di.LoadingDialogFactory3;
import app.di.RxPermissionsFactory2;
import com.syratix.merchant.mvp.model.PayModel;
import com.syratix.merchant.mvp.presenter.PayPresenter;
import com.syratix.merchant.mvp.presenter.PayPresenterFactory;
import com.syratix.merchant.mvp.ui.main.fragment.VipMarketingFragment;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dialog.TipDialog;
import di.factory.PayModelFactory;
import injector.VipMarketingFragmentInjector;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VipMarketingComponentImpl implements VipMarketingComponent {
    private Provider<PayPresenter> payPresenter;

    private Provider<PaymentContract.View> view;

    private Provider<RxPermissions> rxPermissions;

    private Provider<TipDialog> imageLoader;

    private Provider<PayModel> payModel;

    private Provider<com.jess.arms.integration.RepositoryManager> repositoryManager;

    private Provider<RxErrorHandler> rxErrorHandler;

    /**
     * Retained so injection can fetch gson() from the app component directly, outside the provider
     * graph.
     */
    private final app.di2.AppComponent appComponent;

    private VipMarketingComponentImpl(app.di2.AppComponent appComponentParam, PaymentContract.View viewParam) {
        this.appComponent = appComponentParam;
        initialize(appComponentParam, viewParam);
    }

    public static VipMarketingComponent.Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final app.di2.AppComponent appComponentParam, final PaymentContract.View viewParam) {
        // Order follows dependencies: the model factory needs the repository wrapper, and the
        // presenter factory needs the model, view and error handler providers already assigned. A
        // factory called earlier would capture null.
        this.repositoryManager = new RepositoryManagerProvider(appComponentParam);
        this.payModel = DoubleCheck.provider(PayModelFactory.create(repositoryManager));
        this.view = InstanceFactory.create(viewParam);
        this.rxErrorHandler = new RxErrorHandlerProvider(appComponentParam);
        // The raw cast passes the model provider without a generic check, covered by the unchecked
        // suppression. The presenter is built on the first get() and then reused.
        this.payPresenter = DoubleCheck.provider(PayPresenterFactory.create((Provider) payModel, view, rxErrorHandler));
        // RxPermissions and the loading dialog are both created from the view provider. The field
        // named imageLoader holds that TipDialog.
        this.rxPermissions = DoubleCheck.provider(RxPermissionsFactory2.create(view));
        this.imageLoader = DoubleCheck.provider(LoadingDialogFactory3.create(view));
    }

    @Override
    public void inject(VipMarketingFragment fragment) {
        injectVipMarketingFragment(fragment);
    }

    private VipMarketingFragment injectVipMarketingFragment(VipMarketingFragment instance) {
        PresenterMembersInjector.injectPresenter(instance, payPresenter.get());
        // Not cached: each inject call reads gson() again, and a null result throws
        // NullPointerException.
        VipMarketingFragmentInjector.injectGson(instance, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
        // These two values are cached, unlike the Gson above, so repeated injections through one
        // component receive the same RxPermissions and dialog.
        VipMarketingFragmentInjector.injectRxPermissions(instance, rxPermissions.get());
        VipMarketingFragmentInjector.injectLoadingDialog(instance, imageLoader.get());
        return instance;
    }

    private static final class Builder implements VipMarketingComponent.Builder {
        private PaymentContract.View view;

        private app.di2.AppComponent appComponent;

        @Override
        public Builder view(PaymentContract.View view) {
            // Null is refused at once with NullPointerException. A second call replaces the stored
            // value.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(app.di2.AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public VipMarketingComponent build() {
            // Unset values fail here with IllegalStateException before the constructor runs.
            Preconditions.checkBuilderRequirement(view, PaymentContract.View.class);
            Preconditions.checkBuilderRequirement(appComponent, app.di2.AppComponent.class);
            return new VipMarketingComponentImpl(appComponent, view);
        }
    }

    private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final app.di2.AppComponent appComponent;

        RxErrorHandlerProvider(app.di2.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(appComponent.errorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Holds no repository manager. Each get() calls networkService() again and throws
     * NullPointerException on a null result.
     */
    private static class RepositoryManagerProvider implements Provider<com.jess.arms.integration.RepositoryManager> {
        private final app.di2.AppComponent appComponent;

        RepositoryManagerProvider(app.di2.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.RepositoryManager get() {
            return Preconditions.checkNotNull(appComponent.networkService(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
