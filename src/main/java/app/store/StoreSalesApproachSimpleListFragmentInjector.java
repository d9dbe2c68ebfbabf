/*
 * Injects a StoreSalesApproachSimpleListFragment with the same four dependencies as the
 * sales-approach list fragment: presenter, adapter, layout manager and item decoration. Each
 * injectMembers call reads every provider once, in field order, and passes the result to a
 * single-field setter. This overwrites any value the fragment held before.
 */
package app.store;

import androidx.recyclerview.widget.RecyclerView;

import app.base2.PresenterMembersInjector;

import com.syratix.merchant.app.adapter.SupportQuickAdapter;
import com.syratix.merchant.mvp.presenter.StoreSalesApproachPresenter;
import com.syratix.merchant.mvp.ui.store.fragment.StoreSalesApproachSimpleListFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreSalesApproachSimpleListFragmentInjector implements MembersInjector<StoreSalesApproachSimpleListFragment> {
  public final Provider<StoreSalesApproachPresenter> presenterProvider;

  public final Provider<SupportQuickAdapter> adapterProvider;

  public final Provider<RecyclerView.LayoutManager> layoutManagerProvider;

  /**
   * Typed as the abstract RecyclerView.ItemDecoration, so whoever supplies this provider decides
   * the concrete decoration.
   */
  public final Provider<RecyclerView.ItemDecoration> itemDecorationProvider;

  public StoreSalesApproachSimpleListFragmentInjector(
      Provider<StoreSalesApproachPresenter> mPresenterProvider,
      Provider<SupportQuickAdapter> mAdapterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<RecyclerView.ItemDecoration> mItemDecorationProvider) {
    this.presenterProvider = mPresenterProvider;
    this.adapterProvider = mAdapterProvider;
    this.layoutManagerProvider = mLayoutManagerProvider;
    this.itemDecorationProvider = mItemDecorationProvider;
  }

  @Override
  public void injectMembers(StoreSalesApproachSimpleListFragment instance) {
    // A throw from any provider stops the sequence. For example, if layoutManagerProvider fails,
    // presenter and adapter are set but layoutManager and itemDecoration are not.
    PresenterMembersInjector.injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectLayoutManager(instance, layoutManagerProvider.get());
    injectItemDecoration(instance, itemDecorationProvider.get());
  }

  /**
   * No argument checks. A null provider is stored and only fails with a NullPointerException when
   * injectMembers calls get() on it.
   */
  public static MembersInjector<StoreSalesApproachSimpleListFragment> create(
      Provider<StoreSalesApproachPresenter> mPresenterProvider,
      Provider<SupportQuickAdapter> mAdapterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<RecyclerView.ItemDecoration> mItemDecorationProvider) {
    return new StoreSalesApproachSimpleListFragmentInjector(mPresenterProvider, mAdapterProvider, mLayoutManagerProvider, mItemDecorationProvider);
  }

  public static void injectAdapter(StoreSalesApproachSimpleListFragment instance,
      SupportQuickAdapter mAdapter) {
    instance.adapter = mAdapter;
  }

  /**
   * Writes whatever layout manager it receives, including null, straight into the fragment's
   * public field.
   */
  public static void injectLayoutManager(StoreSalesApproachSimpleListFragment instance,
      RecyclerView.LayoutManager mLayoutManager) {
    instance.layoutManager = mLayoutManager;
  }

  public static void injectItemDecoration(StoreSalesApproachSimpleListFragment instance,
      RecyclerView.ItemDecoration mItemDecoration) {
    instance.itemDecoration = mItemDecoration;
  }
}
