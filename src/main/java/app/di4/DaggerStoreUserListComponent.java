/*
 * Wires StoreUserSimpleListFragment from an AppComponent and a StoreUserContract.View, supplying a
 * presenter, an adapter, a layout manager and an item decoration. The Builder checks both inputs,
 * the constructor runs initialize once, and inject copies the provider results into the fragment.
 * The model, presenter and list parts are cached by DoubleCheck for the component's life. The
 * network service and error handler are asked of the AppComponent on each get.
 */
package app.di4;

import androidx.recyclerview.widget.RecyclerView;

import app.base2.PresenterMembersInjector;
import app.contract.StoreUserContract;
import app.di.SalesDecorationFactory;
import app.di.SalesLayoutManagerFactory;
import app.di.StoreUserModule3_ProvideStoreUserAdapterFactory;
import app.store.StoreUserSimpleListFragmentInjector;
import app.di2.AppComponent;
import com.jess.arms.integration.RepositoryManager;
import com.syratix.merchant.app.adapter.SupportQuickAdapter;
import com.syratix.merchant.mvp.model.StoreUserModel;
import com.syratix.merchant.mvp.presenter.StoreUserPresenter;
import com.syratix.merchant.mvp.presenter.StoreUserPresenter_Factory;
import com.syratix.merchant.mvp.ui.store.fragment.StoreUserSimpleListFragment;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import di.factory.StoreUserModelFactory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerStoreUserListComponent implements StoreUserSimpleListComponent {
  private Provider<RxErrorHandler> errorHandler;

  private Provider<RepositoryManager> appService;

  private Provider<StoreUserModel> model;

  private Provider<StoreUserContract.View> view;

  private Provider<StoreUserPresenter> presenter;

  private Provider<SupportQuickAdapter> adapter;

  private Provider<RecyclerView.LayoutManager> layoutManager;

  private Provider<RecyclerView.ItemDecoration> itemDecoration;

  /**
   * The AppComponent is passed on to initialize and not stored on this object.
   */
  private DaggerStoreUserListComponent(AppComponent appComponentParam, StoreUserContract.View viewParam) {

    initialize(appComponentParam, viewParam);
  }

  public static StoreUserSimpleListComponent.Builder builder() {
    return new DaggerStoreUserListComponent.Builder();
  }

  private static final class Builder implements StoreUserSimpleListComponent.Builder {
    private AppComponent appComponent;

    private StoreUserContract.View view;

    private Builder() {}

    @Override
    public StoreUserSimpleListComponent build() {
      // build throws IllegalStateException naming the type when view or appComponent is missing.
      Preconditions.checkBuilderRequirement(this.view, StoreUserContract.View.class);
      Preconditions.checkBuilderRequirement(this.appComponent, AppComponent.class);
      return new DaggerStoreUserListComponent(appComponent, view);
    }

    @Override
    public Builder appComponent(AppComponent appComponentParam) {
      this.appComponent = Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    @Override
    public Builder view(StoreUserContract.View viewParam) {
      // A null view is rejected at once with NullPointerException.
      this.view = Preconditions.checkNotNull(viewParam);
      return this;
    }
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final StoreUserContract.View viewParam) {
    // No extras provider is built; the presenter receives only model, view and error handler.
    // appService must still precede the model, and model must precede the presenter.
    this.appService = new AppServiceProvider(appComponentParam);
    this.model = DoubleCheck.provider(StoreUserModelFactory.create(appService));
    this.view = InstanceFactory.create(viewParam);
    this.errorHandler = new ErrorHandlerProvider(appComponentParam);
    // The raw Provider cast passes model without its type argument, and the annotation silences
    // that unchecked use.
    this.presenter =
        DoubleCheck.provider(StoreUserPresenter_Factory.create((Provider) model, view, errorHandler));
    // The adapter and decoration factories take no inputs, while the layout manager is built from
    // the view provider.
    this.adapter = DoubleCheck.provider(StoreUserModule3_ProvideStoreUserAdapterFactory.getInstance());
    this.layoutManager = DoubleCheck.provider(SalesLayoutManagerFactory.create(view));
    this.itemDecoration = DoubleCheck.provider(SalesDecorationFactory.getInstance());
  }

  @Override
  public void inject(StoreUserSimpleListFragment fragment) {
    injectMembers(fragment);
  }

  /**
   * The presenter is set before the list parts. A second inject through the same component reuses
   * the cached presenter, adapter, layout manager and decoration objects.
   */
  private StoreUserSimpleListFragment injectMembers(StoreUserSimpleListFragment instance) {
    PresenterMembersInjector.injectPresenter(instance, presenter.get());
    StoreUserSimpleListFragmentInjector.injectAdapter(instance, adapter.get());
    StoreUserSimpleListFragmentInjector.injectLayoutManager(instance, layoutManager.get());
    StoreUserSimpleListFragmentInjector.injectItemDecoration(instance, itemDecoration.get());
    return instance;
  }

  private static class AppServiceProvider implements Provider<RepositoryManager> {
    private final AppComponent appComponent;

    AppServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RepositoryManager get() {
      // Not cached: each get asks the AppComponent again and throws NullPointerException on null.
      return Preconditions.checkNotNull(appComponent.networkService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    ErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      // Same per-get lookup and null check, for the error handler.
      return Preconditions.checkNotNull(appComponent.errorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
