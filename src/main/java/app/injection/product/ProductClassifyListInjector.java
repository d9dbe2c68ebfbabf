/*
 * Dagger members injector for ProductClassifyListFragment. The constructor captures six providers,
 * and every injectMembers call takes one value from each and writes it into the fragment. The
 * presenter is passed to the fragment base helper BaseFragmentMembersInjector. The category
 * adapter, indicator controller, product adapter, layout manager and item decoration go through
 * the static setters below, in that order. The setters can also be used one at a time. A second
 * injection of the same fragment replaces every field with fresh get results.
 */
package app.injection.product;

import adapter.BaseListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import app.base2.BaseFragmentMembersInjector;
import com.syratix.merchant.app.adapter.SupportQuickAdapter;
import com.syratix.merchant.mvp.presenter.StoreProductPresenter;
import com.syratix.merchant.mvp.ui.store.fragment.product.ProductClassifyListFragment;
import dagger.MembersInjector;
import javax.inject.Provider;
import net.lucode.hackware.magicindicator.FragmentContainerHelper;

/**
 * Fills ProductClassifyListFragment's injected fields (categoryAdapter, indicatorController,
 * productAdapter, layoutManager, itemDecoration) from the providers held here.
 */
public final class ProductClassifyListInjector implements MembersInjector<ProductClassifyListFragment> {
  public final Provider<StoreProductPresenter> presenterProvider;

  /**
   * The category list uses a BaseListAdapter, a different type from the SupportQuickAdapter used
   * for products, so the two bindings cannot be swapped by mistake.
   */
  public final Provider<BaseListAdapter> categoryAdapterProvider;

  /**
   * Supplies the FragmentContainerHelper that the fragment keeps as indicatorController.
   */
  public final Provider<FragmentContainerHelper> indicatorControllerProvider;

  public final Provider<SupportQuickAdapter> productAdapterProvider;

  /**
   * Declared as the general RecyclerView.LayoutManager, so any concrete layout manager the binding
   * provides fits.
   */
  public final Provider<RecyclerView.LayoutManager> layoutManagerProvider;

  public final Provider<RecyclerView.ItemDecoration> itemDecorationProvider;

  public ProductClassifyListInjector(
      Provider<StoreProductPresenter> mPresenterProvider,
      Provider<BaseListAdapter> mCategoryAdapterProvider,
      Provider<FragmentContainerHelper> mIndicatorControllerProvider,
      Provider<SupportQuickAdapter> mProductAdapterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<RecyclerView.ItemDecoration> mItemDecorationProvider) {
    // Providers are kept as given; a null one fails only when its get is called during
    // injectMembers.
    this.presenterProvider = mPresenterProvider;
    this.categoryAdapterProvider = mCategoryAdapterProvider;
    this.indicatorControllerProvider = mIndicatorControllerProvider;
    this.productAdapterProvider = mProductAdapterProvider;
    this.layoutManagerProvider = mLayoutManagerProvider;
    this.itemDecorationProvider = mItemDecorationProvider;
  }

  public static MembersInjector<ProductClassifyListFragment> create(
      Provider<StoreProductPresenter> mPresenterProvider,
      Provider<BaseListAdapter> mCategoryAdapterProvider,
      Provider<FragmentContainerHelper> mIndicatorControllerProvider,
      Provider<SupportQuickAdapter> mProductAdapterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<RecyclerView.ItemDecoration> mItemDecorationProvider) {
    // Returns the injector through the Dagger interface type, so callers see only injectMembers.
    return new ProductClassifyListInjector(mPresenterProvider, mCategoryAdapterProvider, mIndicatorControllerProvider, mProductAdapterProvider, mLayoutManagerProvider, mItemDecorationProvider);
  }

  /**
   * Calls each provider's get once per call, presenter first.
   */
  @Override
  public void injectMembers(ProductClassifyListFragment instance) {
    // Steps run in order, so a failure stops part way: if the indicator controller provider
    // throws, the presenter and categoryAdapter are set while productAdapter, layoutManager and
    // itemDecoration keep their old values.
    BaseFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
    injectCategoryAdapter(instance, categoryAdapterProvider.get());
    injectIndicatorController(instance, indicatorControllerProvider.get());
    injectProductAdapter(instance, productAdapterProvider.get());
    injectLayoutManager(instance, layoutManagerProvider.get());
    injectItemDecoration(instance, itemDecorationProvider.get());
  }

  /**
   * Each static setter writes one field and can be used alone. The instance must not be null.
   */
  public static void injectCategoryAdapter(ProductClassifyListFragment instance, BaseListAdapter categoryAdapter) {
    instance.categoryAdapter = categoryAdapter;
  }

  public static void injectIndicatorController(ProductClassifyListFragment instance, FragmentContainerHelper indicatorController) {
    // Only stores the reference; the fragment decides how it connects the controller to its views.
    instance.indicatorController = indicatorController;
  }

  public static void injectProductAdapter(ProductClassifyListFragment instance, SupportQuickAdapter productAdapter) {
    instance.productAdapter = productAdapter;
  }

  public static void injectLayoutManager(ProductClassifyListFragment instance, RecyclerView.LayoutManager layoutManager) {
    instance.layoutManager = layoutManager;
  }

  public static void injectItemDecoration(ProductClassifyListFragment instance, RecyclerView.ItemDecoration itemDecoration) {
    // Last step of injectMembers, so itemDecoration is written only if every earlier get
    // succeeded.
    instance.itemDecoration = itemDecoration;
  }
}
