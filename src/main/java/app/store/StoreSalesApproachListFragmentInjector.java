/*
 * Wires a StoreSalesApproachListFragment with a presenter, a SupportQuickAdapter, and the
 * RecyclerView layout manager and item decoration. The constructor stores the providers, and
 * injectMembers asks each for a value in turn and writes it to the fragment. The presenter goes
 * through the shared helper and the other three through the static setters below.
 */
package app.store;

import androidx.recyclerview.widget.RecyclerView;

import app.base2.PresenterMembersInjector;

import com.syratix.merchant.app.adapter.SupportQuickAdapter;
import com.syratix.merchant.mvp.presenter.StoreSalesApproachPresenter;
import com.syratix.merchant.mvp.ui.store.fragment.StoreSalesApproachListFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreSalesApproachListFragmentInjector implements MembersInjector<StoreSalesApproachListFragment> {
  /**
   * Same presenter type as the detail and simple-list injectors in this package, though each
   * injector keeps its own provider.
   */
  public final Provider<StoreSalesApproachPresenter> presenterProvider;

  public final Provider<SupportQuickAdapter> adapterProvider;

  public final Provider<RecyclerView.LayoutManager> layoutManagerProvider;

  public final Provider<RecyclerView.ItemDecoration> itemDecorationProvider;

  public StoreSalesApproachListFragmentInjector(
      Provider<StoreSalesApproachPresenter> mPresenterProvider,
      Provider<SupportQuickAdapter> mAdapterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<RecyclerView.ItemDecoration> mItemDecorationProvider) {
    this.presenterProvider = mPresenterProvider;
    this.adapterProvider = mAdapterProvider;
    this.layoutManagerProvider = mLayoutManagerProvider;
    this.itemDecorationProvider = mItemDecorationProvider;
  }

  @Override
  public void injectMembers(StoreSalesApproachListFragment instance) {
    // Values are obtained at injection time, one get() per field. Nothing is cached in this class,
    // so a second call fetches new values from every provider.
    PresenterMembersInjector.injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectLayoutManager(instance, layoutManagerProvider.get());
    injectItemDecoration(instance, itemDecorationProvider.get());
  }

  public static MembersInjector<StoreSalesApproachListFragment> create(
      Provider<StoreSalesApproachPresenter> mPresenterProvider,
      Provider<SupportQuickAdapter> mAdapterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<RecyclerView.ItemDecoration> mItemDecorationProvider) {
    return new StoreSalesApproachListFragmentInjector(mPresenterProvider, mAdapterProvider, mLayoutManagerProvider, mItemDecorationProvider);
  }

  /**
   * Static, so a component can set the adapter on a fragment without going through injectMembers.
   * It writes the public adapter field and nothing else.
   */
  public static void injectAdapter(StoreSalesApproachListFragment instance,
      SupportQuickAdapter mAdapter) {
    instance.adapter = mAdapter;
  }

  public static void injectLayoutManager(StoreSalesApproachListFragment instance,
      RecyclerView.LayoutManager mLayoutManager) {
    instance.layoutManager = mLayoutManager;
  }

  public static void injectItemDecoration(StoreSalesApproachListFragment instance,
      RecyclerView.ItemDecoration mItemDecoration) {
    instance.itemDecoration = mItemDecoration;
  }
}
