/*
 * Supplies a StoreRoleSelectFragment with a StoreRolePresenter, a StoreRoleSelectAdapter, a layout
 * manager and an item decoration. The constructor keeps the four providers untouched. Each
 * injectMembers call reads them once, passes the presenter to PresenterMembersInjector and assigns
 * the other three fields through the static setters.
 */
package app.store;

import androidx.recyclerview.widget.RecyclerView;

import com.syratix.merchant.mvp.presenter.StoreRolePresenter;
import com.syratix.merchant.mvp.ui.store.adapter.StoreRoleSelectAdapter;
import com.syratix.merchant.mvp.ui.store.fragment.StoreRoleSelectFragment;

import javax.inject.Provider;

import app.base2.PresenterMembersInjector;

public final class StoreRoleSelectFragmentInjector implements dagger.MembersInjector<StoreRoleSelectFragment> {
  public final Provider<StoreRolePresenter> presenterProvider;

  /**
   * Typed to StoreRoleSelectAdapter, not SupportQuickAdapter, so the binding behind it must supply
   * that type.
   */
  public final Provider<StoreRoleSelectAdapter> adapterProvider;

  public final Provider<RecyclerView.LayoutManager> layoutManagerProvider;

  public final Provider<RecyclerView.ItemDecoration> itemDecorationProvider;

  /**
   * Stores the providers without checks; a null one fails with a NullPointerException only on its
   * first get().
   */
  public StoreRoleSelectFragmentInjector(
      Provider<StoreRolePresenter> mPresenterProvider,
      Provider<StoreRoleSelectAdapter> mAdapterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<RecyclerView.ItemDecoration> mItemDecorationProvider) {
    presenterProvider = mPresenterProvider;
    adapterProvider = mAdapterProvider;
    layoutManagerProvider = mLayoutManagerProvider;
    itemDecorationProvider = mItemDecorationProvider;
  }

  /**
   * Thin factory over the constructor, returning the injector as a dagger.MembersInjector.
   */
  public static dagger.MembersInjector<StoreRoleSelectFragment> create(
      Provider<StoreRolePresenter> mPresenterProvider,
      Provider<StoreRoleSelectAdapter> mAdapterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<RecyclerView.ItemDecoration> mItemDecorationProvider) {
    return new StoreRoleSelectFragmentInjector(mPresenterProvider, mAdapterProvider, mLayoutManagerProvider, mItemDecorationProvider);
  }

  @Override
  public void injectMembers(StoreRoleSelectFragment instance) {
    // The presenter goes first through PresenterMembersInjector.injectPresenter, then adapter, layout manager and decoration. Each
    // provider is read once per call.
    PresenterMembersInjector.injectPresenter(instance, presenterProvider.get());
    // Injecting one fragment twice makes eight get() calls, and the fields end with the second
    // round's values.
    injectAdapter(instance, adapterProvider.get());
    injectLayoutManager(instance, layoutManagerProvider.get());
    injectItemDecoration(instance, itemDecorationProvider.get());
  }

  /**
   * Static setter that writes adapter directly and needs no injector instance.
   */
  public static void injectAdapter(StoreRoleSelectFragment instance,
      StoreRoleSelectAdapter mAdapter) {
    instance.adapter = mAdapter;
  }

  public static void injectLayoutManager(StoreRoleSelectFragment instance,
      RecyclerView.LayoutManager mLayoutManager) {
    instance.layoutManager = mLayoutManager;
  }

  public static void injectItemDecoration(StoreRoleSelectFragment instance,
      RecyclerView.ItemDecoration mItemDecoration) {
    instance.itemDecoration = mItemDecoration;
  }
}
