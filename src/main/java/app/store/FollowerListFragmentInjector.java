/*
 * Supplies a FollowerListFragment with its StoreFollowerPresenter, list adapter, layout manager
 * and item decoration. The constructor and create only keep the four providers, and nothing is
 * fetched until injectMembers runs. That method reads each provider once per call and writes the
 * results into the fragment: the presenter through PresenterMembersInjector, the other three
 * through the static setters here.
 */
package app.store;

import androidx.recyclerview.widget.RecyclerView;

import com.syratix.merchant.app.adapter.SupportQuickAdapter;
import com.syratix.merchant.mvp.presenter.StoreFollowerPresenter;
import com.syratix.merchant.mvp.ui.store.fragment.FollowerListFragment;

import javax.inject.Provider;

import app.base2.PresenterMembersInjector;

public final class FollowerListFragmentInjector implements dagger.MembersInjector<FollowerListFragment> {
  /**
   * Final and set only by the constructor, so one injector hands the same four providers' output
   * to every fragment it fills.
   */
  public final Provider<StoreFollowerPresenter> presenterProvider;

  public final Provider<SupportQuickAdapter> adapterProvider;

  public final Provider<RecyclerView.LayoutManager> layoutManagerProvider;

  public final Provider<RecyclerView.ItemDecoration> itemDecorationProvider;

  /**
   * The providers are stored without checks; a null one fails only later, with a
   * NullPointerException when injectMembers calls get() on it.
   */
  public FollowerListFragmentInjector(
      Provider<StoreFollowerPresenter> mPresenterProvider,
      Provider<SupportQuickAdapter> mAdapterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<RecyclerView.ItemDecoration> mItemDecorationProvider) {
    presenterProvider = mPresenterProvider;
    adapterProvider = mAdapterProvider;
    layoutManagerProvider = mLayoutManagerProvider;
    itemDecorationProvider = mItemDecorationProvider;
  }

  /**
   * Returns the interface type, so callers hold only a dagger.MembersInjector; it does nothing
   * beyond calling the constructor.
   */
  public static dagger.MembersInjector<FollowerListFragment> create(
      Provider<StoreFollowerPresenter> mPresenterProvider,
      Provider<SupportQuickAdapter> mAdapterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<RecyclerView.ItemDecoration> mItemDecorationProvider) {
    return new FollowerListFragmentInjector(mPresenterProvider, mAdapterProvider, mLayoutManagerProvider, mItemDecorationProvider);
  }

  @Override
  public void injectMembers(FollowerListFragment instance) {
    // The presenter goes through PresenterMembersInjector.injectPresenter, while the other three fields are assigned directly by the
    // static helpers below.
    PresenterMembersInjector.injectPresenter(instance, presenterProvider.get());
    // Each call reads the providers again, so injecting the same fragment twice makes eight get()
    // calls and leaves whatever the second round returned.
    injectAdapter(instance, adapterProvider.get());
    injectLayoutManager(instance, layoutManagerProvider.get());
    injectItemDecoration(instance, itemDecorationProvider.get());
  }

  /**
   * Public and static so one field can be set without an injector instance; the value is written
   * as given, with no null check.
   */
  public static void injectAdapter(FollowerListFragment instance, SupportQuickAdapter mAdapter) {
    instance.adapter = mAdapter;
  }

  public static void injectLayoutManager(FollowerListFragment instance,
      RecyclerView.LayoutManager mLayoutManager) {
    instance.layoutManager = mLayoutManager;
  }

  public static void injectItemDecoration(FollowerListFragment instance,
      RecyclerView.ItemDecoration mItemDecoration) {
    instance.itemDecoration = mItemDecoration;
  }
}
