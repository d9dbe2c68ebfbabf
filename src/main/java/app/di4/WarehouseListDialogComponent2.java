/*
 * Assembles the dependencies of WarehouseListDialog from an AppComponent and a
 * WarehouseContract.View. RepositoryManager and RxErrorHandler are read from AppComponent on every
 * get(). The model, presenter, adapter, recycledViewPool and layoutManager are
 * DoubleCheck-wrapped, so each is created once per component. After builder() has checked both
 * inputs, injectMembers sets the presenter, adapter, recycledViewPool and layoutManager on the
 * dialog in that order.
 */
package app.di4;

import androidx.recyclerview.widget.RecyclerView;

import app.base2.BaseDialogFragmentMembersInjector;
import app.di2.AppComponent;
import app.contract.WarehouseContract;
import app.di.PictureLayoutManagerFactory;
import app.di.ProductItemDecorationFactory3;
import app.di.WarehouseAdapterFactory2;
import app.inject.WarehouseListDialogInjector;
import com.jess.arms.integration.RepositoryManager;

import com.syratix.merchant.app.adapter.SupportQuickAdapter;
import com.syratix.merchant.mvp.model.StoreWarehouseModel;
import com.syratix.merchant.mvp.presenter.StoreWarehousePresenter;
import com.syratix.merchant.mvp.presenter.StoreWarehousePresenterFactory;
import com.syratix.merchant.mvp.ui.store.dialog.WarehouseListDialog;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import di.factory.StoreWarehouseModelFactory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WarehouseListDialogComponent2 implements WarehouseListDialogComponent {
  public Provider<StoreWarehouseModel> warehouseModel;

  public Provider<WarehouseContract.View> view;

  public Provider<RxErrorHandler> rxErrorHandler;

  public Provider<RepositoryManager> repositoryManager;

  public Provider<StoreWarehousePresenter> warehousePresenter;

  public Provider<SupportQuickAdapter> adapter;

  /**
   * Supplies a RecyclerView.LayoutManager built from the view and is injected through
   * injectRecycledViewPool.
   */
  public Provider<RecyclerView.LayoutManager> recycledViewPool;

  /**
   * Supplies a RecyclerView.ItemDecoration from ProductItemDecorationFactory3 and is injected
   * through injectLayoutManager.
   */
  public Provider<RecyclerView.ItemDecoration> layoutManager;

  /**
   * Does no argument checks. A null viewParam throws from InstanceFactory.create, while a null
   * appComponent fails only when a provider's get() first runs.
   */
  public WarehouseListDialogComponent2(AppComponent appComponent,
      WarehouseContract.View viewParam) {
    initialize(appComponent, viewParam);
  }

  public static WarehouseListDialogComponent.Builder builder() {
    return new Builder();
  }

  public final void initialize(final AppComponent appComponent,
      final WarehouseContract.View viewParam) {
    // repositoryManager must be set before the model factory, and view and rxErrorHandler before
    // the presenter factory. Each factory keeps the provider references it is given, so a later
    // assignment would not reach it.
    this.repositoryManager = new RepositoryManagerProvider(appComponent);
    this.warehouseModel = DoubleCheck.provider(StoreWarehouseModelFactory.create(repositoryManager));
    this.view = InstanceFactory.create(viewParam);
    this.rxErrorHandler = new RxErrorHandlerProvider(appComponent);
    this.warehousePresenter = DoubleCheck.provider(StoreWarehousePresenterFactory.create((Provider) warehouseModel, view, rxErrorHandler));
    // The adapter factory takes no inputs. DoubleCheck still keeps one adapter per component.
    this.adapter = DoubleCheck.provider(WarehouseAdapterFactory2.create());
    this.recycledViewPool = DoubleCheck.provider(PictureLayoutManagerFactory.create(view));
    // The decoration factory is obtained with getInstance() and takes no inputs. DoubleCheck still
    // gives one decoration per component.
    this.layoutManager = DoubleCheck.provider(ProductItemDecorationFactory3.getInstance());
  }

  @Override
  public void inject(WarehouseListDialog fragment) {
    injectMembers(fragment);
  }

  /**
   * The first call creates each of the four objects. A later call on the same component injects
   * those same cached instances, even into a different dialog.
   */
  public final WarehouseListDialog injectMembers(WarehouseListDialog instance) {
    BaseDialogFragmentMembersInjector.injectPresenter(instance, warehousePresenter.get());
    WarehouseListDialogInjector.injectAdapter(instance, adapter.get());
    WarehouseListDialogInjector.injectRecycledViewPool(instance, recycledViewPool.get());
    WarehouseListDialogInjector.injectLayoutManager(instance, layoutManager.get());
    return instance;
  }

  public static final class Builder implements WarehouseListDialogComponent.Builder {
    public AppComponent appComponent;

    public WarehouseContract.View view;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(WarehouseContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public WarehouseListDialogComponent build() {
      // view is checked before appComponent. So a builder with neither set throws
      // IllegalStateException naming WarehouseContract.View.
      Preconditions.checkBuilderRequirement(view, WarehouseContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new WarehouseListDialogComponent2(appComponent, view);
    }
  }

  /**
   * Holds only the AppComponent and asks errorHandler() again on every get(). A null result throws
   * NullPointerException with the shown message.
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

  public static class RepositoryManagerProvider implements Provider<RepositoryManager> {
    public final AppComponent appComponent;

    public RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * networkService() supplies the RepositoryManager; nothing is cached, and null is rejected.
     */
    @Override
    public RepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.networkService(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
