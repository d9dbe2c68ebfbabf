/*
 * Creates and injects the dependencies of StoreSalesApproachSimpleListFragment. initialize chains
 * an AppComponent-backed repository manager into a cached StoreSalesApproachModel. That model, the
 * fixed view and AppComponent's error handler then feed a cached presenter, and a cached adapter,
 * layout manager and item decoration are added. inject places the presenter, then the three
 * RecyclerView helpers, on the fragment. The builder demands both the view and the AppComponent.
 */
package app.di4;

import androidx.recyclerview.widget.RecyclerView;

import com.syratix.merchant.app.adapter.SupportQuickAdapter;
import com.syratix.merchant.mvp.model.StoreSalesApproachModel;
import com.syratix.merchant.mvp.presenter.StoreSalesApproachPresenter;
import com.syratix.merchant.mvp.presenter.StoreSalesApproachPresenterFactory;
import com.syratix.merchant.mvp.ui.store.fragment.StoreSalesApproachSimpleListFragment;

import app.base2.PresenterMembersInjector;
import app.contract.SalesApproachContract;
import app.di2.AppComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import com.jess.arms.integration.RepositoryManager;
import di.factory.StoreSalesApproachModelFactory;
import app.di.DividerItemDecorationFactory;
import app.di.SalesApproachAdapterProviderFactory;
import app.di.LayoutManagerFactory32;
import app.store.StoreSalesApproachSimpleListFragmentInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StoreSalesApproachSimpleListComponentImpl implements StoreSalesApproachSimpleListComponent {
  public Provider<RepositoryManager> repositoryManager;

  public Provider<StoreSalesApproachModel> storeSalesApproachModel;

  public Provider<SalesApproachContract.View> view;

  public Provider<RxErrorHandler> errorHandler;

  public Provider<StoreSalesApproachPresenter> storeSalesApproachPresenter;

  /**
   * Typed as SupportQuickAdapter though filled by SalesApproachAdapterProviderFactory; one
   * instance per component.
   */
  public Provider<SupportQuickAdapter> quickAdapter;

  public Provider<RecyclerView.LayoutManager> layoutManager;

  public Provider<RecyclerView.ItemDecoration> itemDecoration;

  /**
   * Does not keep the AppComponent; everything the fragment needs from it is reached through the
   * two provider classes created in initialize.
   */
  public StoreSalesApproachSimpleListComponentImpl(AppComponent appComponent, SalesApproachContract.View viewParam) {

    initialize(appComponent, viewParam);
  }

  public static StoreSalesApproachSimpleListComponentBuilder builder() {
    return new StoreSalesApproachSimpleListComponentBuilderImpl();
  }

  /**
   * Providers are assigned in dependency order: repository manager before model, model and error
   * handler before presenter, and view before presenter and layout manager. A field assigned later
   * would still be null when passed.
   */
  public final void initialize(final AppComponent appComponent, final SalesApproachContract.View viewParam) {
    this.repositoryManager = new StoreSalesApproachSimpleListRepositoryManagerProvider(appComponent);
    this.storeSalesApproachModel = DoubleCheck.provider(StoreSalesApproachModelFactory.create(repositoryManager));
    this.view = InstanceFactory.create(viewParam);
    this.errorHandler = new StoreSalesApproachSimpleListErrorHandlerProvider(appComponent);
    // The presenter is built once, on first get, and then reused for every fragment this component
    // injects.
    this.storeSalesApproachPresenter = DoubleCheck.provider(StoreSalesApproachPresenterFactory.create((Provider) storeSalesApproachModel, view, errorHandler));
    // The adapter and item decoration factories take no arguments, so they do not depend on the
    // view or AppComponent.
    this.quickAdapter = DoubleCheck.provider(SalesApproachAdapterProviderFactory.create());
    this.layoutManager = DoubleCheck.provider(LayoutManagerFactory32.create(view));
    this.itemDecoration = DoubleCheck.provider(DividerItemDecorationFactory.create());
  }

  @Override
  public void inject(StoreSalesApproachSimpleListFragment fragment) {
    injectStoreSalesApproachSimpleListFragment(fragment);
  }

  /**
   * Returns the fragment it received; the order is presenter, adapter, layout manager, decoration,
   * and if any get throws, the members set before it stay set.
   */
  public final StoreSalesApproachSimpleListFragment injectStoreSalesApproachSimpleListFragment(StoreSalesApproachSimpleListFragment instance) {
    PresenterMembersInjector.injectPresenter(instance, storeSalesApproachPresenter.get());
    StoreSalesApproachSimpleListFragmentInjector.injectAdapter(instance, quickAdapter.get());
    StoreSalesApproachSimpleListFragmentInjector.injectLayoutManager(instance, layoutManager.get());
    StoreSalesApproachSimpleListFragmentInjector.injectItemDecoration(instance, itemDecoration.get());
    return instance;
  }

  public static final class StoreSalesApproachSimpleListComponentBuilderImpl implements StoreSalesApproachSimpleListComponentBuilder {
    public SalesApproachContract.View view;

    public AppComponent appComponent;

    @Override
    public StoreSalesApproachSimpleListComponentBuilderImpl appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public StoreSalesApproachSimpleListComponentBuilderImpl view(SalesApproachContract.View view) {
      // Rejects null at once with NullPointerException; a second call replaces the stored view.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public StoreSalesApproachSimpleListComponent build() {
      // Catches a builder where view or appComponent was never called, throwing
      // IllegalStateException that names the missing type.
      Preconditions.checkBuilderRequirement(view, SalesApproachContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new StoreSalesApproachSimpleListComponentImpl(appComponent, view);
    }
  }

  public static class StoreSalesApproachSimpleListRepositoryManagerProvider implements Provider<RepositoryManager> {
    public final AppComponent appComponent;

    public StoreSalesApproachSimpleListRepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RepositoryManager get() {
      // Each get re-queries AppComponent; a null result throws NullPointerException with this
      // message.
      return Preconditions.checkNotNull(appComponent.networkService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class StoreSalesApproachSimpleListErrorHandlerProvider implements Provider<RxErrorHandler> {
    public final AppComponent appComponent;

    public StoreSalesApproachSimpleListErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      // Same uncached, null-checked pattern for the error handler.
      return Preconditions.checkNotNull(appComponent.errorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
