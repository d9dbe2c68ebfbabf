/*
 * Gives an OtherStoreListFragment a StoreManagePresenter, a SupportQuickAdapter, a layout manager
 * and an item decoration. The four providers are only stored at construction. Each injectMembers
 * call reads every provider once, sends the presenter through PresenterMembersInjector and writes
 * the other three into the fragment's adapter, layoutManager and itemDecoration fields.
 */
package app.store;

import androidx.recyclerview.widget.RecyclerView;

import com.syratix.merchant.app.adapter.SupportQuickAdapter;
import com.syratix.merchant.mvp.presenter.StoreManagePresenter;
import com.syratix.merchant.mvp.ui.store.fragment.OtherStoreListFragment;

import javax.inject.Provider;

import app.base2.PresenterMembersInjector;

public final class OtherStoreListFragmentInjector implements dagger.MembersInjector<OtherStoreListFragment> {
  /**
   * Takes StoreManagePresenter, the same presenter type the blacklist and contacts injectors use,
   * while the other list injectors take their own presenter types.
   */
  public final Provider<StoreManagePresenter> presenterProvider;

  public final Provider<SupportQuickAdapter> adapterProvider;

  public final Provider<RecyclerView.LayoutManager> layoutManagerProvider;

  public final Provider<RecyclerView.ItemDecoration> itemDecorationProvider;

  /**
   * Nothing is validated here; a null provider shows up only as a NullPointerException once
   * injectMembers calls get() on it.
   */
  public OtherStoreListFragmentInjector(
      Provider<StoreManagePresenter> mPresenterProvider,
      Provider<SupportQuickAdapter> mAdapterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<RecyclerView.ItemDecoration> mItemDecorationProvider) {
    presenterProvider = mPresenterProvider;
    adapterProvider = mAdapterProvider;
    layoutManagerProvider = mLayoutManagerProvider;
    itemDecorationProvider = mItemDecorationProvider;
  }

  /**
   * Plain factory around the constructor, typed to the interface so callers need not name this
   * class.
   */
  public static dagger.MembersInjector<OtherStoreListFragment> create(
      Provider<StoreManagePresenter> mPresenterProvider,
      Provider<SupportQuickAdapter> mAdapterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<RecyclerView.ItemDecoration> mItemDecorationProvider) {
    return new OtherStoreListFragmentInjector(mPresenterProvider, mAdapterProvider, mLayoutManagerProvider, mItemDecorationProvider);
  }

  @Override
  public void injectMembers(OtherStoreListFragment instance) {
    // The presenter goes through PresenterMembersInjector.injectPresenter. The remaining three are plain field writes in this order,
    // with one get() per provider per call.
    PresenterMembersInjector.injectPresenter(instance, presenterProvider.get());
    // If a get() throws, the exception leaves injectMembers at once and the fields after it keep
    // their earlier values.
    injectAdapter(instance, adapterProvider.get());
    injectLayoutManager(instance, layoutManagerProvider.get());
    injectItemDecoration(instance, itemDecorationProvider.get());
  }

  /**
   * Static setter, usable without an injector; it overwrites the adapter field with whatever it
   * receives.
   */
  public static void injectAdapter(OtherStoreListFragment instance, SupportQuickAdapter mAdapter) {
    instance.adapter = mAdapter;
  }

  public static void injectLayoutManager(OtherStoreListFragment instance,
      RecyclerView.LayoutManager mLayoutManager) {
    instance.layoutManager = mLayoutManager;
  }

  public static void injectItemDecoration(OtherStoreListFragment instance,
      RecyclerView.ItemDecoration mItemDecoration) {
    instance.itemDecoration = mItemDecoration;
  }
}
