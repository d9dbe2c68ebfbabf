/*
 * Wires a FollowListFragment's presenter, adapter, layout manager and item decoration, each from
 * its own provider held by the constructor. injectMembers pulls one value per provider. The
 * presenter is handed to PresenterMembersInjector, while the three RecyclerView pieces go straight
 * into fields through the static helpers.
 */
package app.injection;

import androidx.recyclerview.widget.RecyclerView;

import com.syratix.merchant.app.adapter.SupportQuickAdapter;
import com.syratix.merchant.mvp.presenter.MainFollowPresenter;
import com.syratix.merchant.mvp.ui.user.fragment.FollowListFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.base2.PresenterMembersInjector;

public final class FollowListFragmentInjector implements MembersInjector<FollowListFragment> {
  public final Provider<MainFollowPresenter> presenterProvider;

  public final Provider<SupportQuickAdapter> adapterProvider;

  /**
   * Typed as the general RecyclerView.LayoutManager, so the binding decides which concrete manager
   * the fragment receives.
   */
  public final Provider<RecyclerView.LayoutManager> layoutManagerProvider;

  public final Provider<RecyclerView.ItemDecoration> itemDecorationProvider;

  public FollowListFragmentInjector(Provider<MainFollowPresenter> mPresenterProvider,
      Provider<SupportQuickAdapter> mAdapterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<RecyclerView.ItemDecoration> mItemDecorationProvider) {
    this.presenterProvider = mPresenterProvider;
    this.adapterProvider = mAdapterProvider;
    this.layoutManagerProvider = mLayoutManagerProvider;
    this.itemDecorationProvider = mItemDecorationProvider;
  }

  /**
   * Assignment order is presenter, adapter, layout manager, decoration. An exception from one
   * get() leaves the later fields unassigned, and calling this again re-queries all four
   * providers.
   */
  @Override
  public void injectMembers(FollowListFragment instance) {
    PresenterMembersInjector.injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectLayoutManager(instance, layoutManagerProvider.get());
    injectItemDecoration(instance, itemDecorationProvider.get());
  }

  /**
   * Static factory equivalent to calling the constructor with the same four providers in the same
   * order.
   */
  public static MembersInjector<FollowListFragment> create(
      Provider<MainFollowPresenter> mPresenterProvider,
      Provider<SupportQuickAdapter> mAdapterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<RecyclerView.ItemDecoration> mItemDecorationProvider) {
    return new FollowListFragmentInjector(mPresenterProvider, mAdapterProvider, mLayoutManagerProvider, mItemDecorationProvider);
  }

  /**
   * Direct field write with no checks. A null adapter is stored unchanged, and a null fragment
   * throws NullPointerException.
   */
  public static void injectAdapter(FollowListFragment instance, SupportQuickAdapter mAdapter) {
    instance.adapter = mAdapter;
  }

  public static void injectItemDecoration(FollowListFragment instance,
      RecyclerView.ItemDecoration mItemDecoration) {
    instance.itemDecoration = mItemDecoration;
  }

  /**
   * Stores the layout manager exactly as given, with the same null behaviour as the other helpers.
   */
  public static void injectLayoutManager(FollowListFragment instance,
      RecyclerView.LayoutManager mLayoutManager) {
    instance.layoutManager = mLayoutManager;
  }
}
