/*
 * Wires StoreProductChoiceFragment from an AppComponent and a ProductSearchContract.View,
 * supplying a presenter, two adapters (a warehouse-select adapter and a SupportQuickAdapter), a
 * layout manager and an item decoration. The Builder checks its two inputs, the constructor runs
 * initialize once, and inject copies provider results into the fragment. The model, presenter and
 * all four list parts are cached by DoubleCheck per component. The network service, error handler
 * and extras are fetched from the AppComponent on each get.
 */
package app.di4;

import androidx.recyclerview.widget.RecyclerView;

import app.base2.PresenterMembersInjector;
import app.contract.ProductSearchContract;
import app.di.ProductDecorationFactory;
import app.di.ProductLayoutManagerFactory;
import app.di.ProductChoiceAdapterFactory;
import app.di.StoreWarehouseAdapterFactory;
import app.store.StoreProductChoiceFragmentInjector;
import app.di2.AppComponent;
import com.jess.arms.integration.RepositoryManager;
import com.jess.arms.integration.cache.Cache;
import com.syratix.merchant.app.adapter.SupportQuickAdapter;
import com.syratix.merchant.mvp.model.StoreProductModel;
import com.syratix.merchant.mvp.presenter.StoreProductPresenter;
import com.syratix.merchant.mvp.presenter.StoreProductPresenterFactory;
import com.syratix.merchant.mvp.ui.store.adapter.StoreWarehouseSelectAdapter;
import com.syratix.merchant.mvp.ui.store.fragment.StoreProductChoiceFragment;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import di.factory.StoreProductModelFactory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerStoreProductChoiceComponent implements StoreProductChoiceComponent {
  private Provider<RxErrorHandler> errorHandler;

  private Provider<RepositoryManager> appService;

  private Provider<Cache<String, Object>> extras;

  private Provider<StoreProductModel> model;

  private Provider<ProductSearchContract.View> view;

  private Provider<StoreProductPresenter> presenter;

  private Provider<StoreWarehouseSelectAdapter> warehouseAdapter;

  private Provider<SupportQuickAdapter> adapter;

  private Provider<RecyclerView.LayoutManager> layoutManager;

  private Provider<RecyclerView.ItemDecoration> itemDecoration;

  /**
   * The AppComponent is not kept; only the provider objects built in initialize hold it.
   */
  private DaggerStoreProductChoiceComponent(AppComponent appComponentParam, ProductSearchContract.View viewParam) {

    initialize(appComponentParam, viewParam);
  }

  public static StoreProductChoiceComponent.Builder builder() {
    return new DaggerStoreProductChoiceComponent.Builder();
  }

  private static final class Builder implements StoreProductChoiceComponent.Builder {
    private AppComponent appComponent;

    private ProductSearchContract.View view;

    private Builder() {}

    @Override
    public StoreProductChoiceComponent build() {
      // Either missing input makes build throw IllegalStateException that names the missing type.
      Preconditions.checkBuilderRequirement(this.view, ProductSearchContract.View.class);
      Preconditions.checkBuilderRequirement(this.appComponent, AppComponent.class);
      return new DaggerStoreProductChoiceComponent(appComponent, view);
    }

    @Override
    public Builder appComponent(AppComponent appComponentParam) {
      this.appComponent = Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    @Override
    public Builder view(ProductSearchContract.View viewParam) {
      // A null view fails here with NullPointerException.
      this.view = Preconditions.checkNotNull(viewParam);
      return this;
    }
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final ProductSearchContract.View viewParam) {
    // appService is created first because the model factory receives it. model, view, errorHandler
    // and extras all precede the presenter factory for the same reason, since each factory gets
    // the field values current at call time.
    this.appService = new AppServiceProvider(appComponentParam);
    this.model = DoubleCheck.provider(StoreProductModelFactory.create(appService));
    this.view = InstanceFactory.create(viewParam);
    this.errorHandler = new ErrorHandlerProvider(appComponentParam);
    this.extras = new ExtrasProvider(appComponentParam);
    // The raw Provider cast passes model untyped, and the method's annotation covers that
    // unchecked conversion.
    this.presenter =
        DoubleCheck.provider(StoreProductPresenterFactory.create((Provider) model, view, errorHandler, extras));
    // The warehouse adapter and the main adapter come from separate providers, so the fragment
    // gets two distinct objects; neither factory takes an input.
    this.warehouseAdapter = DoubleCheck.provider(StoreWarehouseAdapterFactory.create());
    this.adapter = DoubleCheck.provider(ProductChoiceAdapterFactory.getInstance());
    // Of the four list parts, only the layout manager is built from the view.
    this.layoutManager = DoubleCheck.provider(ProductLayoutManagerFactory.create(view));
    this.itemDecoration = DoubleCheck.provider(ProductDecorationFactory.getInstance());
  }

  @Override
  public void inject(StoreProductChoiceFragment fragment) {
    injectMembers(fragment);
  }

  /**
   * Fields are set in a fixed order, starting with the presenter. If any get fails part way, the
   * fields set before it stay set on the fragment.
   */
  private StoreProductChoiceFragment injectMembers(StoreProductChoiceFragment instance) {
    PresenterMembersInjector.injectPresenter(instance, presenter.get());
    StoreProductChoiceFragmentInjector.injectWarehouseAdapter(instance, warehouseAdapter.get());
    StoreProductChoiceFragmentInjector.injectAdapter(instance, adapter.get());
    StoreProductChoiceFragmentInjector.injectLayoutManager(instance, layoutManager.get());
    StoreProductChoiceFragmentInjector.injectItemDecoration(instance, itemDecoration.get());
    return instance;
  }

  private static class AppServiceProvider implements Provider<RepositoryManager> {
    private final AppComponent appComponent;

    AppServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RepositoryManager get() {
      // Asked anew on each get; a null result throws NullPointerException.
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
      return Preconditions.checkNotNull(appComponent.errorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ExtrasProvider implements Provider<Cache<String, Object>> {
    private final AppComponent appComponent;

    ExtrasProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Cache<String, Object> get() {
      // Extras are likewise read from the AppComponent on each get, with the same null check.
      return Preconditions.checkNotNull(appComponent.extras(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
