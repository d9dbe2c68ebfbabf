/*
 * Prepares a StoreProductChoiceFragment with a product presenter, two adapters, and the
 * RecyclerView layout manager and item decoration. A StoreWarehouseSelectAdapter and a
 * SupportQuickAdapter are injected side by side into separate fields, warehouseAdapter and
 * productAdapter. injectMembers reads the five providers in a fixed order: presenter, warehouse
 * adapter, product adapter, layout manager, decoration. Each value goes through its own static
 * setter.
 */
package app.store;

import androidx.recyclerview.widget.RecyclerView;

import com.syratix.merchant.app.adapter.SupportQuickAdapter;
import com.syratix.merchant.mvp.presenter.StoreProductPresenter;
import com.syratix.merchant.mvp.ui.store.adapter.StoreWarehouseSelectAdapter;
import com.syratix.merchant.mvp.ui.store.fragment.StoreProductChoiceFragment;

import app.base2.PresenterMembersInjector;
import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreProductChoiceFragmentInjector implements MembersInjector<StoreProductChoiceFragment> {
  public final Provider<StoreProductPresenter> presenterProvider;

  /**
   * Kept apart from adapterProvider because the two adapters have different types and land in
   * different fragment fields.
   */
  public final Provider<StoreWarehouseSelectAdapter> warehouseAdapterProvider;

  public final Provider<SupportQuickAdapter> adapterProvider;

  public final Provider<RecyclerView.LayoutManager> layoutManagerProvider;

  public final Provider<RecyclerView.ItemDecoration> itemDecorationProvider;

  public StoreProductChoiceFragmentInjector(Provider<StoreProductPresenter> mPresenterProvider,
      Provider<StoreWarehouseSelectAdapter> mWarehouseAdapterProvider,
      Provider<SupportQuickAdapter> mAdapterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<RecyclerView.ItemDecoration> mItemDecorationProvider) {
    this.presenterProvider = mPresenterProvider;
    this.warehouseAdapterProvider = mWarehouseAdapterProvider;
    this.adapterProvider = mAdapterProvider;
    this.layoutManagerProvider = mLayoutManagerProvider;
    this.itemDecorationProvider = mItemDecorationProvider;
  }

  @Override
  public void injectMembers(StoreProductChoiceFragment instance) {
    PresenterMembersInjector.injectPresenter(instance, presenterProvider.get());
    injectWarehouseAdapter(instance, warehouseAdapterProvider.get());
    // If the product-adapter provider throws here, the warehouse adapter is already set, while
    // productAdapter, layoutManager and itemDecoration keep their earlier values.
    injectAdapter(instance, adapterProvider.get());
    injectLayoutManager(instance, layoutManagerProvider.get());
    injectItemDecoration(instance, itemDecorationProvider.get());
  }

  /**
   * Takes the providers in the constructor's order. Swapping the two adapter providers would not
   * compile, because Provider generic types are invariant and these two differ.
   */
  public static MembersInjector<StoreProductChoiceFragment> create(
      Provider<StoreProductPresenter> mPresenterProvider,
      Provider<StoreWarehouseSelectAdapter> mWarehouseAdapterProvider,
      Provider<SupportQuickAdapter> mAdapterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<RecyclerView.ItemDecoration> mItemDecorationProvider) {
    return new StoreProductChoiceFragmentInjector(mPresenterProvider, mWarehouseAdapterProvider, mAdapterProvider, mLayoutManagerProvider, mItemDecorationProvider);
  }

  public static void injectWarehouseAdapter(StoreProductChoiceFragment instance,
      StoreWarehouseSelectAdapter mWarehouseAdapter) {
    instance.warehouseAdapter = mWarehouseAdapter;
  }

  /**
   * Despite the generic method name, the target is productAdapter, not a field named adapter. Keep
   * this pairing in mind when adding another SupportQuickAdapter.
   */
  public static void injectAdapter(StoreProductChoiceFragment instance,
      SupportQuickAdapter mAdapter) {
    instance.productAdapter = mAdapter;
  }

  public static void injectLayoutManager(StoreProductChoiceFragment instance,
      RecyclerView.LayoutManager mLayoutManager) {
    instance.layoutManager = mLayoutManager;
  }

  public static void injectItemDecoration(StoreProductChoiceFragment instance,
      RecyclerView.ItemDecoration mItemDecoration) {
    instance.itemDecoration = mItemDecoration;
  }
}
