/*
 * Wires StoreIntroFragment to a StoreManagePresenter. The Builder collects the fragment's
 * StoreContract.StoreView and an AppComponent. initialize chains providers so the model reads the
 * network service and the presenter receives the model, view, error handler and upload manager.
 * inject sets only the presenter, which DoubleCheck keeps as one instance per component, as it
 * does the model. The three nested providers forward to AppComponent on each get().
 */
package app.di4;

import app.di2.AppComponent;

import app.base2.PresenterMembersInjector;

import com.qiniu.android.storage.UploadManager;
import com.syratix.merchant.mvp.model.StoreModel;
import com.syratix.merchant.mvp.presenter.StoreManagePresenter;
import com.syratix.merchant.mvp.presenter.StoreManagePresenter_Factory;
import com.syratix.merchant.mvp.ui.store.fragment.create.StoreIntroFragment;

import app.contract.StoreContract;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import di.factory.StoreModelFactory;
import com.jess.arms.integration.RepositoryManager;

/**
 * Depends on AppComponent rather than AppComponent. Besides the repository manager and error
 * handler, it also takes uploadManager() from it.
 */
public final class StoreIntroComponentImpl implements StoreIntroComponent {

    public Provider<RepositoryManager> serviceProvider;

    public Provider<StoreModel> storeModelProvider;

    public Provider<StoreContract.StoreView> storeViewProvider;

    public Provider<RxErrorHandler> errorHandlerProvider;

    public Provider<UploadManager> uploadManagerProvider;

    public Provider<StoreManagePresenter> storeManagePresenterProvider;

    /**
     * The AppComponent is not stored; only the providers created in initialize keep it.
     */
    public StoreIntroComponentImpl(AppComponent myAppComponentParam, StoreContract.StoreView viewParam) {

        initialize(myAppComponentParam, viewParam);
    }

    public static StoreIntroComponent.StoreIntroComponentBuilder builder() {
        return new Builder();
    }


    /**
     * Order matters: serviceProvider must exist before the model factory receives it. The view,
     * error handler and upload manager providers must all be assigned before the presenter factory
     * is called, or it would be handed null references.
     */
    public final void initialize(final AppComponent myAppComponentParam, final StoreContract.StoreView viewParam) {
        this.serviceProvider =
                new ServiceProvider(myAppComponentParam);
        this.storeModelProvider =
                DoubleCheck.provider(StoreModelFactory.create(serviceProvider));
        this.storeViewProvider = InstanceFactory.create(viewParam);
        this.errorHandlerProvider =
                new ErrorHandlerProvider(myAppComponentParam);
        // Not wrapped in DoubleCheck, so any reuse of one UploadManager depends on AppComponent.
        // The presenter, built once, is its only consumer here.
        this.uploadManagerProvider =
                new UploadManagerProvider(myAppComponentParam);
        // The raw Provider cast removes the type argument, so StoreModel is not compile-checked
        // against the presenter factory's parameter.
        this.storeManagePresenterProvider =
                DoubleCheck.provider(
                        StoreManagePresenter_Factory.create(
                                (Provider) storeModelProvider,
                                storeViewProvider,
                                errorHandlerProvider,
                                uploadManagerProvider));
    }

    @Override
    public void inject(StoreIntroFragment fragment) {
        injectFragment(fragment);
    }

    /**
     * Because the presenter is DoubleCheck-cached, injecting more fragments through one component
     * gives them the same presenter; nothing else is set here.
     */
    public final StoreIntroFragment injectFragment(StoreIntroFragment instance) {
        PresenterMembersInjector.injectPresenter(instance, storeManagePresenterProvider.get());
        return instance;
    }

    /**
     * The setters throw NullPointerException on null. build() throws IllegalStateException naming
     * whichever type is still unset, checking the view first.
     */
    public static final class Builder implements StoreIntroComponent.StoreIntroComponentBuilder {
        public StoreContract.StoreView view;

        public AppComponent appComponent;

        @Override
        public Builder view(StoreContract.StoreView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public StoreIntroComponent build() {
            Preconditions.checkBuilderRequirement(view, StoreContract.StoreView.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);

            return new StoreIntroComponentImpl(appComponent, view);
        }
    }

    /**
     * Forwards to AppComponent.uploadManager() on every get(), with no caching of its own.
     */
    public static class UploadManagerProvider implements Provider<UploadManager> {
        public final AppComponent appComponent;

        public UploadManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        /**
         * Throws NullPointerException with the message below if AppComponent returns null.
         */
        @Override
        public UploadManager get() {
            return Preconditions.checkNotNull(
                    appComponent.uploadManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Forwards to networkService() on every get(); the DoubleCheck around the model is what keeps
     * one model per component.
     */
    public static class ServiceProvider implements Provider<RepositoryManager> {
        public final AppComponent appComponent;

        public ServiceProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RepositoryManager get() {
            return Preconditions.checkNotNull(
                    appComponent.networkService(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Forwards to errorHandler() on every get() and turns a null result into NullPointerException.
     */
    public static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
        public final AppComponent appComponent;

        public ErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(
                    appComponent.errorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
