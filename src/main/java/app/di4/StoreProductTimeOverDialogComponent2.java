/*
 * Assembles the dependencies of StoreProductTimeOverDialog from an AppComponent and a
 * StoreContract.StoreView. RepositoryManager, RxErrorHandler and UploadManager are fetched from
 * AppComponent on every get(). The model, StoreManagePresenter, adapter and recycledViewPool are
 * DoubleCheck-wrapped, so each is made once per component. injectMembers then pushes the
 * presenter, adapter and recycledViewPool into the dialog. Only the nested providers keep a
 * reference to AppComponent, because no field on the component stores it.
 */
package app.di4;

import androidx.recyclerview.widget.RecyclerView;

import app.base2.BaseDialogFragmentMembersInjector;
import app.contract.StoreContract;
import app.di.CustomerLayoutManagerFactory;
import app.di.TimeOverAdapterFactory;
import app.di2.AppComponent;
import app.inject.StoreProductTimeOverDialogInjector;
import com.jess.arms.integration.RepositoryManager;

import com.qiniu.android.storage.UploadManager;
import com.syratix.merchant.mvp.model.StoreModel;
import com.syratix.merchant.mvp.presenter.StoreManagePresenter;
import com.syratix.merchant.mvp.presenter.StoreManagePresenter_Factory;
import com.syratix.merchant.mvp.ui.store.adapter.StoreProductTimeOverAdapter;
import com.syratix.merchant.mvp.ui.store.dialog.StoreProductTimeOverDialog;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import di.factory.StoreModelFactory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StoreProductTimeOverDialogComponent2 implements StoreProductTimeOverDialogComponent {
  public Provider<StoreModel> storeModel;

  public Provider<StoreContract.StoreView> view;

  public Provider<RepositoryManager> repositoryManager;

  public Provider<RxErrorHandler> rxErrorHandler;

  public Provider<UploadManager> uploadManager;

  public Provider<StoreManagePresenter> storeManagePresenter;

  public Provider<StoreProductTimeOverAdapter> storeProductTimeOverAdapter;

  public Provider<RecyclerView.LayoutManager> recycledViewPool;

  /**
   * Does no argument checks of its own. A null viewParam throws inside InstanceFactory.create,
   * while a null appComponent surfaces only when a provider's get() runs.
   */
  public StoreProductTimeOverDialogComponent2(AppComponent appComponent,
      StoreContract.StoreView viewParam) {
    initialize(appComponent, viewParam);
  }

  public static StoreProductTimeOverDialogComponent.Builder builder() {
    return new Builder();
  }

  public final void initialize(final AppComponent appComponent,
      final StoreContract.StoreView viewParam) {
    // repositoryManager must be assigned before StoreModelFactory.create. view, rxErrorHandler and
    // uploadManager must all be set before the presenter factory, since each factory captures the
    // provider references as they are at that moment.
    this.repositoryManager = new RepositoryManagerProvider(appComponent);
    this.storeModel = DoubleCheck.provider(StoreModelFactory.create(repositoryManager));
    this.view = InstanceFactory.create(viewParam);
    this.rxErrorHandler = new RxErrorHandlerProvider(appComponent);
    this.uploadManager = new UploadManagerProvider(appComponent);
    this.storeManagePresenter = DoubleCheck.provider(StoreManagePresenter_Factory.create((Provider) storeModel, view, rxErrorHandler, uploadManager));
    // The adapter factory takes no inputs. DoubleCheck still keeps a single adapter per component.
    this.storeProductTimeOverAdapter = DoubleCheck.provider(TimeOverAdapterFactory.create());
    // recycledViewPool is built from the view, holds a RecyclerView.LayoutManager, and is injected
    // through injectRecycledViewPool.
    this.recycledViewPool = DoubleCheck.provider(CustomerLayoutManagerFactory.create(view));
  }

  @Override
  public void inject(StoreProductTimeOverDialog fragment) {
    injectMembers(fragment);
  }

  /**
   * The first call creates the presenter, adapter and recycledViewPool. A later call on the same
   * component, even for another dialog, injects those same cached instances.
   */
  public final StoreProductTimeOverDialog injectMembers(StoreProductTimeOverDialog instance) {
    BaseDialogFragmentMembersInjector.injectPresenter(instance, storeManagePresenter.get());
    StoreProductTimeOverDialogInjector.injectAdapter(instance, storeProductTimeOverAdapter.get());
    StoreProductTimeOverDialogInjector.injectRecycledViewPool(instance, recycledViewPool.get());
    return instance;
  }

  public static final class Builder implements StoreProductTimeOverDialogComponent.Builder {
    public AppComponent appComponent;

    public StoreContract.StoreView view;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(StoreContract.StoreView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public StoreProductTimeOverDialogComponent build() {
      // view is checked before appComponent. So a builder with neither set throws
      // IllegalStateException naming StoreContract.StoreView.
      Preconditions.checkBuilderRequirement(view, StoreContract.StoreView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new StoreProductTimeOverDialogComponent2(appComponent, view);
    }
  }

  /**
   * Holds only the AppComponent. Each get() asks errorHandler() again and throws
   * NullPointerException with the shown message if it returns null.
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
   * Same pattern for uploadManager(): nothing is cached here, and a null result throws on get().
   */
  public static class UploadManagerProvider implements Provider<UploadManager> {
    public final AppComponent appComponent;

    public UploadManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public UploadManager get() {
      return Preconditions.checkNotNull(appComponent.uploadManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class RepositoryManagerProvider implements Provider<RepositoryManager> {
    public final AppComponent appComponent;

    public RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * networkService() supplies the RepositoryManager; only a null check is added.
     */
    @Override
    public RepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.networkService(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
