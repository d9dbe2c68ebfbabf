/*
 * Builds the graph for MovementDetailFragment from a ProductMovementContract.View and an
 * AppComponent. The builder checks both inputs. The constructor stores the AppComponent and runs
 * initialize(), which chains the repository manager into a cached model and then a cached
 * presenter. inject() sets that presenter and a Gson on the fragment. The Gson sits in no provider
 * field: each inject() call fetches it from the AppComponent, while the same presenter goes to
 * every fragment injected through one component instance.
 */
package app.di4;

import com.syratix.merchant.mvp.model.MovementModel;
import com.syratix.merchant.mvp.presenter.MovementPresenter;
import com.syratix.merchant.mvp.presenter.MovementPresenter_Factory;
import com.syratix.merchant.mvp.ui.movement.fragment.MovementDetailFragment;
import app.base2.PresenterMembersInjector;
import app.contract.ProductMovementContract;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import com.jess.arms.integration.RepositoryManager;
import di.factory.MovementModelFactory;
import app.di2.AppComponent;
import app.injection.movement.MovementDetailFragmentInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerMovementDetailComponent implements MovementDetailComponent {

    public Provider<RepositoryManager> repositoryManagerProvider;

    public Provider<MovementModel> movementModelProvider;

    public Provider<ProductMovementContract.View> movementViewProvider;

    public Provider<RxErrorHandler> rxErrorHandlerProvider;

    public Provider<MovementPresenter> movementPresenterProvider;

    /**
     * Kept because injectMovementDetailFragment calls appComponent.gson() long after construction.
     * Every other AppComponent read goes through the nested providers.
     */
    public final AppComponent appComponent;

    public DaggerMovementDetailComponent(AppComponent appComponentParam, ProductMovementContract.View viewParam) {

        // Assigned before initialize() so the field is ready for any later inject(); initialize()
        // itself works only from the parameter.
        this.appComponent = appComponentParam;
        initialize(appComponentParam, viewParam);
    }

    public static MovementDetailComponent.Builder builder() {
        return new MovementDetailComponentBuilder();
    }

    /**
     * Order matters: the model, view and error-handler providers must exist before the presenter
     * factory receives them.
     */
    public final void initialize(final AppComponent appComponentParam, final ProductMovementContract.View viewParam) {

        this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
        this.movementModelProvider =
                DoubleCheck.provider(MovementModelFactory.create(repositoryManagerProvider));
        this.movementViewProvider = InstanceFactory.create(viewParam);
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
        // The raw cast drops the model provider's generic type for the factory call. DoubleCheck
        // makes the presenter a single instance per component.
        this.movementPresenterProvider =
                DoubleCheck.provider(
                        MovementPresenter_Factory.create(
                                (Provider) movementModelProvider, movementViewProvider, rxErrorHandlerProvider));
    }

    @Override
    public void inject(MovementDetailFragment fragment) {
        injectMovementDetailFragment(fragment);
    }

    public final MovementDetailFragment injectMovementDetailFragment(MovementDetailFragment instance) {
        PresenterMembersInjector.injectPresenter(instance, movementPresenterProvider.get());
        // A null from gson() throws NullPointerException with the quoted message, so the fragment
        // never receives null.
        MovementDetailFragmentInjector.injectGson(
                instance, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Repeated setter calls keep the last value, and each build() call makes a new component.
     */
    public static final class MovementDetailComponentBuilder implements MovementDetailComponent.Builder {

        public ProductMovementContract.View view;

        public AppComponent appComponent;

        @Override
        public MovementDetailComponentBuilder view(ProductMovementContract.View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public MovementDetailComponentBuilder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public MovementDetailComponent build() {
            // Throws IllegalStateException if view or appComponent was skipped.
            Preconditions.checkBuilderRequirement(view, ProductMovementContract.View.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerMovementDetailComponent(appComponent, view);
        }
    }

    /**
     * Not cached: each get() calls networkService() again and turns a null result into a
     * NullPointerException.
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
     * Makes the same non-null check on errorHandler(), also read afresh on each get().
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
