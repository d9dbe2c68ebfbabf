/*
 * Wires the objects FollowListFragment needs and injects them into it. A builder collects the
 * AppComponent and the view, and the constructor builds a chain of providers once. inject then
 * pulls a presenter, list adapter, layout manager and item decoration from that chain into the
 * fragment. The network repository and error handler come from AppComponent through small
 * providers that ask it again on every get(). The model, the presenter and the three list helpers
 * are wrapped in DoubleCheck, so each is created on first request and then reused for the life of
 * this component instance.
 */
package app.di4;

import androidx.recyclerview.widget.RecyclerView;

import app.di2.AppComponent;
import app.base2.PresenterMembersInjector;
import com.syratix.merchant.app.adapter.SupportQuickAdapter;
import com.syratix.merchant.mvp.model.MainFollowModel;
import com.syratix.merchant.mvp.presenter.MainFollowPresenter;
import com.syratix.merchant.mvp.presenter.MainFollowPresenterFactory;
import com.syratix.merchant.mvp.ui.user.fragment.FollowListFragment;
import app.contract.UserStoreContract;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import di.factory.MainFollowModelFactory;
import app.di.ListAdapterFactory2;
import app.di.MovementItemDecorationFactory;
import app.di.ViewLayoutManagerFactory;
import com.jess.arms.integration.RepositoryManager;
import app.injection.FollowListFragmentInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FollowListComponentImpl implements FollowListComponent {
    public Provider<RepositoryManager> service;
    public Provider<MainFollowModel> followModel;
    public Provider<UserStoreContract.View> view;
    public Provider<RxErrorHandler> errorHandler;
    public Provider<MainFollowPresenter> presenter;
    public Provider<SupportQuickAdapter> followAdapter;
    public Provider<RecyclerView.LayoutManager> layoutManager;
    public Provider<RecyclerView.ItemDecoration> itemDecoration;

    /**
     * build() calls this only after rejecting null arguments. The providers are built here right
     * away, but the objects they supply are built only when first requested.
     */
    public FollowListComponentImpl(AppComponent appComponentParam, UserStoreContract.View viewParam) {

        this.initialize(appComponentParam, viewParam);
    }


    public static FollowListComponent.Builder builder() {
        return new FollowListComponentImpl.FollowListComponentBuilder();
    }

    /**
     * Each factory receives the current value of the provider fields passed to it. So service,
     * followModel, view and errorHandler must be assigned before the presenter factory is created,
     * and view before the layout manager factory, or those factories would receive null.
     */
    public final void initialize(final AppComponent appComponentParam, final UserStoreContract.View viewParam) {
        this.followModel = DoubleCheck.provider(MainFollowModelFactory.create(this.service = new FollowListComponentImpl.ServiceProvider(appComponentParam)));

        this.view = InstanceFactory.create(viewParam);
        this.errorHandler = new ErrorHandlerProvider(appComponentParam);
        this.presenter = DoubleCheck.provider(MainFollowPresenterFactory.create((Provider) this.followModel, this.view, this.errorHandler));

        this.followAdapter = DoubleCheck.provider(ListAdapterFactory2.getInstance());
        this.layoutManager = DoubleCheck.provider(ViewLayoutManagerFactory.create(this.view));
        this.itemDecoration = DoubleCheck.provider(MovementItemDecorationFactory.getInstance());
    }

    public final FollowListFragment injectFollowListFragment(final FollowListFragment instance) {
        // These get() calls trigger the first creation of each cached object. A second inject on
        // the same component hands out the same presenter, adapter, layout manager and decoration
        // instances.
        PresenterMembersInjector.injectPresenter(instance, this.presenter.get());
        FollowListFragmentInjector.injectAdapter(instance, this.followAdapter.get());
        FollowListFragmentInjector.injectLayoutManager(instance, this.layoutManager.get());
        FollowListFragmentInjector.injectItemDecoration(instance, this.itemDecoration.get());
        return instance;
    }

    @Override
    public void inject(FollowListFragment fragment) {
        this.injectFollowListFragment(fragment);
    }

    public static final class FollowListComponentBuilder implements FollowListComponent.Builder {
        public AppComponent appComponent;
        public UserStoreContract.View view;

        public FollowListComponentBuilder() {
        }

        @Override
        public FollowListComponentImpl.FollowListComponentBuilder view(UserStoreContract.View view) {
            // Rejects null here with a NullPointerException rather than waiting until build().
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public FollowListComponentImpl.FollowListComponentBuilder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public FollowListComponent build() {
            // view is checked before appComponent. For example, builder().appComponent(a).build()
            // without view() throws IllegalStateException naming UserStoreContract.View.
            Preconditions.checkBuilderRequirement(this.view, UserStoreContract.View.class);
            Preconditions.checkBuilderRequirement(this.appComponent, AppComponent.class);
            return new FollowListComponentImpl(appComponent, view);
        }
    }

    public static class ErrorHandlerProvider implements javax.inject.Provider<RxErrorHandler> {
        public final AppComponent appComponent;

        public ErrorHandlerProvider(AppComponent appComponent) {

            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            // Not cached: every get() calls appComponent.errorHandler() again, and throws
            // NullPointerException with this message if that returns null.
            return Preconditions.checkNotNull(this.appComponent.errorHandler(), "Cannot return null from a non-@Nullable component method");
        }

    } public static class ServiceProvider implements javax.inject.Provider<RepositoryManager> {
        public final AppComponent appComponent;

        public ServiceProvider(AppComponent appComponent) {

            this.appComponent = appComponent;
        }

        @Override
        public RepositoryManager get() {
            // Reads networkService() on every call in the same uncached way. In this class only
            // the model factory receives this provider.
            return Preconditions.checkNotNull(this.appComponent.networkService(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
