/*
 * Wires ProductDateListFragment from an AppComponent and a ProductSearchContract.View supplied
 * through the builder. initialize creates every provider when the component is constructed. inject
 * then fills in the StoreProductPresenter plus the list adapter, layout manager, item decoration,
 * RxPermissions and TipDialog. The error-handler and extras providers forward each call to
 * AppComponent. The view is a fixed instance. Every other binding is wrapped in DoubleCheck, so
 * one component hands out one instance of each.
 */
package app.di4;

import androidx.recyclerview.widget.RecyclerView;

import app.base2.BaseFragmentMembersInjector;

import com.jess.arms.integration.cache.Cache;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.syratix.merchant.app.adapter.SupportQuickAdapter;
import com.syratix.merchant.mvp.model.StoreProductModel;
import com.syratix.merchant.mvp.presenter.StoreProductPresenter;
import com.syratix.merchant.mvp.presenter.StoreProductPresenterFactory;
import com.syratix.merchant.mvp.ui.store.fragment.product.ProductDateListFragment;

import app.di2.AppComponent;

import app.contract.ProductSearchContract;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import dialog.TipDialog;

import di.factory.StoreProductModelFactory;

import com.jess.arms.integration.RepositoryManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import app.di.AdapterPermissionsFactory;
import app.di.ProductDateAdapterProviderFactory;
import app.di.ItemDecorationFactory11;
import app.di.LayoutManagerFactory23;
import app.di.StoreProductLoadingDialogFactory;

import storeinject.ProductDateListFragmentInjector;

public final class DaggerProductDateListComponent implements ProductDateListComponent {
  public Provider<RepositoryManager> repositoryManagerProvider;

  public Provider<StoreProductModel> model;

  public Provider<ProductSearchContract.View> view;

  public Provider<RxErrorHandler> rxErrorHandlerProvider;

  /**
   * Supplies AppComponent.extras(), a string-keyed cache passed to the presenter.
   */
  public Provider<Cache<String, Object>> extrasProvider;

  public Provider<StoreProductPresenter> presenterProvider;

  public Provider<SupportQuickAdapter> adapterProvider;

  public Provider<RecyclerView.LayoutManager> layoutManagerProvider;

  public Provider<RecyclerView.ItemDecoration> itemDecorationProvider;

  public Provider<RxPermissions> permissionsProvider;

  /**
   * Supplies the TipDialog that injectImageLoader receives, built from the view.
   */
  public Provider<TipDialog> imageLoaderProvider;

  /**
   * Wiring finishes inside the constructor, so injection can follow build() at once.
   */
  public DaggerProductDateListComponent(AppComponent appComponent, ProductSearchContract.View viewParam) {

    initialize(appComponent, viewParam);
  }

  public static ProductDateListComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Setters reject null immediately; build throws IllegalStateException if view or appComponent is
   * still unset.
   */
  public static final class Builder implements ProductDateListComponent.Builder {
    public ProductSearchContract.View view;

    public AppComponent appComponent;

    @Override
    public Builder view(ProductSearchContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public ProductDateListComponent build() {
      Preconditions.checkBuilderRequirement(view, ProductSearchContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerProductDateListComponent(appComponent, view);
    }
  }

  /**
   * The presenter factory gets the model, view, error handler and extras providers as they hold at
   * that call, so those four must be assigned above it.
   */
  public final void initialize(final AppComponent appComponent, final ProductSearchContract.View viewParam) {
    // repositoryManagerProvider is set and handed to the model factory in the same expression.
    this.model = DoubleCheck.provider(StoreProductModelFactory.create(this.repositoryManagerProvider = new AppServiceProvider(appComponent)));
    this.view = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
    this.extrasProvider = new ExtrasProvider(appComponent);
    this.presenterProvider = DoubleCheck.provider(StoreProductPresenterFactory.create((Provider) model, view, rxErrorHandlerProvider, extrasProvider));
    // Adapter and item decoration take no inputs, while the layout manager, permissions and dialog
    // are each derived from the view provider.
    this.adapterProvider = DoubleCheck.provider(ProductDateAdapterProviderFactory.create());
    this.layoutManagerProvider = DoubleCheck.provider(LayoutManagerFactory23.create(view));
    this.itemDecorationProvider = DoubleCheck.provider(ItemDecorationFactory11.create());
    this.permissionsProvider = DoubleCheck.provider(AdapterPermissionsFactory.create(view));
    this.imageLoaderProvider = DoubleCheck.provider(StoreProductLoadingDialogFactory.create(view));
  }

  @Override
  public void inject(ProductDateListFragment fragment) {
    injectFragment(fragment);
  }

  /**
   * Each get() below returns the instance made on its first call, so repeated injections through
   * one component share the presenter, adapter, decoration, permissions and dialog. The presenter
   * goes through BaseFragmentMembersInjector and the other five go through the fragment's own
   * injector.
   */
  public final ProductDateListFragment injectFragment(ProductDateListFragment instance) {
    BaseFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
    ProductDateListFragmentInjector.injectAdapter(instance, adapterProvider.get());
    ProductDateListFragmentInjector.injectLayoutManager(instance, layoutManagerProvider.get());
    ProductDateListFragmentInjector.injectItemDecoration(instance, itemDecorationProvider.get());
    ProductDateListFragmentInjector.injectPermissions(instance, permissionsProvider.get());
    ProductDateListFragmentInjector.injectImageLoader(instance, imageLoaderProvider.get());
    return instance;
  }

  /**
   * Forwards networkService() on every get(); a null result throws NullPointerException with the
   * given message.
   */
  public static class AppServiceProvider implements Provider<RepositoryManager> {
    public final AppComponent appComponent;

    public AppServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.networkService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards extras() on every get() without caching.
   */
  public static class ExtrasProvider implements Provider<Cache<String, Object>> {
    public final AppComponent appComponent;

    public ExtrasProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Cache<String, Object> get() {
      return Preconditions.checkNotNull(appComponent.extras(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards errorHandler() on every get().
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
