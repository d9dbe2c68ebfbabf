/*
 * Injects a StoreUserListFragment in five steps: the presenter through PresenterMembersInjector,
 * then the adapter, layout manager, item decoration and a TipDialog through the static setters.
 * The dialog's provider is called tipDialogProvider and its setter injectTipDialog, but the field
 * it fills in the fragment is loadingDialog. Every injectMembers call takes exactly one object
 * from each provider, in that order.
 */
package store;

import androidx.recyclerview.widget.RecyclerView;
import app.base2.PresenterMembersInjector;
import com.syratix.merchant.app.adapter.SupportQuickAdapter;
import com.syratix.merchant.mvp.presenter.StoreUserPresenter;
import com.syratix.merchant.mvp.ui.store.fragment.StoreUserListFragment;
import dagger.MembersInjector;
import dialog.TipDialog;
import javax.inject.Provider;

/**
 * Fills StoreUserListFragment's injected fields (adapter, layoutManager, itemDecoration,
 * loadingDialog) from the providers held here.
 */
public final class StoreUserListFragmentInjector implements MembersInjector<StoreUserListFragment> {
  public final Provider<StoreUserPresenter> presenterProvider;

  public final Provider<SupportQuickAdapter> adapterProvider;

  public final Provider<RecyclerView.LayoutManager> layoutManagerProvider;

  public final Provider<RecyclerView.ItemDecoration> itemDecorationProvider;

  /**
   * Supplies the object that ends up in the fragment's loadingDialog field.
   */
  public final Provider<TipDialog> tipDialogProvider;

  /**
   * Keeps the providers as given; none is checked for null, so a missing one only shows up as a
   * NullPointerException inside injectMembers.
   */
  public StoreUserListFragmentInjector(
      Provider<StoreUserPresenter> mPresenterProvider,
      Provider<SupportQuickAdapter> mAdapterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<RecyclerView.ItemDecoration> mItemDecorationProvider,
      Provider<TipDialog> mTipDialogProvider) {
    this.presenterProvider = mPresenterProvider;
    this.adapterProvider = mAdapterProvider;
    this.layoutManagerProvider = mLayoutManagerProvider;
    this.itemDecorationProvider = mItemDecorationProvider;
    this.tipDialogProvider = mTipDialogProvider;
  }

  public static MembersInjector<StoreUserListFragment> create(
      Provider<StoreUserPresenter> mPresenterProvider,
      Provider<SupportQuickAdapter> mAdapterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<RecyclerView.ItemDecoration> mItemDecorationProvider,
      Provider<TipDialog> mTipDialogProvider) {
    // Forwards its five providers to the constructor in the same order.
    return new StoreUserListFragmentInjector(mPresenterProvider, mAdapterProvider, mLayoutManagerProvider, mItemDecorationProvider, mTipDialogProvider);
  }

  /**
   * Calls each provider's get once per call, presenter first.
   */
  @Override
  public void injectMembers(StoreUserListFragment instance) {
    PresenterMembersInjector.injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectLayoutManager(instance, layoutManagerProvider.get());
    injectItemDecoration(instance, itemDecorationProvider.get());
    // This is the last step, so the dialog is written only after the three list fields; a throwing
    // get before it leaves loadingDialog unchanged.
    injectTipDialog(instance, tipDialogProvider.get());
  }

  /**
   * Each static setter writes one field and can be used alone. The instance must not be null.
   */
  public static void injectAdapter(StoreUserListFragment instance, SupportQuickAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectLayoutManager(StoreUserListFragment instance, RecyclerView.LayoutManager layoutManager) {
    instance.layoutManager = layoutManager;
  }

  public static void injectItemDecoration(StoreUserListFragment instance, RecyclerView.ItemDecoration itemDecoration) {
    instance.itemDecoration = itemDecoration;
  }

  /**
   * Writes loadingDialog, not a field named after the method; a caller using this setter alone
   * fills the same field that injectMembers fills.
   */
  public static void injectTipDialog(StoreUserListFragment instance, TipDialog loadingDialog) {
    instance.loadingDialog = loadingDialog;
  }
}
