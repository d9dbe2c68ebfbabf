/*
 * Injects a StoreFragment with a MainStorePresenter, a UserMenuAdapter, an item decoration, a
 * layout manager and a BannerAdapter for one UserMenuContract.View. initialize connects the
 * AppComponent's RepositoryManager to a MainStoreModel and on to the presenter. The menu adapter,
 * decoration and banner adapter come from factories with no inputs, and the layout manager is
 * built from the view. The builder must receive both the AppComponent and the view before build(),
 * and objects are only created when inject calls get().
 */
package app.di4;

import androidx.recyclerview.widget.RecyclerView;

import com.syratix.merchant.mvp.model.MainStoreModel;
import com.syratix.merchant.mvp.presenter.MainStorePresenter;
import com.syratix.merchant.mvp.presenter.MainStorePresenterFactory;
import com.syratix.merchant.mvp.ui.main.adapter.UserMenuAdapter;
import com.syratix.merchant.mvp.ui.main.fragment.StoreFragment;
import com.youth.banner.adapter.BannerAdapter;

import javax.inject.Provider;

import app.base2.BaseFragmentMembersInjector;
import app.contract.UserMenuContract;
import app.di.BannerAdapterFactory2;
import app.di.ItemDecorationFactoryB2;
import app.di.LayoutManagerFactoryD;
import app.di.UserMenuAdapterFactory;
import di.factory.MainStoreModelFactory;
import app.di2.AppComponent;
import main.StoreFragmentMembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.RepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

/**
 * One component serves one UserMenuContract.View. Every binding except the app-level providers is
 * DoubleCheck-cached, so fragments injected from one instance share the presenter, adapters and
 * decoration.
 */
public final class StoreFragmentComponent implements StoreFragmentComponent2 {
    /**
     * Not cached: each get() calls networkService() on the AppComponent and throws
     * NullPointerException if it returns null.
     */
    public Provider<RepositoryManager> serviceProvider;

    public Provider<MainStoreModel> mainStoreModel;

    public Provider<UserMenuContract.View> view;

    public Provider<RxErrorHandler> errorHandler;

    public Provider<MainStorePresenter> presenter;

    public Provider<UserMenuAdapter> adapter;

    public Provider<RecyclerView.ItemDecoration> itemDecoration;

    public Provider<RecyclerView.LayoutManager> layoutManager;

    public Provider<BannerAdapter> bannerAdapter;

    public StoreFragmentComponent(AppComponent appComponent, UserMenuContract.View viewParam) {

        initialize(appComponent, viewParam);
    }

    public static StoreFragmentComponent2.Builder builder() {
        return new Builder();
    }

    /**
     * Providers are assigned before they are passed on, since each factory keeps the reference it
     * is given. serviceProvider comes before mainStoreModel, and view comes before the presenter
     * and layoutManager.
     */
    public final void initialize(final AppComponent appComponent, final UserMenuContract.View viewParam) {
        this.serviceProvider = new AppServiceProvider(appComponent);
        this.mainStoreModel = DoubleCheck.provider(MainStoreModelFactory.create(serviceProvider));
        this.view = InstanceFactory.create(viewParam);
        this.errorHandler = new AppErrorHandlerProvider(appComponent);
        // The raw cast removes the model provider's generic type, so this argument escapes
        // compile-time type checking.
        this.presenter = DoubleCheck.provider(MainStorePresenterFactory.create((Provider) mainStoreModel, view, errorHandler));
        // The adapter factory comes from getInstance() and takes no dependencies; DoubleCheck
        // still yields one adapter per component.
        this.adapter = DoubleCheck.provider(UserMenuAdapterFactory.getInstance());
        this.itemDecoration = DoubleCheck.provider(ItemDecorationFactoryB2.create());
        // The layout manager receives only the view provider, not the adapter.
        this.layoutManager = DoubleCheck.provider(LayoutManagerFactoryD.create(view));
        this.bannerAdapter = DoubleCheck.provider(BannerAdapterFactory2.create());
    }

    @Override
    public void inject(StoreFragment fragment) {
        injectStoreFragment(fragment);
    }

    public final StoreFragment injectStoreFragment(StoreFragment instance) {
        // The presenter is created on this first get(), along with the model and the repository
        // lookup, so AppComponent failures appear at injection rather than at build().
        BaseFragmentMembersInjector.injectPresenter(instance, presenter.get());
        StoreFragmentMembersInjector.injectMenuAdapter(instance, adapter.get());
        StoreFragmentMembersInjector.injectItemDecoration(instance, itemDecoration.get());
        StoreFragmentMembersInjector.injectLayoutManager(instance, layoutManager.get());
        StoreFragmentMembersInjector.injectBannerAdapter(instance, bannerAdapter.get());
        return instance;
    }

    public static final class Builder implements StoreFragmentComponent2.Builder {

        public AppComponent appComponent;
        public UserMenuContract.View view;

        public Builder() {
        }

        @Override
        public StoreFragmentComponent2 build() {
            // If both view and appComponent were skipped, this throws
            // IllegalStateException naming View2 first.
            Preconditions.checkBuilderRequirement(view, UserMenuContract.View.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            // Each build() returns a new component with its own caches, so components built twice
            // do not share a presenter.
            return new StoreFragmentComponent(appComponent, view);
        }

        /**
         * This builder uses appComponent and view, the names used
         * elsewhere, matching StoreFragmentComponent2.Builder.
         */
        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder view(UserMenuContract.View view) {
            // Rejects null with NullPointerException at once, and calling it again replaces the
            // earlier view.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }
    }

    /**
     * Thin adapter so the factories can take the AppComponent's handler as a Provider; it holds no
     * state beyond the component reference.
     */
    public static class AppErrorHandlerProvider implements Provider<RxErrorHandler> {
        public final AppComponent appComponent;

        public AppErrorHandlerProvider(final AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            // Queried on each get(); a null result throws NullPointerException with this message.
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
