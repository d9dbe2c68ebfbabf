/*
 * Builds the graph for StoreBlacklistFragment from a StoreContract.StoreView and an AppComponent.
 * initialize() combines the AppComponent's repository manager, error handler and UploadManager
 * with the view. From these it makes a cached StoreModel and StoreManagePresenter, plus a cached
 * TipDialog built from the view. inject() then sets the presenter and the loading dialog on the
 * fragment. DoubleCheck keeps one instance of each cached object per component, while the three
 * nested providers are not cached and reject null from the AppComponent.
 */
package app.di4;

import com.qiniu.android.storage.UploadManager;
import com.syratix.merchant.mvp.model.StoreModel;
import com.syratix.merchant.mvp.presenter.StoreManagePresenter;
import com.syratix.merchant.mvp.presenter.StoreManagePresenter_Factory;
import com.syratix.merchant.mvp.ui.store.fragment.StoreBlacklistFragment;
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
import app.store.StoreBlacklistFragmentInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerStoreBlacklistComponent implements StoreBlacklistComponent {

    public Provider<RepositoryManager> repositoryManagerProvider;

    public Provider<StoreModel> storeModelProvider;

    public Provider<StoreContract.StoreView> storeViewProvider;

    public Provider<RxErrorHandler> rxErrorHandlerProvider;

    public Provider<UploadManager> uploadManagerProvider;

    public Provider<StoreManagePresenter> storeManagePresenterProvider;

    public Provider<TipDialog> loadingDialogProvider;

    public DaggerStoreBlacklistComponent(AppComponent myAppComponentParam, StoreContract.StoreView viewParam) {

        initialize(myAppComponentParam, viewParam);
    }

    public static StoreBlacklistComponent.Builder builder() {
        return new StoreBlacklistComponentBuilder();
    }

    /**
     * Order matters: the model, view, error-handler and upload providers must be assigned before
     * the presenter factory takes them. The dialog factory needs the view provider.
     */
    public final void initialize(final AppComponent myAppComponentParam, final StoreContract.StoreView viewParam) {

        this.repositoryManagerProvider = new RepositoryManagerProvider(myAppComponentParam);
        this.storeModelProvider = DoubleCheck.provider(StoreModelFactory.create(repositoryManagerProvider));
        this.storeViewProvider = InstanceFactory.create(viewParam);
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(myAppComponentParam);
        // The upload manager comes straight from the AppComponent and is not cached here.
        this.uploadManagerProvider = new UploadManagerProvider(myAppComponentParam);
        // The raw cast drops the model provider's generic type for the factory call. The presenter
        // is created once per component.
        this.storeManagePresenterProvider =
                DoubleCheck.provider(StoreManagePresenter_Factory.create((Provider) storeModelProvider, storeViewProvider, rxErrorHandlerProvider, uploadManagerProvider));
        // The loading dialog is built from the view alone.
        this.loadingDialogProvider =
                DoubleCheck.provider(ShareLoadingDialogFactory.create(storeViewProvider));
    }

    @Override
    public void inject(StoreBlacklistFragment fragment) {
        injectStoreBlacklistFragment(fragment);
    }

    /**
     * Sets the presenter, then the loading dialog. A second fragment injected through the same
     * component receives the same two objects. Returns the argument.
     */
    public final StoreBlacklistFragment injectStoreBlacklistFragment(StoreBlacklistFragment instance) {
        PresenterMembersInjector.injectPresenter(instance, storeManagePresenterProvider.get());
        StoreBlacklistFragmentInjector.injectLoadingDialog(instance, loadingDialogProvider.get());
        return instance;
    }

    /**
     * Each setter rejects null at once, and a repeated call keeps the last value. Each build()
     * call yields a new component.
     */
    public static final class StoreBlacklistComponentBuilder implements StoreBlacklistComponent.Builder {

        public StoreContract.StoreView view;

        public AppComponent appComponent;

        @Override
        public StoreBlacklistComponentBuilder view(StoreContract.StoreView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        /**
         * The app component arrives through appComponent, and build() refuses to run until it
         * has.
         */
        @Override
        public StoreBlacklistComponentBuilder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public StoreBlacklistComponent build() {
            // Throws IllegalStateException naming the missing type if either setter was skipped.
            Preconditions.checkBuilderRequirement(view, StoreContract.StoreView.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerStoreBlacklistComponent(appComponent, view);
        }
    }

    /**
     * Not cached: each get() calls networkService() again and turns null into a
     * NullPointerException with the quoted message.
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
     * Reads uploadManager() on every get() and rejects a null result the same way.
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
