/*
 * Builds the graph for StoreContactsFragment from a StoreContract.StoreView and an AppComponent.
 * The builder checks both inputs, and the constructor runs initialize() once. initialize() feeds
 * the AppComponent's repository manager, error handler and UploadManager, along with the view,
 * into a cached StoreModel and StoreManagePresenter. It also builds a cached TipDialog from the
 * view. inject() sets the presenter and the loading dialog, and DoubleCheck ensures that each
 * fragment injected through one component instance gets the same pair.
 */
package app.di4;

import com.qiniu.android.storage.UploadManager;
import com.syratix.merchant.mvp.model.StoreModel;
import com.syratix.merchant.mvp.presenter.StoreManagePresenter;
import com.syratix.merchant.mvp.presenter.StoreManagePresenter_Factory;
import com.syratix.merchant.mvp.ui.store.fragment.StoreContactsFragment;
import app.di2.AppComponent;
import app.base2.PresenterMembersInjector;
import app.contract.StoreContract;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import com.jess.arms.integration.RepositoryManager;
import dialog.TipDialog;
import di.factory.StoreModelFactory;
import app.di.ShareLoadingDialogFactory;
import app.store.StoreContactsFragmentInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerStoreContactsComponent implements StoreContactsComponent {

    public Provider<RepositoryManager> repositoryManagerProvider;

    public Provider<StoreModel> storeModelProvider;

    public Provider<StoreContract.StoreView> storeViewProvider;

    public Provider<RxErrorHandler> rxErrorHandlerProvider;

    public Provider<UploadManager> uploadManagerProvider;

    public Provider<StoreManagePresenter> storeManagePresenterProvider;

    public Provider<TipDialog> loadingDialogProvider;

    public DaggerStoreContactsComponent(AppComponent myAppComponentParam, StoreContract.StoreView viewParam) {

        initialize(myAppComponentParam, viewParam);
    }

    public static StoreContactsComponent.Builder builder() {
        return new StoreContactsComponentBuilder();
    }

    /**
     * Order matters: each factory receives provider fields already assigned, so the presenter line
     * must follow the model, view, error-handler and upload lines.
     */
    public final void initialize(final AppComponent myAppComponentParam, final StoreContract.StoreView viewParam) {

        this.repositoryManagerProvider = new RepositoryManagerProvider(myAppComponentParam);
        this.storeModelProvider = DoubleCheck.provider(StoreModelFactory.create(repositoryManagerProvider));
        this.storeViewProvider = InstanceFactory.create(viewParam);
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(myAppComponentParam);
        // Not cached: uploadManager() is read from the AppComponent on each get().
        this.uploadManagerProvider = new UploadManagerProvider(myAppComponentParam);
        // The raw cast drops the model provider's generic type for the factory call. DoubleCheck
        // makes the presenter one instance per component.
        this.storeManagePresenterProvider =
                DoubleCheck.provider(StoreManagePresenter_Factory.create((Provider) storeModelProvider, storeViewProvider, rxErrorHandlerProvider, uploadManagerProvider));
        // The dialog depends only on the view provider.
        this.loadingDialogProvider =
                DoubleCheck.provider(ShareLoadingDialogFactory.create(storeViewProvider));
    }

    @Override
    public void inject(StoreContactsFragment fragment) {
        injectStoreContactsFragment(fragment);
    }

    /**
     * Sets the presenter first, then the loading dialog. Both come from cached providers, so
     * repeat injections reuse them. Returns the fragment passed in.
     */
    public final StoreContactsFragment injectStoreContactsFragment(StoreContactsFragment instance) {
        PresenterMembersInjector.injectPresenter(instance, storeManagePresenterProvider.get());
        StoreContactsFragmentInjector.injectLoadingDialog(instance, loadingDialogProvider.get());
        return instance;
    }

    /**
     * Setters may be called in any order, and a repeated call keeps the last value. Every build()
     * call returns a new component.
     */
    public static final class StoreContactsComponentBuilder implements StoreContactsComponent.Builder {

        public StoreContract.StoreView view;

        public AppComponent appComponent;

        /**
         * Rejects null at once with NullPointerException, so build() never sees a null view.
         */
        @Override
        public StoreContactsComponentBuilder view(StoreContract.StoreView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        /**
         * The app component is supplied here as appComponent. A null argument throws
         * NullPointerException at once.
         */
        @Override
        public StoreContactsComponentBuilder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public StoreContactsComponent build() {
            // Stops with IllegalStateException if view or appComponent was never called.
            Preconditions.checkBuilderRequirement(view, StoreContract.StoreView.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerStoreContactsComponent(appComponent, view);
        }
    }

    /**
     * Not cached: each get() calls networkService() again and rejects a null result with the
     * quoted message.
     */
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
     * Asks the AppComponent for uploadManager() on every get() and throws NullPointerException on
     * null.
     */
    public static class UploadManagerProvider implements Provider<UploadManager> {
        public final AppComponent appComponent;

        public UploadManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public UploadManager get() {
            return Preconditions.checkNotNull(
                    appComponent.uploadManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Applies the same per-call, non-null read to errorHandler().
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
