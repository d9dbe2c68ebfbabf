/*
 * Builds the object graph for StoreSalesApproachListFragment. The Builder takes a
 * SalesApproachContract.View and the AppComponent, initialize wires the providers, and inject
 * supplies a StoreSalesApproachPresenter plus the RecyclerView adapter, layout manager and item
 * decoration. The presenter, model and list parts are each created on first request and then
 * reused by the component instance. The repository manager and error handler are re-read from
 * AppComponent every time. Only the presenter and the layout manager are built from the view. The
 * adapter and decoration come from factory instances that take no arguments.
 */
package app.di4;

import androidx.recyclerview.widget.RecyclerView;

import app.base2.PresenterMembersInjector;
import app.contract.SalesApproachContract;
import app.di.SalesApproachAdapterFactory;
import app.di.SalesDecorationFactory2;
import app.di.LayoutManagerFactoryB;
import app.store.StoreSalesApproachListFragmentInjector;
import com.syratix.merchant.app.adapter.SupportQuickAdapter;
import com.syratix.merchant.mvp.model.StoreSalesApproachModel;
import com.syratix.merchant.mvp.presenter.StoreSalesApproachPresenter;
import com.syratix.merchant.mvp.presenter.StoreSalesApproachPresenterFactory;
import com.syratix.merchant.mvp.ui.store.fragment.StoreSalesApproachListFragment;
import di.factory.StoreSalesApproachModelFactory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerStoreSalesApproachListComponent implements StoreSalesApproachListComponent {
  public Provider<com.jess.arms.integration.RepositoryManager> repositoryManagerProvider;

  public Provider<StoreSalesApproachModel> storeSalesApproachModelProvider;

  public Provider<SalesApproachContract.View> view;

  public Provider<RxErrorHandler> errorHandlerProvider;

  public Provider<StoreSalesApproachPresenter> storeSalesApproachPresenterProvider;

  /**
   * Typed as SupportQuickAdapter; the concrete adapter comes from SalesApproachAdapterFactory.
   */
  public Provider<SupportQuickAdapter> adapterProvider;

  public Provider<RecyclerView.LayoutManager> layoutManagerProvider;

  public Provider<RecyclerView.ItemDecoration> itemDecorationProvider;

  private DaggerStoreSalesApproachListComponent(app.di2.AppComponent appComponentParam,
      SalesApproachContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static StoreSalesApproachListComponent.StoreSalesApproachListComponentBuilder builder() {
    return new Builder();
  }

  public final void initialize(final app.di2.AppComponent appComponentParam,
      final SalesApproachContract.View viewParam) {
    // Order matters because each factory captures the providers passed to it. The model needs the
    // repository manager, and the presenter needs the model, view and error handler.
    repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    storeSalesApproachModelProvider =
        dagger.internal.DoubleCheck.provider(StoreSalesApproachModelFactory.create(repositoryManagerProvider));
    view = dagger.internal.InstanceFactory.create(viewParam);
    errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
    storeSalesApproachPresenterProvider = dagger.internal.DoubleCheck.provider(
            StoreSalesApproachPresenterFactory.create(
                    (Provider) storeSalesApproachModelProvider, view, errorHandlerProvider));
    // The factory is obtained with getInstance rather than create, but DoubleCheck still caches
    // the adapter it yields, once per component.
    adapterProvider = dagger.internal.DoubleCheck.provider(SalesApproachAdapterFactory.getInstance());
    // The layout manager is derived from the bound view, so it is tied to this component's view
    // instance.
    layoutManagerProvider = dagger.internal.DoubleCheck.provider(LayoutManagerFactoryB.create(view));
    itemDecorationProvider = dagger.internal.DoubleCheck.provider(SalesDecorationFactory2.getInstance());
  }

  public final StoreSalesApproachListFragment injectStoreSalesApproachListFragment(
      StoreSalesApproachListFragment instance) {
    // The presenter goes in through the shared PresenterMembersInjector, then the three list parts
    // through the fragment's own injector. Each value is cached after its first get.
    PresenterMembersInjector.injectPresenter(instance, storeSalesApproachPresenterProvider.get());
    StoreSalesApproachListFragmentInjector.injectAdapter(instance, adapterProvider.get());
    StoreSalesApproachListFragmentInjector.injectLayoutManager(instance,
        layoutManagerProvider.get());
    StoreSalesApproachListFragmentInjector.injectItemDecoration(instance,
        itemDecorationProvider.get());
    return instance;
  }

  @Override
  public void inject(StoreSalesApproachListFragment fragment) {
    injectStoreSalesApproachListFragment(fragment);
  }

  public static final class Builder implements StoreSalesApproachListComponent.StoreSalesApproachListComponentBuilder {
    public SalesApproachContract.View view;

    public app.di2.AppComponent appComponent;

    private Builder() {
    }

    @Override
    public Builder appComponent(app.di2.AppComponent appComponent) {
      // Throws NullPointerException at once if appComponent is null.
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(SalesApproachContract.View view) {
      // Same immediate null check for the view.
      this.view = dagger.internal.Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public StoreSalesApproachListComponent build() {
      // build throws IllegalStateException naming the missing type when view or appComponent was
      // never set.
      dagger.internal.Preconditions.checkBuilderRequirement(view, SalesApproachContract.View.class);
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, app.di2.AppComponent.class);
      return new DaggerStoreSalesApproachListComponent(appComponent, view);
    }
  }

  /**
   * Each get re-reads AppComponent.errorHandler without caching, and null throws
   * NullPointerException.
   */
  public static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    public final app.di2.AppComponent appComponent;

    public ErrorHandlerProvider(app.di2.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.errorHandler(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same uncached, null-checked pattern for the repository manager from networkService.
   */
  public static class RepositoryManagerProvider implements Provider<com.jess.arms.integration.RepositoryManager> {
    public final app.di2.AppComponent appComponent;

    public RepositoryManagerProvider(app.di2.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.RepositoryManager get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.networkService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
