/*
 * Builds the object graph for StoreStatisticProductTimeOverDialog from an app.di2.AppComponent and
 * a StoreUserProfileContract.View. Two wrappers forward networkService() and errorHandler(). The
 * cached model is built from the repository manager, and the cached presenter from the model, the
 * view and the error handler. injectDialog hands the presenter to
 * BaseDialogFragmentMembersInjector, and the adapter, layout manager and item decoration to
 * RecyclerDialogInjector. All four objects are cached per component instance.
 */
package app.di4;

import androidx.recyclerview.widget.RecyclerView;

import app.base2.BaseDialogFragmentMembersInjector;
import app.contract.StoreUserProfileContract;
import app.di.PictureItemDecorationFactory;
import app.di.StoreCustomerAdapterFactory2;
import app.di.StoreLayoutManagerFactory;
import app.injection.dialog.RecyclerDialogInjector;
import di.factory.StoreStatisticDataModelFactory;

import com.syratix.merchant.app.adapter.SupportQuickAdapter;
import com.syratix.merchant.mvp.model.StoreStatisticDataModel;
import com.syratix.merchant.mvp.presenter.StoreStatisticDataPresenter;
import com.syratix.merchant.mvp.presenter.StoreStatisticDataPresenterFactory;
import com.syratix.merchant.mvp.ui.store.dialog.StoreStatisticProductTimeOverDialog;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerStoreStatisticProductTimeOverDialogComponent implements StoreStatisticProductTimeOverComponent {
  private Provider<com.jess.arms.integration.RepositoryManager> repositoryManagerProvider;

  private Provider<StoreStatisticDataModel> modelProvider1;

  private Provider<StoreUserProfileContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<StoreStatisticDataPresenter> presenterProvider1;

  private Provider<SupportQuickAdapter> statisticAdapterProvider;

  private Provider<RecyclerView.LayoutManager> providerLayoutManagerProvider;

  private Provider<RecyclerView.ItemDecoration> itemDecorationProvider;

  /**
   * Private, so construction happens only through Builder.build() once both inputs are present.
   */
  private DaggerStoreStatisticProductTimeOverDialogComponent(
      app.di2.AppComponent appComponentParam, StoreUserProfileContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static StoreStatisticProductTimeOverComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order is required: the presenter factory is created with modelProvider1,
   * viewProvider and rxErrorHandlerProvider, so those fields must be set before it. The layout
   * manager factory needs viewProvider first.
   */
  private void initialize(
      final app.di2.AppComponent appComponentParam, final StoreUserProfileContract.View viewParam) {
    // This provider is not cached: every get() asks appComponent.gson() again.
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.modelProvider1 = DoubleCheck.provider(StoreStatisticDataModelFactory.create(repositoryManagerProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.presenterProvider1 =
            DoubleCheck.provider(
                    StoreStatisticDataPresenterFactory.create(
                            (Provider) modelProvider1, viewProvider, rxErrorHandlerProvider));
    // The adapter factory takes no inputs. DoubleCheck gives one adapter per component instance.
    this.statisticAdapterProvider = DoubleCheck.provider(StoreCustomerAdapterFactory2.getInstance());
    // The layout manager is the only list piece built from the view.
    this.providerLayoutManagerProvider =
            DoubleCheck.provider(StoreLayoutManagerFactory.create(viewProvider));
    // The item decoration factory, like the adapter's, is obtained through getInstance() and
    // cached per component.
    this.itemDecorationProvider = DoubleCheck.provider(PictureItemDecorationFactory.getInstance());
  }

  @Override
  public void inject(StoreStatisticProductTimeOverDialog storeStatisticProductTimeOverDialog) {
    injectDialog(storeStatisticProductTimeOverDialog);
  }

  /**
   * Requests the presenter first, then the three RecyclerView pieces. Injecting another dialog
   * through the same component reuses all four cached objects.
   */
  private StoreStatisticProductTimeOverDialog injectDialog(StoreStatisticProductTimeOverDialog instance) {
    BaseDialogFragmentMembersInjector.injectPresenter(instance, presenterProvider1.get());
    RecyclerDialogInjector.injectAdapter(instance, statisticAdapterProvider.get());
    RecyclerDialogInjector.injectLayoutManager(instance, providerLayoutManagerProvider.get());
    RecyclerDialogInjector.injectItemDecoration(instance, itemDecorationProvider.get());
    return instance;
  }

  private static final class Builder implements StoreStatisticProductTimeOverComponent.Builder {
    private app.di2.AppComponent appComponent;

    private StoreUserProfileContract.View view;

    @Override
    public StoreStatisticProductTimeOverComponent build() {
      // Throws IllegalStateException naming the missing type if either setter was never called.
      Preconditions.checkBuilderRequirement(view, StoreUserProfileContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, app.di2.AppComponent.class);
      return new DaggerStoreStatisticProductTimeOverDialogComponent(appComponent, view);
    }

    @Override
    public DaggerStoreStatisticProductTimeOverDialogComponent.Builder appComponent(
        app.di2.AppComponent appComponent) {
      // A null component is rejected here with a NullPointerException.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public DaggerStoreStatisticProductTimeOverDialogComponent.Builder view(
        StoreUserProfileContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }

  /**
   * Holds the AppComponent and forwards networkService() on each get(), keeping nothing itself.
   */
  private static class RepositoryManagerProvider implements Provider<com.jess.arms.integration.RepositoryManager> {
    private final app.di2.AppComponent appComponent;

    RepositoryManagerProvider(app.di2.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.RepositoryManager get() {
      return Preconditions.checkNotNull(
              appComponent.networkService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards errorHandler() on each get(). A null there becomes a NullPointerException when the
   * presenter asks for it.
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
