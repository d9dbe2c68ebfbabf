/*
 * Dagger members injector for StoreStatisticProductTimeOverDialog. The constructor captures four
 * providers, and every injectMembers call takes one value from each and writes it into the dialog.
 * The presenter goes through the dialog-fragment helper BaseDialogFragmentMembersInjector. The
 * adapter, layout manager and item decoration go through the static setters below, which a
 * component can also call separately. Injecting the same dialog twice overwrites all four fields
 * with new get results.
 */
package app.injection.dialog;

import androidx.recyclerview.widget.RecyclerView;
import app.base2.BaseDialogFragmentMembersInjector;
import com.syratix.merchant.app.adapter.SupportQuickAdapter;
import com.syratix.merchant.mvp.presenter.StoreStatisticDataPresenter;
import com.syratix.merchant.mvp.ui.store.dialog.StoreStatisticProductTimeOverDialog;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills StoreStatisticProductTimeOverDialog's injected fields (adapter, layoutManager,
 * itemDecoration) from the providers held here.
 */
public final class RecyclerDialogInjector implements MembersInjector<StoreStatisticProductTimeOverDialog> {
  public final Provider<StoreStatisticDataPresenter> presenterProvider;

  public final Provider<SupportQuickAdapter> adapterProvider;

  /**
   * Typed as the general RecyclerView.LayoutManager, so whatever layout manager the binding
   * supplies is accepted here.
   */
  public final Provider<RecyclerView.LayoutManager> layoutManagerProvider;

  public final Provider<RecyclerView.ItemDecoration> itemDecorationProvider;

  public RecyclerDialogInjector(
      Provider<StoreStatisticDataPresenter> mPresenterProvider,
      Provider<SupportQuickAdapter> mAdapterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<RecyclerView.ItemDecoration> mItemDecorationProvider) {
    // No null checks; a null provider shows up as a NullPointerException only when injectMembers
    // runs.
    this.presenterProvider = mPresenterProvider;
    this.adapterProvider = mAdapterProvider;
    this.layoutManagerProvider = mLayoutManagerProvider;
    this.itemDecorationProvider = mItemDecorationProvider;
  }

  public static MembersInjector<StoreStatisticProductTimeOverDialog> create(
      Provider<StoreStatisticDataPresenter> mPresenterProvider,
      Provider<SupportQuickAdapter> mAdapterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<RecyclerView.ItemDecoration> mItemDecorationProvider) {
    return new RecyclerDialogInjector(mPresenterProvider, mAdapterProvider, mLayoutManagerProvider, mItemDecorationProvider);
  }

  /**
   * Calls each provider's get once per call, presenter first.
   */
  @Override
  public void injectMembers(StoreStatisticProductTimeOverDialog instance) {
    // Order matters if a get throws: a failing layout manager provider leaves the presenter and
    // adapter already injected and itemDecoration unchanged.
    BaseDialogFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectLayoutManager(instance, layoutManagerProvider.get());
    injectItemDecoration(instance, itemDecorationProvider.get());
  }

  /**
   * Each static setter writes one field and can be used alone. The instance must not be null.
   */
  public static void injectAdapter(StoreStatisticProductTimeOverDialog instance, SupportQuickAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectLayoutManager(StoreStatisticProductTimeOverDialog instance, RecyclerView.LayoutManager layoutManager) {
    // Holds the layout manager for the dialog's list; the dialog's own code decides when it is
    // attached.
    instance.layoutManager = layoutManager;
  }

  public static void injectItemDecoration(StoreStatisticProductTimeOverDialog instance, RecyclerView.ItemDecoration itemDecoration) {
    instance.itemDecoration = itemDecoration;
  }
}
