/*
 * Builds the object graph for DictChildListDialog. The Builder takes a KeyValueContract.View and
 * the AppComponent, initialize wires the providers, and inject fills the dialog with a
 * CommonDictPresenter plus the RecyclerView adapter, layout manager and item decoration it needs.
 * Everything except the repository manager and error handler is cached per component instance, so
 * repeated injections from one component share the same presenter and list parts. Of these, only
 * the presenter and the layout manager are given the view. The adapter and decoration factories
 * take no inputs.
 */
package app.di4;

import androidx.recyclerview.widget.RecyclerView;

import app.base2.BaseDialogFragmentMembersInjector;
import app.contract.KeyValueContract;
import app.di.DictChildAdapterFactory;
import app.di.ItemDecorationFactory5;
import app.di.LayoutManagerFactory6;
import com.syratix.merchant.app.adapter.SupportQuickAdapter;
import com.syratix.merchant.mvp.model.CommonDictModel;
import com.syratix.merchant.mvp.presenter.CommonDictPresenter;
import com.syratix.merchant.mvp.presenter.CommonDictPresenter_Factory;
import com.syratix.merchant.mvp.ui.product.dialog.DictChildListDialog;
import com.syratix.merchant.mvp.ui.product.dialog.DictChildListDialogInjector;
import di.factory.CommonDictModelFactory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerDictChildListComponent implements DictChildListComponent {
  public Provider<com.jess.arms.integration.RepositoryManager> repositoryManagerProvider;

  public Provider<CommonDictModel> commonDictModelProvider;

  public Provider<KeyValueContract.View> view;

  public Provider<RxErrorHandler> errorHandlerProvider;

  public Provider<CommonDictPresenter> commonDictPresenterProvider;

  /**
   * Adapter, layout manager and decoration are separate cached providers, so each is created on
   * the first injection rather than when the component is built.
   */
  public Provider<SupportQuickAdapter> supportQuickAdapterProvider;

  public Provider<RecyclerView.LayoutManager> layoutManagerProvider;

  public Provider<RecyclerView.ItemDecoration> itemDecorationProvider;

  private DaggerDictChildListComponent(app.di2.AppComponent appComponentParam,
     KeyValueContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static DictChildListComponent.DictChildListComponentBuilder builder() {
    return new Builder();
  }

  public final void initialize(final app.di2.AppComponent appComponentParam,
     final KeyValueContract.View viewParam) {
    // Order matters: the model provider needs repositoryManagerProvider, and the presenter needs
    // the model, view and error handler providers already assigned.
    repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    commonDictModelProvider =
        dagger.internal.DoubleCheck.provider(CommonDictModelFactory.create(repositoryManagerProvider));
    view = dagger.internal.InstanceFactory.create(viewParam);
    errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
    commonDictPresenterProvider = dagger.internal.DoubleCheck.provider(
            CommonDictPresenter_Factory.create((Provider) commonDictModelProvider, view, errorHandlerProvider));
    supportQuickAdapterProvider = dagger.internal.DoubleCheck.provider(DictChildAdapterFactory.create());
    // Built from the bound view instance, which is why view is wrapped before this line.
    layoutManagerProvider = dagger.internal.DoubleCheck.provider(LayoutManagerFactory6.create(view));
    itemDecorationProvider = dagger.internal.DoubleCheck.provider(ItemDecorationFactory5.create());
  }

  public final DictChildListDialog injectDictChildListDialog(DictChildListDialog instance) {
    // The presenter goes in through BaseDialogFragmentMembersInjector, then the three list parts
    // through the dialog's own injector.
    BaseDialogFragmentMembersInjector.injectPresenter(instance, commonDictPresenterProvider.get());
    DictChildListDialogInjector.injectAdapter(instance, supportQuickAdapterProvider.get());
    DictChildListDialogInjector.injectLayoutManager(instance, layoutManagerProvider.get());
    DictChildListDialogInjector.injectItemDecoration(instance, itemDecorationProvider.get());
    return instance;
  }

  @Override
  public void inject(DictChildListDialog dialog) {
    injectDictChildListDialog(dialog);
  }

  public static final class Builder implements DictChildListComponent.DictChildListComponentBuilder {
    public KeyValueContract.View view;

    public app.di2.AppComponent appComponent;

    private Builder() {
    }

    @Override
    public Builder appComponent(app.di2.AppComponent appComponent) {
      // Rejects null at once with NullPointerException, so a bad argument fails here rather than
      // in build.
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(KeyValueContract.View view) {
      this.view = dagger.internal.Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public DictChildListComponent build() {
      // build throws IllegalStateException naming the missing type when view or appComponent was
      // never set.
      dagger.internal.Preconditions.checkBuilderRequirement(view, KeyValueContract.View.class);
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, app.di2.AppComponent.class);
      return new DaggerDictChildListComponent(appComponent, view);
    }
  }

  /**
   * Fetches the error handler from AppComponent on each get without caching, and throws
   * NullPointerException if it is null.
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
   * Same pattern for the repository manager, read through AppComponent.networkService.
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
