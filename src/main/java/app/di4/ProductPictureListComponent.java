/*
 * Fills a ProductPictureListFragment with a StoreProductPresenter, a SupportQuickAdapter, a layout
 * manager and an item decoration, built from an AppComponent and a ProductSearchContract.View. The
 * builder checks both inputs, initialize links the providers, and inject reads each one into the
 * fragment. No AppComponent field is kept; every AppComponent lookup goes through the nested
 * providers that capture it. The presenter, model, adapter, layout manager and decoration are
 * DoubleCheck-wrapped, so they are reused for every injection through one component.
 */
package app.di4;

import androidx.recyclerview.widget.RecyclerView;
import app.base2.BaseFragmentMembersInjector;
import com.jess.arms.integration.cache.Cache;
import com.syratix.merchant.app.adapter.SupportQuickAdapter;
import com.syratix.merchant.mvp.model.StoreProductModel;
import com.syratix.merchant.mvp.presenter.StoreProductPresenter;
import com.syratix.merchant.mvp.presenter.StoreProductPresenterFactory;
import com.syratix.merchant.mvp.ui.store.fragment.product.ProductPictureListFragment;
import app.di4.ProductPictureListComponent2.ProductPictureListComponentBuilder;
import app.contract.ProductSearchContract;
import app.di2.AppComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import app.di.AdapterFactoryTwo;
import app.di.ItemDecorationFactoryD;
import app.di.OtherStoreLayoutManagerFactory;
import di.factory.StoreProductModelFactory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import picture.ProductPictureListFragmentInjector;
import com.jess.arms.integration.RepositoryManager;

public final class ProductPictureListComponent
    implements ProductPictureListComponent2 {
  public Provider<RepositoryManager> clientProvider;
  public Provider<StoreProductModel> storeProductModel;
  public Provider<ProductSearchContract.View> view;
  public Provider<RxErrorHandler> rxErrorHandler;
  /**
   * Supplies the AppComponent's shared String-keyed Cache, which goes to the presenter.
   */
  public Provider<Cache<String, Object>> extras;
  public Provider<StoreProductPresenter> storeProductPresenter;
  public Provider<SupportQuickAdapter> adapter;
  public Provider<RecyclerView.LayoutManager> layoutManager;
  public Provider<RecyclerView.ItemDecoration> itemDecoration;

  public ProductPictureListComponent(final AppComponent appComponent,
      final ProductSearchContract.View view) {
    // initialize hands appComponent to the nested providers, which hold the only references to it
    // afterwards.
    initialize(appComponent, view);
  }

  public static ProductPictureListComponentBuilder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  public final void initialize(final AppComponent appComponent,
      final ProductSearchContract.View view) {
    // Created first because StoreProductModelFactory.create takes it.
    this.clientProvider = new ClientProvider(appComponent);
    this.storeProductModel =
        DoubleCheck.provider(StoreProductModelFactory.create(clientProvider));
    this.view =
        InstanceFactory.<ProductSearchContract.View>create(view);
    this.rxErrorHandler =
        new ErrorHandlerProvider(appComponent);
    // Must exist before the presenter, since StoreProductPresenterFactory takes it as its fourth
    // input.
    this.extras =
        new ExtrasProvider(appComponent);
    this.storeProductPresenter =
        DoubleCheck.provider(StoreProductPresenterFactory.create((Provider) storeProductModel, this.view,
        rxErrorHandler, extras));
    // The adapter and item decoration factories take no inputs, but the layout manager needs
    // this.view assigned above.
    this.adapter =
        DoubleCheck.provider(AdapterFactoryTwo.create());
    this.layoutManager =
        DoubleCheck.provider(OtherStoreLayoutManagerFactory.create(this.view));
    this.itemDecoration =
        DoubleCheck.provider(ItemDecorationFactoryD.create());
  }

  @Override
  public void inject(final ProductPictureListFragment fragment) {
    injectFragment(fragment);
  }

  public final ProductPictureListFragment injectFragment(
      final ProductPictureListFragment instance) {
    // Because storeProductPresenter is cached, a second injection through this component gets the
    // same presenter.
    BaseFragmentMembersInjector.injectPresenter(instance, storeProductPresenter.get());
    // The adapter, layout manager and decoration are each cached too, so two fragments injected by
    // one component would share these RecyclerView objects.
    ProductPictureListFragmentInjector.injectAdapter(instance, adapter.get());
    ProductPictureListFragmentInjector.injectLayoutManager(instance, layoutManager.get());
    ProductPictureListFragmentInjector.injectItemDecoration(instance, itemDecoration.get());
    return instance;
  }

  public static final class Builder implements ProductPictureListComponentBuilder {
    public AppComponent appComponent;

    public ProductSearchContract.View view;

    @Override
    @SuppressWarnings("unchecked")
    public ProductPictureListComponent2 build() {
      // Throws IllegalStateException if view or appComponent was never set, checking view first.
      Preconditions.checkBuilderRequirement(view, ProductSearchContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new ProductPictureListComponent(appComponent, view);
    }

    @Override
    public Builder appComponent(
        final AppComponent appComponent) {
      // A null argument fails here with NullPointerException, not later in build.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(
        final ProductSearchContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }

  public static class ClientProvider implements Provider<RepositoryManager> {
    public final AppComponent appComponent;

    public ClientProvider(final AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.networkService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    public final AppComponent appComponent;

    public ErrorHandlerProvider(final AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.errorHandler(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Each get re-reads extras() from the AppComponent and throws NullPointerException if it is
   * null.
   */
  public static class ExtrasProvider implements Provider<Cache<String, Object>> {
    public final AppComponent appComponent;

    public ExtrasProvider(final AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Cache<String, Object> get() {
      return Preconditions.checkNotNull(appComponent.extras(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
