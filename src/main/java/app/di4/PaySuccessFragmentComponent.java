/*
 * Supplies a PaySuccessFragment with a PayPresenter, an image loader and a TipDialog. The builder
 * collects the AppComponent and view. initialize links the app's RepositoryManager to a PayModel
 * and then to the presenter, and builds the dialog from the view. Unlike the other bindings, the
 * image loader is read from the AppComponent on every inject call rather than through a provider
 * field, which is why the AppComponent is kept in a field.
 */
package app.di4;

import com.syratix.merchant.mvp.model.PayModel;
import com.syratix.merchant.mvp.presenter.PayPresenter;
import com.syratix.merchant.mvp.presenter.PayPresenterFactory;
import com.syratix.merchant.mvp.ui.pay.fragment.PaySuccessFragment;

import javax.inject.Provider;

import app.base2.PresenterMembersInjector;
import app.contract.PaymentContract;
import app.di.LoadingDialogFactory3;
import dialog.TipDialog;
import di.factory.PayModelFactory;
import app.di2.AppComponent;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import ui.injector.PaySuccessFragmentMembersInjector;
import com.jess.arms.integration.RepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

/**
 * One component serves one PaymentContract.View. The presenter, model and dialog are
 * DoubleCheck-cached for its lifetime, so later inject calls reuse them.
 */
public final class PaySuccessFragmentComponent implements PaySuccessComponent {
    public Provider<RepositoryManager> serviceProvider;

    public Provider<PayModel> payModel;

    public Provider<PaymentContract.View> view;

    public Provider<RxErrorHandler> errorHandler;

    public Provider<PayPresenter> payPresenter;

    public Provider<TipDialog> sharedHelper;

    /**
     * Held only for the direct imageLoader() call in injectPaySuccessFragment; initialize builds
     * its own providers from the parameter.
     */
    public final AppComponent appComponent;

    public PaySuccessFragmentComponent(AppComponent appComponent, PaymentContract.View viewParam) {
        this.appComponent = appComponent;
        initialize(appComponent, viewParam);
    }

    public static PaySuccessComponent.PaySuccessComponentBuilder builder() {
        return new Builder();
    }

    /**
     * Providers are assigned in dependency order, serviceProvider before payModel and view before
     * the presenter and dialog, because each factory captures the field values given to it now.
     */
    public final void initialize(final AppComponent appComponent, final PaymentContract.View viewParam) {
        this.serviceProvider = new AppServiceProvider(appComponent);
        this.payModel = DoubleCheck.provider(PayModelFactory.create(serviceProvider));
        this.view = InstanceFactory.create(viewParam);
        this.errorHandler = new AppErrorHandlerProvider(appComponent);
        // The raw cast removes the model provider's generic type, so no compile-time check ties it
        // to the factory's parameter.
        this.payPresenter = DoubleCheck.provider(PayPresenterFactory.create((Provider) payModel, view, errorHandler));
        this.sharedHelper = DoubleCheck.provider(LoadingDialogFactory3.create(view));
    }

    @Override
    public void inject(PaySuccessFragment fragment) {
        injectPaySuccessFragment(fragment);
    }

    public final PaySuccessFragment injectPaySuccessFragment(PaySuccessFragment instance) {
        // Objects are created lazily here, not in build(). A null networkService() or
        // errorHandler() from the AppComponent surfaces as NullPointerException on the first
        // inject.
        PresenterMembersInjector.injectPresenter(instance, payPresenter.get());
        // Not cached: each inject asks the AppComponent again, and a null result throws
        // NullPointerException with the given message.
        PaySuccessFragmentMembersInjector.injectImageLoader(instance, Preconditions.checkNotNull(appComponent.imageLoader(),
                "Cannot return null from a non-@Nullable component method"));
        PaySuccessFragmentMembersInjector.injectLoadingDialog(instance, sharedHelper.get());
        return instance;
    }

    public static final class Builder implements PaySuccessComponent.PaySuccessComponentBuilder {
        public AppComponent appComponent;
        public PaymentContract.View view;

        public Builder() {
        }

        @Override
        public PaySuccessComponent build() {

            // With neither value set, the view check fails first, so the IllegalStateException
            // names PaymentContract.View.
            Preconditions.checkBuilderRequirement(view, PaymentContract.View.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            // Every build() yields a separate component with fresh caches.
            return new PaySuccessFragmentComponent(appComponent, view);
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder view(PaymentContract.View view) {
            // Null is rejected at once with NullPointerException, and a second call simply
            // replaces the stored view.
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
