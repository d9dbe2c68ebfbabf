/*
 * Gives a StoreRoleListFragment a StoreRolePresenter, a SupportQuickAdapter, a layout manager and
 * an item decoration. The four providers are stored at construction and read only inside
 * injectMembers, once each per call. The presenter is handed to PresenterMembersInjector and the
 * other three are written straight into the fragment's fields.
 */
package app.store;

import androidx.recyclerview.widget.RecyclerView;

import com.syratix.merchant.app.adapter.SupportQuickAdapter;
import com.syratix.merchant.mvp.presenter.StoreRolePresenter;
import com.syratix.merchant.mvp.ui.store.fragment.StoreRoleListFragment;

import javax.inject.Provider;

import app.base2.PresenterMembersInjector;

public final class StoreRoleListFragmentInjector implements dagger.MembersInjector<StoreRoleListFragment> {
  /**
   * Same presenter type as the role detail and role select injectors.
   */
  public final Provider<StoreRolePresenter> presenterProvider;

  public final Provider<SupportQuickAdapter> adapterProvider;

  public final Provider<RecyclerView.LayoutManager> layoutManagerProvider;

  public final Provider<RecyclerView.ItemDecoration> itemDecorationProvider;

  /**
   * No checks here; a null provider fails only when injectMembers calls get() on it.
   */
  public StoreRoleListFragmentInjector(
      Provider<StoreRolePresenter> mPresenterProvider,
      Provider<SupportQuickAdapter> mAdapterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<RecyclerView.ItemDecoration> mItemDecorationProvider) {
    presenterProvider = mPresenterProvider;
    adapterProvider = mAdapterProvider;
    layoutManagerProvider = mLayoutManagerProvider;
    itemDecorationProvider = mItemDecorationProvider;
  }

  /**
   * Forwards to the constructor and returns the interface type; reading a provider waits for
   * injectMembers.
   */
  public static dagger.MembersInjector<StoreRoleListFragment> create(
      Provider<StoreRolePresenter> mPresenterProvider,
      Provider<SupportQuickAdapter> mAdapterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<RecyclerView.ItemDecoration> mItemDecorationProvider) {
    return new StoreRoleListFragmentInjector(mPresenterProvider, mAdapterProvider, mLayoutManagerProvider, mItemDecorationProvider);
  }

  @Override
  public void injectMembers(StoreRoleListFragment instance) {
    // The presenter goes first through PresenterMembersInjector.injectPresenter, then the three direct assignments follow. Each
    // provider is read once per call.
    PresenterMembersInjector.injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectLayoutManager(instance, layoutManagerProvider.get());
    injectItemDecoration(instance, itemDecorationProvider.get());
  }

  /**
   * Public and static so a single field can be set without an injector; it overwrites adapter with
   * the given value.
   */
  public static void injectAdapter(StoreRoleListFragment instance, SupportQuickAdapter mAdapter) {
    instance.adapter = mAdapter;
  }

  public static void injectLayoutManager(StoreRoleListFragment instance,
      RecyclerView.LayoutManager mLayoutManager) {
    instance.layoutManager = mLayoutManager;
  }

  /**
   * The last field written per injection, so it is the one left unset if an earlier get() throws.
   */
  public static void injectItemDecoration(StoreRoleListFragment instance,
      RecyclerView.ItemDecoration mItemDecoration) {
    instance.itemDecoration = mItemDecoration;
  }
}
