/*
 * Supplies a WarehouseListDialog with a presenter, a SupportQuickAdapter, a layout manager and an
 * item decoration, taken from four final provider fields. injectMembers calls get once on each
 * provider, in declaration order, and routes each value to a setter. The presenter goes to the
 * shared BaseDialogFragmentMembersInjector helper. Several provider and setter names differ from
 * the field they end up filling, so follow the types when tracing a value.
 */
package app.inject;

import androidx.recyclerview.widget.RecyclerView;
import app.base2.BaseDialogFragmentMembersInjector;
import com.syratix.merchant.app.adapter.SupportQuickAdapter;
import com.syratix.merchant.mvp.presenter.StoreWarehousePresenter;
import com.syratix.merchant.mvp.ui.store.dialog.WarehouseListDialog;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills WarehouseListDialog's injected fields (adapter, layoutManager, itemDecoration) from the
 * providers held here.
 */
public final class WarehouseListDialogInjector implements MembersInjector<WarehouseListDialog> {
  public final Provider<StoreWarehousePresenter> presenterProvider;

  public final Provider<SupportQuickAdapter> adapterProvider;

  /**
   * Yields a RecyclerView.LayoutManager, which injectRecycledViewPool stores in layoutManager.
   */
  public final Provider<RecyclerView.LayoutManager> recycledViewPoolProvider;

  /**
   * Yields a RecyclerView.ItemDecoration. injectMembers passes it to injectLayoutManager, which
   * writes the dialog's itemDecoration field.
   */
  public final Provider<RecyclerView.ItemDecoration> layoutManagerProvider;

  public WarehouseListDialogInjector(
      Provider<StoreWarehousePresenter> mPresenterProvider,
      Provider<SupportQuickAdapter> mAdapterProvider,
      Provider<RecyclerView.LayoutManager> mRecycledViewPoolProvider,
      Provider<RecyclerView.ItemDecoration> mLayoutManagerProvider) {
    // Stored without a null check. A null provider throws only when injectMembers reaches its get
    // call.
    this.presenterProvider = mPresenterProvider;
    this.adapterProvider = mAdapterProvider;
    this.recycledViewPoolProvider = mRecycledViewPoolProvider;
    this.layoutManagerProvider = mLayoutManagerProvider;
  }

  public static MembersInjector<WarehouseListDialog> create(
      Provider<StoreWarehousePresenter> mPresenterProvider,
      Provider<SupportQuickAdapter> mAdapterProvider,
      Provider<RecyclerView.LayoutManager> mRecycledViewPoolProvider,
      Provider<RecyclerView.ItemDecoration> mLayoutManagerProvider) {
    return new WarehouseListDialogInjector(mPresenterProvider, mAdapterProvider, mRecycledViewPoolProvider, mLayoutManagerProvider);
  }

  /**
   * Calls each provider's get once per call, presenter first.
   */
  @Override
  public void injectMembers(WarehouseListDialog instance) {
    // Order here is presenter, adapter, layout manager, item decoration. If one get throws, say
    // the adapter provider's, the presenter is already handed over while the other three fields
    // keep their old values.
    BaseDialogFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectRecycledViewPool(instance, recycledViewPoolProvider.get());
    injectLayoutManager(instance, layoutManagerProvider.get());
  }

  /**
   * Each static setter writes one field and can be used alone. The instance must not be null.
   */
  public static void injectAdapter(WarehouseListDialog instance, SupportQuickAdapter adapter) {
    instance.adapter = adapter;
  }

  /**
   * Writes layoutManager, not a pool, despite the method name.
   */
  public static void injectRecycledViewPool(WarehouseListDialog instance, RecyclerView.LayoutManager layoutManager) {
    instance.layoutManager = layoutManager;
  }

  /**
   * Writes itemDecoration despite the method name. Calling it again overwrites the earlier
   * decoration.
   */
  public static void injectLayoutManager(WarehouseListDialog instance, RecyclerView.ItemDecoration itemDecoration) {
    instance.itemDecoration = itemDecoration;
  }
}
