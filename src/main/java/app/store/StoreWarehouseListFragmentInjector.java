/*
 * Fills a StoreWarehouseListFragment with a StoreWarehousePresenter, a SupportQuickAdapter, a
 * layout manager and an item decoration. The four providers are stored at construction and read
 * only during injectMembers, once per call each. The presenter goes through
 * PresenterMembersInjector and the rest are assigned to the fragment's adapter, layoutManager and
 * itemDecoration fields.
 */
package app.store;

import androidx.recyclerview.widget.RecyclerView;

import com.syratix.merchant.app.adapter.SupportQuickAdapter;
import com.syratix.merchant.mvp.presenter.StoreWarehousePresenter;
import com.syratix.merchant.mvp.ui.store.fragment.StoreWarehouseListFragment;

import javax.inject.Provider;

import app.base2.PresenterMembersInjector;

public final class StoreWarehouseListFragmentInjector implements dagger.MembersInjector<StoreWarehouseListFragment> {
  /**
   * Same presenter type as the warehouse detail and simple list injectors.
   */
  public final Provider<StoreWarehousePresenter> presenterProvider;

  public final Provider<SupportQuickAdapter> adapterProvider;

  public final Provider<RecyclerView.LayoutManager> layoutManagerProvider;

  public final Provider<RecyclerView.ItemDecoration> itemDecorationProvider;

  /**
   * Nothing is checked here; a null provider surfaces only as a NullPointerException when
   * injectMembers calls get() on it.
   */
  public StoreWarehouseListFragmentInjector(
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
   * Calls the constructor and returns the interface type, so callers depend only on
   * dagger.MembersInjector.
   */
  public static dagger.MembersInjector<StoreWarehouseListFragment> create(
      Provider<StoreWarehousePresenter> mPresenterProvider,
      Provider<SupportQuickAdapter> mAdapterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<RecyclerView.ItemDecoration> mItemDecorationProvider) {
    return new StoreWarehouseListFragmentInjector(mPresenterProvider, mAdapterProvider, mLayoutManagerProvider, mItemDecorationProvider);
  }

  @Override
  public void injectMembers(StoreWarehouseListFragment instance) {
    // The presenter is set through PresenterMembersInjector.injectPresenter and the other three by the static helpers. Each get()
    // runs once per call.
    PresenterMembersInjector.injectPresenter(instance, presenterProvider.get());
    // If a get() throws, injectMembers exits here and the fields after it keep whatever they held
    // before.
    injectAdapter(instance, adapterProvider.get());
    injectLayoutManager(instance, layoutManagerProvider.get());
    injectItemDecoration(instance, itemDecorationProvider.get());
  }

  /**
   * Public and static for setting one field without an injector; it overwrites adapter
   * unconditionally.
   */
  public static void injectAdapter(StoreWarehouseListFragment instance, SupportQuickAdapter mAdapter) {
    instance.adapter = mAdapter;
  }

  public static void injectLayoutManager(StoreWarehouseListFragment instance,
      RecyclerView.LayoutManager mLayoutManager) {
    instance.layoutManager = mLayoutManager;
  }

  public static void injectItemDecoration(StoreWarehouseListFragment instance,
      RecyclerView.ItemDecoration mItemDecoration) {
    instance.itemDecoration = mItemDecoration;
  }
}
