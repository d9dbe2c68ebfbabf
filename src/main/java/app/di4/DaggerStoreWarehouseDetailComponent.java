/*
 * Builds the object graph for a StoreWarehouseDetailFragment. The builder takes the warehouse view
 * and the AppComponent, initialize wires the providers once, and inject sets a presenter and a
 * loading dialog on the fragment. The presenter comes from a cached model over AppComponent's
 * network service, the bound view and AppComponent's error handler, and the loading dialog is
 * built from that same view. Both injected objects are cached, so one component instance gives the
 * same pair to every fragment it injects.
 */
package app.di4;

import app.base2.PresenterMembersInjector;
import app.contract.WarehouseContract;
import app.di.LoadingDialogFactoryD;
import app.di2.AppComponent;
import com.jess.arms.integration.RepositoryManager;
import app.store.StoreWarehouseDetailFragmentInjector;
import com.syratix.merchant.mvp.model.StoreWarehouseModel;
import com.syratix.merchant.mvp.presenter.StoreWarehousePresenter;
import com.syratix.merchant.mvp.presenter.StoreWarehousePresenterFactory;
import com.syratix.merchant.mvp.ui.store.fragment.StoreWarehouseDetailFragment;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import di.factory.StoreWarehouseModelFactory;
import dialog.TipDialog;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerStoreWarehouseDetailComponent implements StoreWarehouseDetailComponent {

    /**
     * Uncached: each get asks AppComponent again, so it is consumed only through the cached model
     * provider.
     */
    private Provider<RepositoryManager> serviceProvider;

    private Provider<StoreWarehouseModel> storeWarehouseModelProvider;

    private Provider<WarehouseContract.View> viewProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<StoreWarehousePresenter> storePresenterProvider;

    private Provider<TipDialog> utilProvider;

    /**
     * Private: instances come only from Builder.build, after its null and presence checks.
     */
    private DaggerStoreWarehouseDetailComponent(
            AppComponent appComponentParam, WarehouseContract.View viewParam) {

        initialize(appComponentParam, viewParam);

    }

    public static StoreWarehouseDetailComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Providers are assigned in dependency order because each factory takes fields set above it,
     * and a later assignment would leave that factory holding null. DoubleCheck builds once on the
     * first get.
     */
    private void initialize(
            final AppComponent appComponentParam, final WarehouseContract.View viewParam) {

        this.serviceProvider = new ServiceProvider(appComponentParam);
        this.storeWarehouseModelProvider =
                DoubleCheck.provider(StoreWarehouseModelFactory.create(serviceProvider));
        // Wraps the builder's view; get always returns that one instance.
        this.viewProvider = InstanceFactory.create(viewParam);
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
        // The raw casts only satisfy the factory's generic parameter types; erasure makes them
        // free at run time.
        this.storePresenterProvider =
                DoubleCheck.provider(
                        StoreWarehousePresenterFactory.create(
                                (Provider) (Provider) storeWarehouseModelProvider,
                                (Provider) (Provider) viewProvider,
                                (Provider) (Provider) rxErrorHandlerProvider));
        this.utilProvider =
                DoubleCheck.provider(
                        LoadingDialogFactoryD.create(
                                ((Provider<WarehouseContract.View>) (Provider) viewProvider)));
    }

    /**
     * Can be called more than once; the cached providers return the same presenter and loading
     * dialog every time.
     */
    @Override
    public void inject(StoreWarehouseDetailFragment fragment) {
        injectStoreWarehouseDetailFragment(fragment);
    }

    /**
     * The presenter is injected first, so a failure building it, such as a null from AppComponent,
     * leaves the loading dialog unset.
     */
    private StoreWarehouseDetailFragment injectStoreWarehouseDetailFragment(
            StoreWarehouseDetailFragment instance) {
        PresenterMembersInjector.injectPresenter(instance, storePresenterProvider.get());
        StoreWarehouseDetailFragmentInjector.injectLoadingDialog(instance, utilProvider.get());
        return instance;
    }

    /**
     * Null passed to either setter throws NullPointerException, and build throws
     * IllegalStateException if either value was never set.
     */
    private static final class Builder implements StoreWarehouseDetailComponent.Builder {
        private WarehouseContract.View view;

        private AppComponent appComponent;

        private Builder() {
        }

        @Override
        public Builder view(WarehouseContract.View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public StoreWarehouseDetailComponent build() {
            Preconditions.checkBuilderRequirement(view, WarehouseContract.View.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerStoreWarehouseDetailComponent(appComponent, view);
        }
    }

    /**
     * Calls AppComponent.networkService on each get and throws NullPointerException with the given
     * message on null.
     */
    private static class ServiceProvider implements Provider<RepositoryManager> {
        private final AppComponent appComponent;

        ServiceProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RepositoryManager get() {
            return Preconditions.checkNotNull(
                    appComponent.networkService(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same uncached adapter for AppComponent's error handler.
     */
    private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        RxErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(
                    appComponent.errorHandler(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }
}
