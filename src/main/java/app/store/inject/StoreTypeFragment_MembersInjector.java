/*
 * Dagger MembersInjector that wires a StoreTypeFragment's presenter and list pieces. It stores
 * four providers, and each injectMembers call takes one value from each. It sets the presenter
 * through the shared PresenterMembersInjector helper, then assigns adapter, layoutManager and
 * itemDecoration in that order. The static inject methods write one field each and skip the
 * providers, so the same fields can be set by hand.
 */
package app.store.inject;

import androidx.recyclerview.widget.RecyclerView;

import app.base2.PresenterMembersInjector;

import com.syratix.merchant.app.adapter.SupportQuickAdapter;
import com.syratix.merchant.mvp.presenter.StoreManagePresenter;
import com.syratix.merchant.mvp.ui.store.fragment.create.StoreTypeFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreTypeFragment_MembersInjector implements MembersInjector<StoreTypeFragment> {
  public final Provider<StoreManagePresenter> presenterProvider;

  public final Provider<SupportQuickAdapter> adapterProvider;

  /**
   * Typed as the abstract RecyclerView.LayoutManager, so the fragment receives whichever subclass
   * the binding supplies.
   */
  public final Provider<RecyclerView.LayoutManager> layoutManagerProvider;

  /**
   * Also typed abstractly, so the decoration's spacing or dividers come from the binding and not
   * from this class.
   */
  public final Provider<RecyclerView.ItemDecoration> itemDecorationProvider;

  public StoreTypeFragment_MembersInjector(Provider<StoreManagePresenter> mPresenterProvider,
      Provider<SupportQuickAdapter> mAdapterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<RecyclerView.ItemDecoration> mItemDecorationProvider) {
    this.presenterProvider = mPresenterProvider;
    this.adapterProvider = mAdapterProvider;
    this.layoutManagerProvider = mLayoutManagerProvider;
    this.itemDecorationProvider = mItemDecorationProvider;
  }

  /**
   * A value that a provider returns is assigned as it is, with no check, so a null from any
   * binding reaches the fragment's field unchanged.
   */
  @Override
  public void injectMembers(StoreTypeFragment instance) {
    PresenterMembersInjector.injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectLayoutManager(instance, layoutManagerProvider.get());
    injectItemDecoration(instance, itemDecorationProvider.get());
  }

  public static MembersInjector<StoreTypeFragment> create(
      Provider<StoreManagePresenter> mPresenterProvider,
      Provider<SupportQuickAdapter> mAdapterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<RecyclerView.ItemDecoration> mItemDecorationProvider) {
    return new StoreTypeFragment_MembersInjector(mPresenterProvider, mAdapterProvider, mLayoutManagerProvider, mItemDecorationProvider);
  }

  public static void injectAdapter(StoreTypeFragment instance, SupportQuickAdapter mAdapter) {
    instance.adapter = mAdapter;
  }

  public static void injectItemDecoration(StoreTypeFragment instance,
      RecyclerView.ItemDecoration mItemDecoration) {
    instance.itemDecoration = mItemDecoration;
  }

  public static void injectLayoutManager(StoreTypeFragment instance,
      RecyclerView.LayoutManager mLayoutManager) {
    instance.layoutManager = mLayoutManager;
  }
}
