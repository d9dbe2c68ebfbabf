/*
 * Supplies a StoreWarehouseSimpleListFragment with a StoreWarehousePresenter, a
 * SupportQuickAdapter, a layout manager and an item decoration. The constructor only stores the
 * four providers. Each injectMembers call reads every provider once, sends the presenter through
 * PresenterMembersInjector and writes the other three values straight into the fragment.
 */
package app.store;

import androidx.recyclerview.widget.RecyclerView;

import com.syratix.merchant.app.adapter.SupportQuickAdapter;
import com.syratix.merchant.mvp.presenter.StoreWarehousePresenter;
import com.syratix.merchant.mvp.ui.store.fragment.StoreWarehouseSimpleListFragment;

import javax.inject.Provider;

import app.base2.PresenterMembersInjector;

public final class StoreWarehouseSimpleListFragmentInjector implements dagger.MembersInjector<StoreWarehouseSimpleListFragment> {
  /**
   * Shares its presenter type with the other two warehouse injectors, so the same binding can
   * serve all three.
   */
  public final Provider<StoreWarehousePresenter> presenterProvider;

  public final Provider<SupportQuickAdapter> adapterProvider;

  public final Provider<RecyclerView.LayoutManager> layoutManagerProvider;

  public final Provider<RecyclerView.ItemDecoration> itemDecorationProvider;

  /**
   * Providers are stored as passed; a null one fails only at its get() during injection.
   */
  public StoreWarehouseSimpleListFragmentInjector(
      Provider<StoreWarehousePresenter> mPresenterProvider,
      Provider<SupportQuickAdapter> mAdapterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<RecyclerView.ItemDecoration> mItemDecorationProvider) {
    presenterProvider = mPresenterProvider;
    adapterProvider = mAdapterProvider;
    layoutManagerProvider = mLayoutManagerProvider;
    itemDecorationProvider = mItemDecorationProvider;
  }

  /**
   * Forwards to the constructor and returns the injector typed as its interface.
   */
  public static dagger.MembersInjector<StoreWarehouseSimpleListFragment> create(
      Provider<StoreWarehousePresenter> mPresenterProvider,
      Provider<SupportQuickAdapter> mAdapterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<RecyclerView.ItemDecoration> mItemDecorationProvider) {
    return new StoreWarehouseSimpleListFragmentInjector(mPresenterProvider, mAdapterProvider, mLayoutManagerProvider, mItemDecorationProvider);
  }

  @Override
  public void injectMembers(StoreWarehouseSimpleListFragment instance) {
    // The presenter is handed to PresenterMembersInjector.injectPresenter and the other three are assigned by the helpers below. Each
    // get() runs once per call.
    PresenterMembersInjector.injectPresenter(instance, presenterProvider.get());
    // A second injection of the same fragment makes another four get() calls and replaces each
    // field with the new result.
    injectAdapter(instance, adapterProvider.get());
    injectLayoutManager(instance, layoutManagerProvider.get());
    injectItemDecoration(instance, itemDecorationProvider.get());
  }

  /**
   * Static setter that writes adapter directly, so it works without an injector instance.
   */
  public static void injectAdapter(StoreWarehouseSimpleListFragment instance,
      SupportQuickAdapter mAdapter) {
    instance.adapter = mAdapter;
  }

  public static void injectLayoutManager(StoreWarehouseSimpleListFragment instance,
      RecyclerView.LayoutManager mLayoutManager) {
    instance.layoutManager = mLayoutManager;
  }

  /**
   * Written last in injectMembers, so it stays unset if any earlier get() throws.
   */
  public static void injectItemDecoration(StoreWarehouseSimpleListFragment instance,
      RecyclerView.ItemDecoration mItemDecoration) {
    instance.itemDecoration = mItemDecoration;
  }
}
