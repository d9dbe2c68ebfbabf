/*
 * Wires a StoreUserSelectFragment from an AppComponent and a store-user view. The constructor
 * builds the providers once: a model backed by the AppComponent's repository manager, a presenter
 * over that model, the view and the error handler, and a cached adapter, layout manager and item
 * decoration. inject copies one of each into the fragment. Since all of these are cached per
 * component instance, every fragment injected through the same component shares them.
 */
package app.di4;

import androidx.recyclerview.widget.RecyclerView;
import app.base2.PresenterMembersInjector;
import app.contract.StoreUserContract;
import app.di.ItemDecorationFactory10;
import app.di.OrderLayoutManagerFactory;
import app.di.StoreUserSelectAdapterFactory;
import app.store.StoreUserSelectFragmentInjector;
import com.syratix.merchant.mvp.model.StoreUserModel;
import com.syratix.merchant.mvp.presenter.StoreUserPresenter;
import com.syratix.merchant.mvp.presenter.StoreUserPresenter_Factory;
import com.syratix.merchant.mvp.ui.store.adapter.StoreUserSelectAdapter;
import com.syratix.merchant.mvp.ui.store.fragment.StoreUserSelectFragment;
import app.di2.AppComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import di.factory.StoreUserModelFactory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.RepositoryManager;

public final class StoreUserSelectComponent implements StoreUserSelectComponent2 {
  /**
   * Not cached: each get asks the AppComponent again; here only the cached model provider reads
   * it.
   */
  public Provider<RepositoryManager> repositoryManagerProvider;

  public Provider<StoreUserModel> storeUserModelProvider;

  public Provider<StoreUserContract.View> viewProvider;

  public Provider<RxErrorHandler> rxErrorHandlerProvider;

  /**
   * DoubleCheck-wrapped, so the presenter and its model are created once per component.
   */
  public Provider<StoreUserPresenter> storeUserPresenterProvider;

  /**
   * Typed as the concrete StoreUserSelectAdapter, so the fragment receives that class directly.
   */
  public Provider<StoreUserSelectAdapter> adapterProvider;

  public Provider<RecyclerView.LayoutManager> layoutManagerProvider;

  public Provider<RecyclerView.ItemDecoration> itemDecorationProvider;

  public StoreUserSelectComponent(AppComponent appComponentParam,
      StoreUserContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public final void initialize(final AppComponent appComponentParam,
      final StoreUserContract.View viewParam) {
    // Providers are assigned in dependency order because each factory stores the provider
    // references passed to it; the presenter must follow the model, view and error handler, and
    // the layout manager must follow the view.
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.storeUserModelProvider = DoubleCheck.provider(StoreUserModelFactory.create(repositoryManagerProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.storeUserPresenterProvider = DoubleCheck.provider(StoreUserPresenter_Factory.create((Provider) storeUserModelProvider, viewProvider, rxErrorHandlerProvider));
    this.adapterProvider = DoubleCheck.provider(StoreUserSelectAdapterFactory.create());
    this.layoutManagerProvider = DoubleCheck.provider(OrderLayoutManagerFactory.create(viewProvider));
    // This decoration factory is obtained through getInstance rather than create, and DoubleCheck
    // still limits it to one decoration per component.
    this.itemDecorationProvider = DoubleCheck.provider(ItemDecorationFactory10.getInstance());
  }

  /**
   * Presenter, adapter, layout manager, then item decoration; returns the same fragment instance.
   */
  public final StoreUserSelectFragment injectStoreUserSelectFragment(StoreUserSelectFragment instance) {
    PresenterMembersInjector.injectPresenter(instance, storeUserPresenterProvider.get());
    StoreUserSelectFragmentInjector.injectAdapter(instance, adapterProvider.get());
    StoreUserSelectFragmentInjector.injectLayoutManager(instance, layoutManagerProvider.get());
    StoreUserSelectFragmentInjector.injectItemDecoration(instance, itemDecorationProvider.get());
    return instance;
  }

  /**
   * Set view and appComponent on the returned builder, then call build.
   */
  public static StoreUserSelectComponent2.Builder builder() {
    return new StoreUserSelectComponentBuilder();
  }

  @Override
  public void inject(StoreUserSelectFragment fragment) {
    injectStoreUserSelectFragment(fragment);
  }

  public static final class StoreUserSelectComponentBuilder implements StoreUserSelectComponent2.Builder {
    public StoreUserContract.View view;

    public AppComponent appComponent;

    @Override
    public StoreUserSelectComponentBuilder view(StoreUserContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public StoreUserSelectComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public StoreUserSelectComponent2 build() {
      // IllegalStateException if a setter was skipped; a null argument has already failed in the
      // setter.
      Preconditions.checkBuilderRequirement(view, StoreUserContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new StoreUserSelectComponent(this.appComponent, this.view);
    }
  }

  /**
   * Provider over AppComponent.networkService(); a null result throws NullPointerException with
   * the message shown.
   */
  public static class RepositoryManagerProvider implements Provider<RepositoryManager> {
    public final AppComponent appComponent;

    public RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.networkService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same for errorHandler(), read anew on each get.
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
}
