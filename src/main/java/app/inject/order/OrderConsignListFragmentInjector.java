/*
 * Supplies an OrderConsignListFragment with an OrderPresenter, a SupportQuickAdapter, a layout
 * manager and an item decoration, each pulled from its own final provider field. The providers are
 * set once in the constructor or through create. injectMembers then reads them in a fixed order,
 * presenter first, sending the presenter to PresenterMembersInjector and each of the other three
 * values to a matching static setter.
 */
package app.inject.order;

import androidx.recyclerview.widget.RecyclerView;
import app.base2.PresenterMembersInjector;
import com.syratix.merchant.app.adapter.SupportQuickAdapter;
import com.syratix.merchant.mvp.presenter.OrderPresenter;
import com.syratix.merchant.mvp.ui.order.fragment.OrderConsignListFragment;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills OrderConsignListFragment's injected fields (adapter, layoutManager, itemDecoration) from
 * the providers held here.
 */
public final class OrderConsignListFragmentInjector implements MembersInjector<OrderConsignListFragment> {
  /**
   * Only injectMembers reads this. The value is handed to PresenterMembersInjector.injectPresenter
   * rather than written by this class.
   */
  public final Provider<OrderPresenter> presenterProvider;

  public final Provider<SupportQuickAdapter> adapterProvider;

  public final Provider<RecyclerView.LayoutManager> layoutManagerProvider;

  public final Provider<RecyclerView.ItemDecoration> itemDecorationProvider;

  /**
   * The four provider types all differ, so passing them in the wrong order fails to compile rather
   * than misrouting a value.
   */
  public OrderConsignListFragmentInjector(
      Provider<OrderPresenter> mPresenterProvider,
      Provider<SupportQuickAdapter> mAdapterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<RecyclerView.ItemDecoration> mItemDecorationProvider) {
    // No null checks here. A null provider surfaces as an exception from injectMembers, not from
    // construction.
    this.presenterProvider = mPresenterProvider;
    this.adapterProvider = mAdapterProvider;
    this.layoutManagerProvider = mLayoutManagerProvider;
    this.itemDecorationProvider = mItemDecorationProvider;
  }

  public static MembersInjector<OrderConsignListFragment> create(
      Provider<OrderPresenter> mPresenterProvider,
      Provider<SupportQuickAdapter> mAdapterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<RecyclerView.ItemDecoration> mItemDecorationProvider) {
    // Equivalent to the constructor, returned as the MembersInjector interface.
    return new OrderConsignListFragmentInjector(mPresenterProvider, mAdapterProvider, mLayoutManagerProvider, mItemDecorationProvider);
  }

  /**
   * Calls each provider's get once per call, presenter first.
   */
  @Override
  public void injectMembers(OrderConsignListFragment instance) {
    // Each call gets a value from every provider again, so injecting the same fragment twice may
    // store different objects, depending on the providers. A throwing get leaves the fields after
    // it unwritten.
    PresenterMembersInjector.injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectLayoutManager(instance, layoutManagerProvider.get());
    injectItemDecoration(instance, itemDecorationProvider.get());
  }

  /**
   * Each static setter writes one field and can be used alone. The instance must not be null.
   */
  public static void injectAdapter(OrderConsignListFragment instance, SupportQuickAdapter adapter) {
    instance.adapter = adapter;
  }

  /**
   * Overwrites any layout manager already in the field. A null argument is stored as is.
   */
  public static void injectLayoutManager(OrderConsignListFragment instance, RecyclerView.LayoutManager layoutManager) {
    instance.layoutManager = layoutManager;
  }

  /**
   * Writes the single itemDecoration field. Only the last value passed is kept.
   */
  public static void injectItemDecoration(OrderConsignListFragment instance, RecyclerView.ItemDecoration itemDecoration) {
    instance.itemDecoration = itemDecoration;
  }
}
