/*
 * Builds the injection graph for a StoreRoleListFragment from the app component and a
 * StoreRoleContract view, then sets the presenter, adapter, layout manager and item decoration on
 * inject(). The model, presenter and list helpers are cached per component instance by
 * DoubleCheck. The repository manager and error handler are fetched through wrappers that query
 * the app component on every get(). Both builder values must be set before build().
 */
package app.di4;

import androidx.recyclerview.widget.RecyclerView;
import app.base2.PresenterMembersInjector;
import app.contract.StoreRoleContract;
import app.di.ItemDecorationFactory8;
import app.di.StoreRoleLayoutManagerFactory;
import app.di.SupportQuickAdapterFactory3;
import app.store.StoreRoleListFragmentInjector;
import com.syratix.merchant.app.adapter.SupportQuickAdapter;
import com.syratix.merchant.mvp.model.StoreRoleModel;
import com.syratix.merchant.mvp.presenter.StoreRolePresenter;
import com.syratix.merchant.mvp.presenter.StoreRolePresenterFactory;
import com.syratix.merchant.mvp.ui.store.fragment.StoreRoleListFragment;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import di.factory.StoreRoleModelFactory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StoreRoleListComponentImpl implements StoreRoleListComponent {
    private Provider<StoreRolePresenter> storeRolePresenter;

    private Provider<StoreRoleContract.View> view;

    private Provider<SupportQuickAdapter> supportQuickAdapter;

    private Provider<RecyclerView.LayoutManager> layoutManager;

    private Provider<RecyclerView.ItemDecoration> itemDecoration;

    private Provider<com.jess.arms.integration.RepositoryManager> repositoryManager;

    private Provider<StoreRoleModel> storeRoleModel;

    private Provider<RxErrorHandler> rxErrorHandler;

    /**
     * Only the wrapper providers keep the app component; this class holds no field for it.
     */
    private StoreRoleListComponentImpl(app.di2.AppComponent appComponentParam, StoreRoleContract.View viewParam) {

        initialize(appComponentParam, viewParam);
    }

    public static StoreRoleListComponent.Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final app.di2.AppComponent appComponentParam, final StoreRoleContract.View viewParam) {
        // Assignments follow dependency order, since each factory captures the provider field as
        // it stands at that call. Reordering would leave a factory holding null.
        this.repositoryManager = new RepositoryManagerProvider(appComponentParam);
        this.storeRoleModel = DoubleCheck.provider(StoreRoleModelFactory.create(repositoryManager));
        this.view = InstanceFactory.create(viewParam);
        this.rxErrorHandler = new RxErrorHandlerProvider(appComponentParam);
        // The model provider is passed through a raw cast, an unchecked conversion allowed by the
        // suppression on this method. DoubleCheck makes the presenter a single instance for this
        // component.
        this.storeRolePresenter = DoubleCheck.provider(StoreRolePresenterFactory.create((Provider) storeRoleModel, view,
                rxErrorHandler));
        // The adapter and decoration factories need no inputs. The layout manager factory takes
        // the view provider.
        this.supportQuickAdapter = DoubleCheck.provider(SupportQuickAdapterFactory3.create());
        this.layoutManager = DoubleCheck.provider(StoreRoleLayoutManagerFactory.create(view));
        this.itemDecoration = DoubleCheck.provider(ItemDecorationFactory8.create());
    }

    @Override
    public void inject(StoreRoleListFragment fragment) {
        injectStoreRoleListFragment(fragment);
    }

    private StoreRoleListFragment injectStoreRoleListFragment(StoreRoleListFragment instance) {
        // The presenter goes in first, followed by the list helpers. Because all four providers
        // cache, a repeat injection through the same component hands over the same objects.
        PresenterMembersInjector.injectPresenter(instance, storeRolePresenter.get());
        StoreRoleListFragmentInjector.injectAdapter(instance, supportQuickAdapter.get());
        StoreRoleListFragmentInjector.injectLayoutManager(instance, layoutManager.get());
        StoreRoleListFragmentInjector.injectItemDecoration(instance, itemDecoration.get());
        return instance;
    }

    private static final class Builder implements StoreRoleListComponent.Builder {
        private StoreRoleContract.View view;

        private app.di2.AppComponent appComponent;

        @Override
        public Builder view(StoreRoleContract.View view) {
            // A null view fails immediately with NullPointerException. A later call overwrites the
            // stored value.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(app.di2.AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public StoreRoleListComponent build() {
            // A value that was never set fails here with IllegalStateException. A new component,
            // with new cached instances, is made on each successful call.
            Preconditions.checkBuilderRequirement(view, StoreRoleContract.View.class);
            Preconditions.checkBuilderRequirement(appComponent, app.di2.AppComponent.class);
            return new StoreRoleListComponentImpl(appComponent, view);
        }
    }

    /**
     * Stores no handler. Each get() asks the app component and throws NullPointerException with
     * the message if the result is null.
     */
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
