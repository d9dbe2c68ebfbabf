/*
 * Injects a StoreStatisticDataDialog. Its presenter is set through
 * BaseDialogFragmentMembersInjector, not through the PresenterMembersInjector that the fragment
 * injectors call. The adapter, layout manager and item decoration follow through the static
 * setters, with one provider get each, in that order. The providers never change after
 * construction, so every dialog injected by one instance draws from the same bindings.
 */
package statistic;

import androidx.recyclerview.widget.RecyclerView;
import app.base2.BaseDialogFragmentMembersInjector;
import com.syratix.merchant.app.adapter.SupportQuickAdapter;
import com.syratix.merchant.mvp.presenter.StoreStatisticDataPresenter;
import com.syratix.merchant.mvp.ui.store.dialog.StoreStatisticDataDialog;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills StoreStatisticDataDialog's injected fields (adapter, layoutManager, itemDecoration) from
 * the providers held here.
 */
public final class StoreStatisticDataDialogInjector implements MembersInjector<StoreStatisticDataDialog> {
  public final Provider<StoreStatisticDataPresenter> presenterProvider;

  public final Provider<SupportQuickAdapter> adapterProvider;

  public final Provider<RecyclerView.LayoutManager> layoutManagerProvider;

  public final Provider<RecyclerView.ItemDecoration> itemDecorationProvider;

  /**
   * Stores the four providers as given, without null checks; a null provider fails only when its
   * get is called.
   */
  public StoreStatisticDataDialogInjector(
      Provider<StoreStatisticDataPresenter> mPresenterProvider,
      Provider<SupportQuickAdapter> mAdapterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<RecyclerView.ItemDecoration> mItemDecorationProvider) {
    this.presenterProvider = mPresenterProvider;
    this.adapterProvider = mAdapterProvider;
    this.layoutManagerProvider = mLayoutManagerProvider;
    this.itemDecorationProvider = mItemDecorationProvider;
  }

  /**
   * Same result as the constructor, returned as the MembersInjector interface so callers depend
   * only on that type.
   */
  public static MembersInjector<StoreStatisticDataDialog> create(
      Provider<StoreStatisticDataPresenter> mPresenterProvider,
      Provider<SupportQuickAdapter> mAdapterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<RecyclerView.ItemDecoration> mItemDecorationProvider) {
    return new StoreStatisticDataDialogInjector(mPresenterProvider, mAdapterProvider, mLayoutManagerProvider, mItemDecorationProvider);
  }

  /**
   * Calls each provider's get once per call, presenter first.
   */
  @Override
  public void injectMembers(StoreStatisticDataDialog instance) {
    BaseDialogFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
    // A get that throws here or later stops the call, leaving the fields set before it in place
    // and the rest unchanged.
    injectAdapter(instance, adapterProvider.get());
    injectLayoutManager(instance, layoutManagerProvider.get());
    injectItemDecoration(instance, itemDecorationProvider.get());
  }

  /**
   * Each static setter writes one field and can be used alone. The instance must not be null.
   */
  public static void injectAdapter(StoreStatisticDataDialog instance, SupportQuickAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectLayoutManager(StoreStatisticDataDialog instance, RecyclerView.LayoutManager layoutManager) {
    instance.layoutManager = layoutManager;
  }

  public static void injectItemDecoration(StoreStatisticDataDialog instance, RecyclerView.ItemDecoration itemDecoration) {
    // Overwrites the field even when the dialog already holds a decoration; null is stored as
    // passed.
    instance.itemDecoration = itemDecoration;
  }
}
