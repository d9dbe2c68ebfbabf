/*
 * Dagger members injector for StoreProductListFragment. The constructor captures five providers,
 * and every injectMembers call takes one value from each and writes it into the fragment. The
 * presenter goes through the shared PresenterMembersInjector helper, and the remaining four go
 * through the static setters below. The provider named itemAnimatorProvider supplies a
 * RecyclerView.ItemDecoration, and injectItemAnimator writes it to the fragment's itemDecoration
 * field.
 */
package app.store;

import androidx.recyclerview.widget.RecyclerView;
import app.base2.PresenterMembersInjector;
import com.syratix.merchant.app.adapter.SupportQuickAdapter;
import com.syratix.merchant.mvp.presenter.StoreProductPresenter;
import com.syratix.merchant.mvp.ui.store.adapter.StoreWarehouseSelectAdapter;
import com.syratix.merchant.mvp.ui.store.fragment.StoreProductListFragment;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills StoreProductListFragment's injected fields (warehouseAdapter, productAdapter,
 * layoutManager, itemDecoration) from the providers held here.
 */
public final class StoreProductListFragmentInjector implements MembersInjector<StoreProductListFragment> {
  public final Provider<StoreProductPresenter> presenterProvider;

  /**
   * Unlike productAdapter, the warehouse adapter is bound to the concrete
   * StoreWarehouseSelectAdapter type.
   */
  public final Provider<StoreWarehouseSelectAdapter> warehouseAdapterProvider;

  public final Provider<SupportQuickAdapter> productAdapterProvider;

  public final Provider<RecyclerView.LayoutManager> layoutManagerProvider;

  /**
   * Values from this provider are RecyclerView.ItemDecoration objects and end up in the fragment's
   * itemDecoration field.
   */
  public final Provider<RecyclerView.ItemDecoration> itemAnimatorProvider;

  public StoreProductListFragmentInjector(
      Provider<StoreProductPresenter> mPresenterProvider,
      Provider<StoreWarehouseSelectAdapter> mWarehouseAdapterProvider,
      Provider<SupportQuickAdapter> mProductAdapterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<RecyclerView.ItemDecoration> mItemAnimatorProvider) {
    // No null checks on the providers; a null one only fails, with a NullPointerException, when
    // injectMembers calls get.
    this.presenterProvider = mPresenterProvider;
    this.warehouseAdapterProvider = mWarehouseAdapterProvider;
    this.productAdapterProvider = mProductAdapterProvider;
    this.layoutManagerProvider = mLayoutManagerProvider;
    this.itemAnimatorProvider = mItemAnimatorProvider;
  }

  public static MembersInjector<StoreProductListFragment> create(
      Provider<StoreProductPresenter> mPresenterProvider,
      Provider<StoreWarehouseSelectAdapter> mWarehouseAdapterProvider,
      Provider<SupportQuickAdapter> mProductAdapterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<RecyclerView.ItemDecoration> mItemAnimatorProvider) {
    // Static factory returning the injector as the Dagger interface type.
    return new StoreProductListFragmentInjector(mPresenterProvider, mWarehouseAdapterProvider, mProductAdapterProvider, mLayoutManagerProvider, mItemAnimatorProvider);
  }

  /**
   * Calls each provider's get once per call, presenter first.
   */
  @Override
  public void injectMembers(StoreProductListFragment instance) {
    // Order holds if a get throws: a failing product adapter provider leaves the presenter and
    // warehouseAdapter set while productAdapter, layoutManager and itemDecoration are untouched.
    PresenterMembersInjector.injectPresenter(instance, presenterProvider.get());
    injectWarehouseAdapter(instance, warehouseAdapterProvider.get());
    injectProductAdapter(instance, productAdapterProvider.get());
    injectLayoutManager(instance, layoutManagerProvider.get());
    injectItemAnimator(instance, itemAnimatorProvider.get());
  }

  /**
   * Each static setter writes one field and can be used alone. The instance must not be null.
   */
  public static void injectWarehouseAdapter(StoreProductListFragment instance, StoreWarehouseSelectAdapter warehouseAdapter) {
    instance.warehouseAdapter = warehouseAdapter;
  }

  public static void injectProductAdapter(StoreProductListFragment instance, SupportQuickAdapter productAdapter) {
    instance.productAdapter = productAdapter;
  }

  public static void injectLayoutManager(StoreProductListFragment instance, RecyclerView.LayoutManager layoutManager) {
    // Accepts any RecyclerView.LayoutManager the binding supplies, since the field type is the
    // general one.
    instance.layoutManager = layoutManager;
  }

  public static void injectItemAnimator(StoreProductListFragment instance, RecyclerView.ItemDecoration itemDecoration) {
    // The parameter is named itemDecoration, matching the field written, while the method keeps
    // the provider's item-animator name.
    instance.itemDecoration = itemDecoration;
  }
}
