/*
 * Builds the store role detail fragment's dependencies from an AppComponent and a
 * StoreRoleContract.View. The builder validates both inputs, and initialize chains
 * AppComponent-backed providers into cached model and presenter providers. It also sets up cached
 * list pieces: a StoreRoleMenuAdapter, a layout manager, an item decoration and a TipDialog.
 * inject hands all five objects to the fragment. Because every one is cached, repeated injections
 * through one component instance share the same objects.
 */
package app.di4;

import androidx.recyclerview.widget.RecyclerView;

import app.base2.PresenterMembersInjector;
import app.contract.StoreRoleContract;
import app.di.RoleMenuAdapterFactory;
import app.di.SpacingItemDecorationFactory;
import app.di.StoreLayoutManagerFactory2;
import app.di.StoreProgressDialogFactory;
import app.store.StoreRoleDetailFragmentInjector;
import com.syratix.merchant.mvp.model.StoreRoleModel;
import com.syratix.merchant.mvp.presenter.StoreRolePresenter;
import com.syratix.merchant.mvp.presenter.StoreRolePresenterFactory;
import com.syratix.merchant.mvp.ui.store.adapter.StoreRoleMenuAdapter;
import com.syratix.merchant.mvp.ui.store.fragment.StoreRoleDetailFragment;
import app.di2.AppComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import di.factory.StoreRoleModelFactory;
import dialog.TipDialog;
import com.jess.arms.integration.RepositoryManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerStoreRoleDetailFragmentComponent implements StoreRoleDetailFragmentComponent {
  public Provider<StoreRoleModel> storeRoleModelProvider;

  public Provider<StoreRoleContract.View> viewProvider;

  public Provider<RxErrorHandler> errorHandlerProvider;

  public Provider<RepositoryManager> apiServiceProvider;

  public Provider<StoreRolePresenter> presenterProvider;

  public Provider<StoreRoleMenuAdapter> adapterProvider;

  public Provider<RecyclerView.LayoutManager> layoutManagerProvider;

  public Provider<RecyclerView.ItemDecoration> itemAnimatorProvider;

  public Provider<TipDialog> imageLoaderProvider;

  /**
   * No AppComponent field is stored. After initialize, the component reaches AppComponent only
   * through the two nested providers.
   */
  public DaggerStoreRoleDetailFragmentComponent(AppComponent appComponentParam,
      StoreRoleContract.View viewParam) {

    initialize(appComponentParam, viewParam);
  }

  public static StoreRoleDetailFragmentComponent.Builder builder() {
    return new AppModuleHolder();
  }

  /**
   * Each provider is assigned before any factory that uses it. The model needs apiServiceProvider,
   * and the presenter needs the model, view and error handler providers to be non-null.
   */
  public final void initialize(final AppComponent appComponentParam,
      final StoreRoleContract.View viewParam) {
    this.apiServiceProvider = new ApiServiceProvider(appComponentParam);
    this.storeRoleModelProvider = DoubleCheck.provider(StoreRoleModelFactory.create(apiServiceProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    this.errorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.presenterProvider = DoubleCheck.provider(StoreRolePresenterFactory.create((Provider) storeRoleModelProvider, viewProvider, errorHandlerProvider)
        );
    // The adapter and the item decoration take no inputs, while the layout manager and the dialog
    // are built from the view. All four are cached, so one component gives the same objects to
    // every fragment it injects.
    this.adapterProvider = DoubleCheck.provider(RoleMenuAdapterFactory.create());
    this.layoutManagerProvider = DoubleCheck.provider(StoreLayoutManagerFactory2.create(viewProvider));
    this.itemAnimatorProvider = DoubleCheck.provider(SpacingItemDecorationFactory.create());
    this.imageLoaderProvider = DoubleCheck.provider(StoreProgressDialogFactory.create(viewProvider));
  }

  @Override
  public void inject(StoreRoleDetailFragment fragment) {
    injectStoreRoleDetailFragment(fragment);
  }

  /**
   * Presenter first, then adapter, layout manager, item decoration and the TipDialog held by
   * imageLoaderProvider. Returns the instance passed in.
   */
  public final StoreRoleDetailFragment injectStoreRoleDetailFragment(StoreRoleDetailFragment instance) {
    PresenterMembersInjector.injectPresenter(instance, presenterProvider.get());
    StoreRoleDetailFragmentInjector.injectAdapter(instance, adapterProvider.get());
    StoreRoleDetailFragmentInjector.injectLayoutManager(instance, layoutManagerProvider.get());
    StoreRoleDetailFragmentInjector.injectItemDecoration(instance, itemAnimatorProvider.get());
    StoreRoleDetailFragmentInjector.injectLoadingDialog(instance, imageLoaderProvider.get());
    return instance;
  }

  /**
   * Both setters reject null immediately and return this, so calls can be chained before build.
   */
  public static final class AppModuleHolder implements StoreRoleDetailFragmentComponent.Builder {
    public StoreRoleContract.View view;

    public AppComponent appComponent;

    @Override
    public StoreRoleDetailFragmentComponent build() {
      // build throws IllegalStateException if the view or AppComponent was never supplied.
      Preconditions.checkBuilderRequirement(view, StoreRoleContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerStoreRoleDetailFragmentComponent(appComponent, view);
    }

    @Override
    public AppModuleHolder view(StoreRoleContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public AppModuleHolder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Asks AppComponent for the error handler on every get(). Caching happens only in the
   * DoubleCheck-wrapped presenter that consumes it.
   */
  public static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    public final AppComponent appComponent;

    public RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.errorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Asks AppComponent for networkService() on every get(). A null result throws
   * NullPointerException.
   */
  public static class ApiServiceProvider implements Provider<RepositoryManager> {
    public final AppComponent appComponent;

    public ApiServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.networkService(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
