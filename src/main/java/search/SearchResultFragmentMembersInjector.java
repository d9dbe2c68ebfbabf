/*
 * Sets up a SearchResultFragment in one pass. The presenter goes in through the shared
 * PresenterMembersInjector helper, and the adapter, layout manager and item decoration go in
 * through this class's own static setters. The four providers are fixed at construction, and each
 * injectMembers call draws one object from each in a set order, so whether two fragments share an
 * object depends on the providers' bindings.
 */
package search;

import androidx.recyclerview.widget.RecyclerView;
import app.base2.PresenterMembersInjector;
import com.syratix.merchant.app.adapter.SupportQuickAdapter;
import com.syratix.merchant.mvp.presenter.SearchResultPresenter;
import com.syratix.merchant.mvp.ui.search.fragment.SearchResultFragment;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills SearchResultFragment's injected fields (adapter, layoutManager, itemDecoration) from the
 * providers held here.
 */
public final class SearchResultFragmentMembersInjector implements MembersInjector<SearchResultFragment> {
  /**
   * Final and assigned only in the constructor, so an injector draws from the same providers for
   * its whole life.
   */
  public final Provider<SearchResultPresenter> presenterProvider;

  public final Provider<SupportQuickAdapter> adapterProvider;

  public final Provider<RecyclerView.LayoutManager> layoutManagerProvider;

  public final Provider<RecyclerView.ItemDecoration> itemDecorationProvider;

  /**
   * Providers are stored unchecked; a null one fails with a NullPointerException only when
   * injectMembers calls its get.
   */
  public SearchResultFragmentMembersInjector(
      Provider<SearchResultPresenter> mPresenterProvider,
      Provider<SupportQuickAdapter> mAdapterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<RecyclerView.ItemDecoration> mItemDecorationProvider) {
    this.presenterProvider = mPresenterProvider;
    this.adapterProvider = mAdapterProvider;
    this.layoutManagerProvider = mLayoutManagerProvider;
    this.itemDecorationProvider = mItemDecorationProvider;
  }

  public static MembersInjector<SearchResultFragment> create(
      Provider<SearchResultPresenter> mPresenterProvider,
      Provider<SupportQuickAdapter> mAdapterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<RecyclerView.ItemDecoration> mItemDecorationProvider) {
    // Same as calling the constructor, but typed as the MembersInjector interface.
    return new SearchResultFragmentMembersInjector(mPresenterProvider, mAdapterProvider, mLayoutManagerProvider, mItemDecorationProvider);
  }

  /**
   * Calls each provider's get once per call, presenter first.
   */
  @Override
  public void injectMembers(SearchResultFragment instance) {
    PresenterMembersInjector.injectPresenter(instance, presenterProvider.get());
    // If a get call throws, fields written before it keep their new values and later ones are left
    // as they were.
    injectAdapter(instance, adapterProvider.get());
    injectLayoutManager(instance, layoutManagerProvider.get());
    injectItemDecoration(instance, itemDecorationProvider.get());
  }

  /**
   * Each static setter writes one field and can be used alone. The instance must not be null.
   */
  public static void injectAdapter(SearchResultFragment instance, SupportQuickAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectLayoutManager(SearchResultFragment instance, RecyclerView.LayoutManager layoutManager) {
    instance.layoutManager = layoutManager;
  }

  public static void injectItemDecoration(SearchResultFragment instance, RecyclerView.ItemDecoration itemDecoration) {
    instance.itemDecoration = itemDecoration;
  }
}
