/*
 * Wires ProductClassifyListFragment with a StoreProductPresenter, a category adapter, a
 * FragmentContainerHelper used as indicator controller, a product adapter, a layout manager and an
 * item decoration. Three wrappers forward networkService(), errorHandler() and extras() from
 * app.di2.AppComponent. The presenter is built from the cached model, the view, the error handler
 * and the extras cache. Among the list pieces only the layout manager depends on the view; the
 * rest come from factories that take no arguments.
 */
package app.di4;

import androidx.recyclerview.widget.RecyclerView;

import app.base2.BaseFragmentMembersInjector;
import app.contract.ProductSearchContract;
import app.di.DividerFactory;
import app.di.NiServiceProviderFactory;
import app.di.LayoutManagerFactory8;
import app.di.ProductModule_ProvideAdapterFactory;
import app.di.ProductModule_ProvideItemDecorationFactory;
import app.injection.product.ProductClassifyListInjector;
import adapter.BaseListAdapter;
import di.factory.StoreProductModelFactory;
import net.lucode.hackware.magicindicator.FragmentContainerHelper;

import com.syratix.merchant.app.adapter.SupportQuickAdapter;
import com.syratix.merchant.mvp.model.StoreProductModel;
import com.syratix.merchant.mvp.presenter.StoreProductPresenter;
import com.syratix.merchant.mvp.presenter.StoreProductPresenterFactory;
import com.syratix.merchant.mvp.ui.store.fragment.product.ProductClassifyListFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerProductClassifyListComponent implements ProductClassifyListComponent {
  private Provider<com.jess.arms.integration.RepositoryManager> repositoryManagerProvider;

  private Provider<StoreProductModel> modelProvider;

  private Provider<ProductSearchContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<com.jess.arms.integration.cache.Cache<String, Object>> extrasProvider;

  private Provider<StoreProductPresenter> storeProductPresenterProvider;

  private Provider<BaseListAdapter> baseListAdapterProvider;

  private Provider<FragmentContainerHelper> indicatorControllerProvider;

  private Provider<SupportQuickAdapter> productAdapterProvider;

  private Provider<RecyclerView.LayoutManager> layoutManagerProvider;

  private Provider<RecyclerView.ItemDecoration> itemDecorationProvider;

  /**
   * Private, so the component is only made through Builder.build() after both requirement checks.
   */
  private DaggerProductClassifyListComponent(
      app.di2.AppComponent appComponentParam, ProductSearchContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static ProductClassifyListComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The presenter factory is handed four provider fields, so model, view, error handler and extras
   * must all be assigned before it. The layout manager needs viewProvider set first.
   */
  private void initialize(
      final app.di2.AppComponent appComponentParam, final ProductSearchContract.View viewParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.modelProvider = DoubleCheck.provider(StoreProductModelFactory.create(repositoryManagerProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    // Not cached: the presenter receives a provider that calls appComponent.extras() each time it
    // is asked.
    this.extrasProvider = new ExtrasProvider(appComponentParam);
    this.storeProductPresenterProvider =
            DoubleCheck.provider(
                    StoreProductPresenterFactory.create(
                            (Provider) modelProvider, viewProvider, rxErrorHandlerProvider, extrasProvider));
    // The category adapter comes from DividerFactory and is typed BaseListAdapter. It is cached
    // per component instance.
    this.baseListAdapterProvider = DoubleCheck.provider(DividerFactory.create());
    // The FragmentContainerHelper from NiServiceProviderFactory is cached, so the fragment's
    // indicator controller is one object per component.
    this.indicatorControllerProvider = DoubleCheck.provider(NiServiceProviderFactory.create());
    // The product adapter factory is a shared getInstance() with no inputs. Its DoubleCheck
    // wrapper still yields one adapter per component.
    this.productAdapterProvider = DoubleCheck.provider(ProductModule_ProvideAdapterFactory.getInstance());
    this.layoutManagerProvider = DoubleCheck.provider(LayoutManagerFactory8.create(viewProvider));
    this.itemDecorationProvider = DoubleCheck.provider(ProductModule_ProvideItemDecorationFactory.getInstance());
  }

  @Override
  public void inject(ProductClassifyListFragment productClassifyListFragment) {
    injectFragment(productClassifyListFragment);
  }

  /**
   * The presenter goes through BaseFragmentMembersInjector, while the other five fields go through
   * ProductClassifyListInjector. All six values are cached, so repeated inject calls through this
   * component reuse them.
   */
  private ProductClassifyListFragment injectFragment(ProductClassifyListFragment instance) {
    BaseFragmentMembersInjector.injectPresenter(instance, storeProductPresenterProvider.get());
    ProductClassifyListInjector.injectCategoryAdapter(instance, baseListAdapterProvider.get());
    ProductClassifyListInjector.injectIndicatorController(instance, indicatorControllerProvider.get());
    ProductClassifyListInjector.injectProductAdapter(instance, productAdapterProvider.get());
    ProductClassifyListInjector.injectLayoutManager(instance, layoutManagerProvider.get());
    ProductClassifyListInjector.injectItemDecoration(instance, itemDecorationProvider.get());
    return instance;
  }

  private static final class Builder implements ProductClassifyListComponent.Builder {
    private app.di2.AppComponent appComponent;

    private ProductSearchContract.View view;

    @Override
    public ProductClassifyListComponent build() {
      // Throws IllegalStateException naming the type when view or appComponent is still null.
      Preconditions.checkBuilderRequirement(view, ProductSearchContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, app.di2.AppComponent.class);
      return new DaggerProductClassifyListComponent(appComponent, view);
    }

    @Override
    public DaggerProductClassifyListComponent.Builder appComponent(app.di2.AppComponent appComponent) {
      // Rejects null immediately with a NullPointerException.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public DaggerProductClassifyListComponent.Builder view(
        ProductSearchContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }

  /**
   * Calls extras() on each get() and turns a null into a NullPointerException carrying the message
   * below at request time.
   */
  private static class ExtrasProvider implements Provider<com.jess.arms.integration.cache.Cache<String, Object>> {
    private final app.di2.AppComponent appComponent;

    ExtrasProvider(app.di2.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.cache.Cache<String, Object> get() {
      return Preconditions.checkNotNull(appComponent.extras(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards networkService() on every get(). The cached model provider is its consumer.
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
   * Forwards errorHandler() on every get(), with the same null check as the other wrappers.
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
