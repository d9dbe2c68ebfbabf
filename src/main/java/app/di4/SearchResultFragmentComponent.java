/*
 * Gives a SearchResultFragment its SearchResultPresenter plus a RecyclerView adapter, layout
 * manager and item decoration, all for one SearchProductContract.View. initialize links the
 * AppComponent's RepositoryManager to a SearchResultModel and then to the presenter. It creates
 * the adapter and decoration without dependencies, and builds the layout manager from the view and
 * the adapter provider. Each get() in the inject method creates its object on first use and
 * returns that same object afterwards.
 */
package app.di4;

import androidx.recyclerview.widget.RecyclerView;

import com.syratix.merchant.app.adapter.SupportQuickAdapter;
import com.syratix.merchant.mvp.model.SearchResultModel;
import com.syratix.merchant.mvp.presenter.SearchResultPresenter;
import com.syratix.merchant.mvp.presenter.SearchResultPresenterFactory;
import com.syratix.merchant.mvp.ui.search.fragment.SearchResultFragment;

import javax.inject.Provider;

import app.di2.AppComponent;
import app.base2.PresenterMembersInjector;
import app.contract.SearchProductContract;
import app.di.ItemDecorationFactory2;
import app.di.SearchAdapterFactory;
import app.di.ViewAdapterLayoutManagerFactory;
import di.factory.SearchResultModelFactory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.RepositoryManager;
import search.SearchResultFragmentMembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

/**
 * Built on AppComponent rather than AppComponent, and repository access goes through
 * networkService(). One component serves one view, and its cached bindings are shared by every
 * fragment injected from it.
 */
public final class SearchResultFragmentComponent implements SearchResultComponent {
    /**
     * Uncached: every get() asks the AppComponent for networkService() again and throws
     * NullPointerException if it returns null.
     */
    public Provider<RepositoryManager> serviceProvider;

    public Provider<SearchResultModel> searchResultModel;

    public Provider<SearchProductContract.View> view;

    public Provider<RxErrorHandler> errorHandler;

    public Provider<SearchResultPresenter> presenter;

    public Provider<SupportQuickAdapter> adapter;

    public Provider<RecyclerView.LayoutManager> layoutManager;

    public Provider<RecyclerView.ItemDecoration> itemDecoration;

    public SearchResultFragmentComponent(AppComponent appComponent, SearchProductContract.View viewParam) {

        initialize(appComponent, viewParam);
    }

    public static SearchResultComponent.SearchResultComponentBuilder builder() {
        return new Builder();
    }

    /**
     * Each factory keeps the provider references it receives, so a provider must be assigned
     * before any line that passes it; adapter, for example, must come before layoutManager.
     */
    public final void initialize(final AppComponent appComponent, final SearchProductContract.View viewParam) {
        this.serviceProvider = new AppServiceProvider(appComponent);
        this.searchResultModel = DoubleCheck.provider(SearchResultModelFactory.create(serviceProvider));
        this.view = InstanceFactory.create(viewParam);
        this.errorHandler = new AppErrorHandlerProvider(appComponent);
        // The raw cast drops the model provider's generic type, so this argument is not
        // type-checked at compile time.
        this.presenter = DoubleCheck.provider(SearchResultPresenterFactory.create((Provider) searchResultModel, view, errorHandler));
        this.adapter = DoubleCheck.provider(SearchAdapterFactory.create());
        // Because adapter is DoubleCheck-wrapped, any adapter this factory gets from it is the
        // same instance injected into the fragment.
        this.layoutManager = DoubleCheck.provider(ViewAdapterLayoutManagerFactory.create(view, adapter));
        this.itemDecoration = DoubleCheck.provider(ItemDecorationFactory2.create());
    }

    @Override
    public void inject(SearchResultFragment fragment) {
        injectSearchResultFragment(fragment);
    }

    /**
     * Nothing is built until these get() calls. The presenter line triggers creation of the model,
     * so an AppComponent returning null fails on the first inject, not in build().
     */
    public final SearchResultFragment injectSearchResultFragment(SearchResultFragment instance) {
        PresenterMembersInjector.injectPresenter(instance, presenter.get());
        SearchResultFragmentMembersInjector.injectAdapter(instance, adapter.get());
        SearchResultFragmentMembersInjector.injectLayoutManager(instance, layoutManager.get());
       SearchResultFragmentMembersInjector.injectItemDecoration(instance, itemDecoration.get());
        return instance;
    }

    public static final class Builder implements SearchResultComponent.SearchResultComponentBuilder {

        public AppComponent appComponent;
        public SearchProductContract.View view;

        public Builder() {
        }

        @Override
        public SearchResultComponent build() {

            // View is checked first, so with both values missing the IllegalStateException names
            // SearchProductContract.View.
            Preconditions.checkBuilderRequirement(view, SearchProductContract.View.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            // Each build() makes a fresh component, so two builds give two presenters and two
            // adapters.
            return new SearchResultFragmentComponent(appComponent, view);
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder view(SearchProductContract.View view) {
            // Null throws NullPointerException right away, and a repeated call replaces the stored
            // view.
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
            // Looked up on each get(); a null handler throws NullPointerException carrying this
            // message.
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
