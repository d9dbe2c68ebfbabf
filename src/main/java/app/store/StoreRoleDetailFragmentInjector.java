/*
 * Fills a StoreRoleDetailFragment with five values: a StoreRolePresenter, a StoreRoleMenuAdapter,
 * a layout manager, an item decoration and a TipDialog. The constructor only stores the providers.
 * injectMembers reads each provider once per call and writes the presenter first, through
 * PresenterMembersInjector, then the four fields in turn through the static setters.
 */
package app.store;

import dialog.TipDialog;

import androidx.recyclerview.widget.RecyclerView;

import com.syratix.merchant.mvp.presenter.StoreRolePresenter;
import com.syratix.merchant.mvp.ui.store.adapter.StoreRoleMenuAdapter;
import com.syratix.merchant.mvp.ui.store.fragment.StoreRoleDetailFragment;

import javax.inject.Provider;

import app.base2.PresenterMembersInjector;

public final class StoreRoleDetailFragmentInjector implements dagger.MembersInjector<StoreRoleDetailFragment> {
  public final Provider<StoreRolePresenter> presenterProvider;

  /**
   * Typed to StoreRoleMenuAdapter rather than the SupportQuickAdapter the plain list injectors
   * use, so the binding feeding it must yield that type.
   */
  public final Provider<StoreRoleMenuAdapter> adapterProvider;

  public final Provider<RecyclerView.LayoutManager> layoutManagerProvider;

  public final Provider<RecyclerView.ItemDecoration> itemDecorationProvider;

  /**
   * Fifth constructor argument and the last provider read during injection.
   */
  public final Provider<TipDialog> loadingDialogProvider;

  public StoreRoleDetailFragmentInjector(
      Provider<StoreRolePresenter> mPresenterProvider,
      Provider<StoreRoleMenuAdapter> mAdapterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<RecyclerView.ItemDecoration> mItemDecorationProvider,
      Provider<TipDialog> mLoadingDialogProvider) {
    presenterProvider = mPresenterProvider;
    adapterProvider = mAdapterProvider;
    layoutManagerProvider = mLayoutManagerProvider;
    itemDecorationProvider = mItemDecorationProvider;
    loadingDialogProvider = mLoadingDialogProvider;
  }

  public static dagger.MembersInjector<StoreRoleDetailFragment> create(
      Provider<StoreRolePresenter> mPresenterProvider,
      Provider<StoreRoleMenuAdapter> mAdapterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<RecyclerView.ItemDecoration> mItemDecorationProvider,
      Provider<TipDialog> mLoadingDialogProvider) {
    return new StoreRoleDetailFragmentInjector(mPresenterProvider, mAdapterProvider, mLayoutManagerProvider, mItemDecorationProvider, mLoadingDialogProvider);
  }

  @Override
  public void injectMembers(StoreRoleDetailFragment instance) {
    // Five get() calls run per injection. If one throws, the exception stops the sequence here and
    // the later fields keep their earlier values.
    PresenterMembersInjector.injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectLayoutManager(instance, layoutManagerProvider.get());
    injectItemDecoration(instance, itemDecorationProvider.get());
    injectLoadingDialog(instance, loadingDialogProvider.get());
  }

  /**
   * Writes menuAdapter, not a field named adapter, so renaming that fragment field means changing
   * this line as well.
   */
  public static void injectAdapter(StoreRoleDetailFragment instance,
      StoreRoleMenuAdapter mAdapter) {
    instance.menuAdapter = mAdapter;
  }

  public static void injectLayoutManager(StoreRoleDetailFragment instance,
      RecyclerView.LayoutManager mLayoutManager) {
    instance.layoutManager = mLayoutManager;
  }

  public static void injectItemDecoration(StoreRoleDetailFragment instance,
      RecyclerView.ItemDecoration mItemDecoration) {
    instance.itemDecoration = mItemDecoration;
  }

  /**
   * Static setter for loadingDialog; the value is assigned as given, with no check.
   */
  public static void injectLoadingDialog(StoreRoleDetailFragment instance,
      TipDialog mLoadingDialog) {
    instance.loadingDialog = mLoadingDialog;
  }
}
