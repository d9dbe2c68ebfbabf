/*
 * Fills a StoreCustomerListFragment with a presenter plus the three parts of a RecyclerView setup:
 * adapter, layout manager and item decoration. Providers are captured at construction, and each is
 * read once per injectMembers call, presenter first. The static setters then write the fragment's
 * public fields one by one.
 */
package app.store;

import androidx.recyclerview.widget.RecyclerView;

import app.base2.PresenterMembersInjector;

import com.syratix.merchant.app.adapter.SupportQuickAdapter;
import com.syratix.merchant.mvp.presenter.StoreCustomerPresenter;
import com.syratix.merchant.mvp.ui.store.fragment.StoreCustomerListFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreCustomerListFragmentInjector implements MembersInjector<StoreCustomerListFragment> {
  public final Provider<StoreCustomerPresenter> presenterProvider;

  public final Provider<SupportQuickAdapter> adapterProvider;

  /**
   * Typed as the RecyclerView base classes, so the binding chooses the concrete layout manager and
   * decoration, and the fragment sees only the abstract type.
   */
  public final Provider<RecyclerView.LayoutManager> layoutManagerProvider;

  public final Provider<RecyclerView.ItemDecoration> itemDecorationProvider;

  public StoreCustomerListFragmentInjector(Provider<StoreCustomerPresenter> mPresenterProvider,
      Provider<SupportQuickAdapter> mAdapterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<RecyclerView.ItemDecoration> mItemDecorationProvider) {
    this.presenterProvider = mPresenterProvider;
    this.adapterProvider = mAdapterProvider;
    this.layoutManagerProvider = mLayoutManagerProvider;
    this.itemDecorationProvider = mItemDecorationProvider;
  }

  @Override
  public void injectMembers(StoreCustomerListFragment instance) {
    // The presenter goes through the shared PresenterMembersInjector helper, while the other three
    // are plain field writes in this class. The order matters only if a provider throws; in that
    // case later fields stay unset.
    PresenterMembersInjector.injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectLayoutManager(instance, layoutManagerProvider.get());
    injectItemDecoration(instance, itemDecorationProvider.get());
  }

  /**
   * Static factory returning the interface type. It does no checks, so null providers surface only
   * when injectMembers calls get().
   */
  public static MembersInjector<StoreCustomerListFragment> create(
      Provider<StoreCustomerPresenter> mPresenterProvider,
      Provider<SupportQuickAdapter> mAdapterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<RecyclerView.ItemDecoration> mItemDecorationProvider) {
    return new StoreCustomerListFragmentInjector(mPresenterProvider, mAdapterProvider, mLayoutManagerProvider, mItemDecorationProvider);
  }

  public static void injectAdapter(StoreCustomerListFragment instance,
      SupportQuickAdapter mAdapter) {
    instance.adapter = mAdapter;
  }

  public static void injectLayoutManager(StoreCustomerListFragment instance,
      RecyclerView.LayoutManager mLayoutManager) {
    instance.layoutManager = mLayoutManager;
  }

  public static void injectItemDecoration(StoreCustomerListFragment instance,
      RecyclerView.ItemDecoration mItemDecoration) {
    instance.itemDecoration = mItemDecoration;
  }
}
