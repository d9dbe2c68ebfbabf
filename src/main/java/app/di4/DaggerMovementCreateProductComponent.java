/*
 * Builds the object graph that fills the dependencies of a MovementCreateProductFragment. The
 * builder collects the fragment's view and the application-wide AppComponent, and the constructor
 * wires every provider once in initialize. inject then pulls a presenter, list adapter, layout
 * manager, item decoration and loading dialog from those providers and hands each to the fragment.
 * The presenter is built from a model over AppComponent's network service, the bound view and
 * AppComponent's error handler. Every provider except ServiceProvider and RxErrorHandlerProvider
 * returns the same object on each call, so one component instance gives every fragment it injects
 * the same objects.
 */
package app.di4;

import androidx.recyclerview.widget.RecyclerView;
import app.base2.PresenterMembersInjector;
import app.contract.ProductMovementContract;
import app.di.ProductListAdapterProviderFactory;
import app.di.SettingsDialogFactory;
import app.di.SettingsLayoutManagerFactory;
import app.di.NoSpacingItemDecorationProviderFactory2;
import app.di2.AppComponent;
import app.injection.movement.MovementCreateProductFragmentInjector;
import com.jess.arms.integration.RepositoryManager;
import com.syratix.merchant.app.adapter.SupportQuickAdapter;
import com.syratix.merchant.mvp.model.MovementModel;
import com.syratix.merchant.mvp.presenter.MovementPresenter;
import com.syratix.merchant.mvp.presenter.MovementPresenter_Factory;
import com.syratix.merchant.mvp.ui.movement.fragment.MovementCreateProductFragment;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import di.factory.MovementModelFactory;
import dialog.TipDialog;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerMovementCreateProductComponent implements MovementCreateProductComponent {
    /**
     * Not cached itself: each get asks AppComponent again, so it is read through the cached model
     * provider below rather than used directly.
     */
    private Provider<RepositoryManager> serviceProvider;

    private Provider<MovementModel> movementModelProvider;

    private Provider<ProductMovementContract.View> viewProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<MovementPresenter> movementPresenterProvider;

    private Provider<SupportQuickAdapter> adapterProvider;

    private Provider<RecyclerView.LayoutManager> layoutManagerProvider;

    private Provider<RecyclerView.ItemDecoration> itemAnimatorProvider;

    private Provider<TipDialog> utilProvider;

    /**
     * Private: instances come only from Builder.build, which has already rejected a null or
     * missing view or AppComponent.
     */
    private DaggerMovementCreateProductComponent(
            AppComponent appComponentParam, ProductMovementContract.View viewParam) {

        initialize(appComponentParam, viewParam);

    }

    public static MovementCreateProductComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Order matters, because each factory receives the provider fields assigned above it, and
     * moving a line below its consumer would hand that factory a null provider. Nothing is created
     * here: the DoubleCheck wrappers defer creation to the first get and then return that one
     * instance for the life of this component.
     */
    private void initialize(
            final AppComponent appComponentParam, final ProductMovementContract.View viewParam) {

        this.serviceProvider = new ServiceProvider(appComponentParam);
        this.movementModelProvider =
                DoubleCheck.provider(MovementModelFactory.create(serviceProvider));
        // Wraps the view passed to the builder so it can feed factories like any other dependency;
        // get always returns that same instance.
        this.viewProvider = InstanceFactory.create(viewParam);
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
        // The double raw casts drop the generic types so these providers fit the factory's
        // parameter types; generics are erased, so nothing changes at run time.
        this.movementPresenterProvider =
                DoubleCheck.provider(
                        MovementPresenter_Factory.create(
                                (Provider) (Provider) movementModelProvider,
                                (Provider) (Provider) viewProvider,
                                (Provider) (Provider) rxErrorHandlerProvider));
        this.adapterProvider = DoubleCheck.provider(ProductListAdapterProviderFactory.create());
        // The layout manager, like the loading dialog below, is made from the view, so it sees the
        // same view instance the presenter gets.
        this.layoutManagerProvider =
                DoubleCheck.provider(
                        SettingsLayoutManagerFactory.create(
                                ((Provider<ProductMovementContract.View>) (Provider) viewProvider)));
        this.itemAnimatorProvider =
                DoubleCheck.provider(NoSpacingItemDecorationProviderFactory2.create());
        this.utilProvider =
                DoubleCheck.provider(
                        SettingsDialogFactory.create(
                                ((Provider<ProductMovementContract.View>) (Provider) viewProvider)));
    }

    /**
     * May be called more than once; because the providers are cached, each call hands the same
     * presenter, adapter and other objects to the fragment.
     */
    @Override
    public void inject(MovementCreateProductFragment fragment) {
        injectMovementCreateProductFragment(fragment);
    }

    /**
     * The presenter is set first, so a failure while building it, such as a null from
     * AppComponent, stops injection before any list or dialog field is touched.
     */
    private MovementCreateProductFragment injectMovementCreateProductFragment(
            MovementCreateProductFragment instance) {
        PresenterMembersInjector.injectPresenter(instance, movementPresenterProvider.get());
        MovementCreateProductFragmentInjector.injectAdapter(instance, adapterProvider.get());
        MovementCreateProductFragmentInjector.injectLayoutManager(
                instance, layoutManagerProvider.get());
        MovementCreateProductFragmentInjector.injectItemDecoration(
                instance, itemAnimatorProvider.get());
        MovementCreateProductFragmentInjector.injectLoadingDialog(instance, utilProvider.get());
        return instance;
    }

    /**
     * Both setters throw NullPointerException on null, and build throws IllegalStateException if
     * either value was never set, so a component is never built without a view and an
     * AppComponent.
     */
    private static final class Builder implements MovementCreateProductComponent.Builder {
        private ProductMovementContract.View view;

        private AppComponent appComponent;

        private Builder() {
        }

        @Override
        public Builder view(ProductMovementContract.View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public MovementCreateProductComponent build() {
            Preconditions.checkBuilderRequirement(view, ProductMovementContract.View.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerMovementCreateProductComponent(appComponent, view);
        }
    }

    /**
     * Adapts AppComponent.networkService to a Provider; every get calls AppComponent again and
     * throws NullPointerException with the given message if the result is null.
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
     * Same pattern for AppComponent's error handler, with no caching of its own.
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
