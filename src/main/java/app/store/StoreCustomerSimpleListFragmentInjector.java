/*
 * Injects a StoreCustomerSimpleListFragment with the same dependency set as the customer list
 * fragment: presenter, SupportQuickAdapter, RecyclerView layout manager and item decoration.
 * injectMembers pulls each value from its provider in declaration order and hands it to a setter,
 * so every call replaces all four references on the fragment.
 */
package app.store;

import androidx.recyclerview.widget.RecyclerView;

import app.base2.PresenterMembersInjector;

import com.syratix.merchant.app.adapter.SupportQuickAdapter;
import com.syratix.merchant.mvp.presenter.StoreCustomerPresenter;
import com.syratix.merchant.mvp.ui.store.fragment.StoreCustomerSimpleListFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreCustomerSimpleListFragmentInjector implements MembersInjector<StoreCustomerSimpleListFragment> {
  public final Provider<StoreCustomerPresenter> presenterProvider;

  /**
   * Calling injectMembers twice invokes get() again. Whether the same adapter comes back depends
   * on how the binding is scoped, not on this class.
   */
  public final Provider<SupportQuickAdapter> adapterProvider;

  public final Provider<RecyclerView.LayoutManager> layoutManagerProvider;

  public final Provider<RecyclerView.ItemDecoration> itemDecorationProvider;

  public StoreCustomerSimpleListFragmentInjector(Provider<StoreCustomerPresenter> mPresenterProvider,
      Provider<SupportQuickAdapter> mAdapterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<RecyclerView.ItemDecoration> mItemDecorationProvider) {
    // Providers are stored, not called, here; no dependency is obtained until injectMembers runs.
    this.presenterProvider = mPresenterProvider;
    this.adapterProvider = mAdapterProvider;
    this.layoutManagerProvider = mLayoutManagerProvider;
    this.itemDecorationProvider = mItemDecorationProvider;
  }

  @Override
  public void injectMembers(StoreCustomerSimpleListFragment instance) {
    // Presenter first: if its provider throws, none of adapter, layoutManager or itemDecoration is
    // written.
    PresenterMembersInjector.injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectLayoutManager(instance, layoutManagerProvider.get());
    injectItemDecoration(instance, itemDecorationProvider.get());
  }

  public static MembersInjector<StoreCustomerSimpleListFragment> create(
      Provider<StoreCustomerPresenter> mPresenterProvider,
      Provider<SupportQuickAdapter> mAdapterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<RecyclerView.ItemDecoration> mItemDecorationProvider) {
    return new StoreCustomerSimpleListFragmentInjector(mPresenterProvider, mAdapterProvider, mLayoutManagerProvider, mItemDecorationProvider);
  }

  public static void injectAdapter(StoreCustomerSimpleListFragment instance,
      SupportQuickAdapter mAdapter) {
    instance.adapter = mAdapter;
  }

  public static void injectLayoutManager(StoreCustomerSimpleListFragment instance,
      RecyclerView.LayoutManager mLayoutManager) {
    instance.layoutManager = mLayoutManager;
  }

  /**
   * Like the other setters, assigns without a null check, so a null value from the decoration
   * provider leaves itemDecoration null.
   */
  public static void injectItemDecoration(StoreCustomerSimpleListFragment instance,
      RecyclerView.ItemDecoration mItemDecoration) {
    instance.itemDecoration = mItemDecoration;
  }
}
