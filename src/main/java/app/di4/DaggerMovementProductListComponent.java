/*
 * Wires MovementProductListFragment with a MovementPresenter and the RecyclerView pieces it shows:
 * an adapter, a layout manager and an item decoration. Two wrappers forward networkService() and
 * errorHandler() from app.di2.AppComponent. The model is built from the repository manager, and
 * the presenter from the model, the view and the error handler. The builder requires the view and
 * the AppComponent before constructing the component. Each cached object lives as long as the
 * component instance that made it.
 */
package app.di4;

import androidx.recyclerview.widget.RecyclerView;

import app.base2.PresenterMembersInjector;
import app.contract.ProductMovementContract;
import app.di.ItemDecorationFactory;
import app.di.MovementProductAdapterFactory;
import app.di.ProviderLayoutManagerFactory;
import app.injection.movement.MovementProductListFragmentInjector;
import di.factory.MovementModelFactory;

import com.syratix.merchant.app.adapter.SupportQuickAdapter;
import com.syratix.merchant.mvp.model.MovementModel;
import com.syratix.merchant.mvp.presenter.MovementPresenter;
import com.syratix.merchant.mvp.presenter.MovementPresenter_Factory;
import com.syratix.merchant.mvp.ui.movement.fragment.MovementProductListFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerMovementProductListComponent implements MovementProductListComponent {
  private Provider<com.jess.arms.integration.RepositoryManager> repositoryManagerProvider;

  private Provider<MovementModel> modelProvider;

  private Provider<ProductMovementContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<MovementPresenter> movementPresenterProvider;

  private Provider<SupportQuickAdapter> movementProductAdapterProvider;

  private Provider<RecyclerView.LayoutManager> productListLayoutManagerProvider;

  private Provider<RecyclerView.ItemDecoration> itemDecorationProvider;

  /**
   * Private, so instances exist only after Builder.build() has verified both inputs.
   */
  private DaggerMovementProductListComponent(
      app.di2.AppComponent appComponentParam, ProductMovementContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static MovementProductListComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Order is required: the presenter factory is created with modelProvider, viewProvider and
   * rxErrorHandlerProvider as they stand, so all three must be assigned before it. The layout
   * manager factory likewise needs viewProvider already set.
   */
  private void initialize(
      final app.di2.AppComponent appComponentParam, final ProductMovementContract.View viewParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    // The model is cached, so the repository manager is fetched from AppComponent when the model
    // is first built, not at every presenter request.
    this.modelProvider = DoubleCheck.provider(MovementModelFactory.create(repositoryManagerProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    // This provider is not cached: each get() calls appComponent.networkService() again.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.movementPresenterProvider = DoubleCheck.provider(MovementPresenter_Factory.create((Provider) modelProvider, viewProvider, rxErrorHandlerProvider));
    // The adapter factory takes no inputs and is obtained through getInstance(). DoubleCheck still
    // makes one adapter per component instance.
    this.movementProductAdapterProvider = DoubleCheck.provider(MovementProductAdapterFactory.getInstance());
    // The layout manager is the only list piece built from the view.
    this.productListLayoutManagerProvider = DoubleCheck.provider(ProviderLayoutManagerFactory.create(viewProvider));
    this.itemDecorationProvider = DoubleCheck.provider(ItemDecorationFactory.create());
  }

  @Override
  public void inject(MovementProductListFragment movementProductListFragment) {
    injectFragment(movementProductListFragment);
  }

  /**
   * Requests the presenter, adapter, layout manager and decoration in that sequence. Because each
   * provider is cached, a second inject through this component hands the same four objects to the
   * next fragment.
   */
  private MovementProductListFragment injectFragment(MovementProductListFragment instance) {
    PresenterMembersInjector.injectPresenter(instance, movementPresenterProvider.get());
    MovementProductListFragmentInjector.injectAdapter(instance, movementProductAdapterProvider.get());
    MovementProductListFragmentInjector.injectLayoutManager(
        instance, productListLayoutManagerProvider.get());
    MovementProductListFragmentInjector.injectItemDecoration(instance, itemDecorationProvider.get());
    return instance;
  }

  private static final class Builder implements MovementProductListComponent.Builder {
    private app.di2.AppComponent appComponent;

    private ProductMovementContract.View view;

    @Override
    public MovementProductListComponent build() {
      // Throws IllegalStateException naming the missing type when either setter was skipped.
      Preconditions.checkBuilderRequirement(view, ProductMovementContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, app.di2.AppComponent.class);
      return new DaggerMovementProductListComponent(appComponent, view);
    }

    @Override
    public DaggerMovementProductListComponent.Builder appComponent(app.di2.AppComponent appComponent) {
      // A null argument fails here with a NullPointerException, before build() is reached.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public DaggerMovementProductListComponent.Builder view(ProductMovementContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }

  /**
   * Holds the AppComponent and asks it for networkService() on every get(). It keeps no result of
   * its own.
   */
  private static class RepositoryManagerProvider implements Provider<com.jess.arms.integration.RepositoryManager> {
    private final app.di2.AppComponent appComponent;

    RepositoryManagerProvider(app.di2.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.RepositoryManager get() {
      // A null from appComponent.networkService() becomes a NullPointerException with this message when the
      // repository is first requested.
      return Preconditions.checkNotNull(
              appComponent.networkService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards errorHandler() on every get(). The presenter factory is its only consumer here.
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
}
