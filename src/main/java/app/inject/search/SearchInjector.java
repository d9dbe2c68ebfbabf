/*
 * Implements Dagger's MembersInjector for SearchFragment. The constructor captures six providers,
 * and every injectMembers call takes one value from each and writes it into the fragment. The
 * presenter is handed to the shared PresenterMembersInjector helper. The three
 * SupportQuickAdapters and two FlexboxLayoutManagers go through the static setters here. Each
 * setter is named after its provider but writes the field given by its parameter: the tag adapter
 * lands in historyAdapter, the history adapter in hotClassifyAdapter, the result adapter in
 * hotSearchAdapter, and the tag layout manager in hotSearchLayoutManager.
 */
package app.inject.search;

import app.base2.PresenterMembersInjector;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.syratix.merchant.app.adapter.SupportQuickAdapter;
import com.syratix.merchant.mvp.presenter.SearchPresenter;
import com.syratix.merchant.mvp.ui.search.fragment.SearchFragment;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills SearchFragment's injected fields (historyAdapter, hotClassifyAdapter, hotSearchAdapter,
 * hotSearchLayoutManager, historyLayoutManager) from the providers held here.
 */
public final class SearchInjector implements MembersInjector<SearchFragment> {
  /**
   * Kept for the injector's lifetime and asked again on every injectMembers call, so whether the
   * fragment gets a shared or a fresh presenter depends on the binding behind this provider.
   */
  public final Provider<SearchPresenter> presenterProvider;

  /**
   * Its value is written to SearchFragment.historyAdapter, by way of injectTagAdapter.
   */
  public final Provider<SupportQuickAdapter> tagAdapterProvider;

  /**
   * Its value is written to hotClassifyAdapter, by way of injectHistoryAdapter.
   */
  public final Provider<SupportQuickAdapter> historyAdapterProvider;

  /**
   * Its value is written to hotSearchAdapter, by way of injectResultAdapter.
   */
  public final Provider<SupportQuickAdapter> resultAdapterProvider;

  /**
   * Its value is written to hotSearchLayoutManager, by way of injectTagLayoutManager.
   */
  public final Provider<FlexboxLayoutManager> tagLayoutManagerProvider;

  public final Provider<FlexboxLayoutManager> historyLayoutManagerProvider;

  public SearchInjector(
      Provider<SearchPresenter> mPresenterProvider,
      Provider<SupportQuickAdapter> mTagAdapterProvider,
      Provider<SupportQuickAdapter> mHistoryAdapterProvider,
      Provider<SupportQuickAdapter> mResultAdapterProvider,
      Provider<FlexboxLayoutManager> mTagLayoutManagerProvider,
      Provider<FlexboxLayoutManager> mHistoryLayoutManagerProvider) {
    // Providers are stored without null checks; a null one fails with a NullPointerException only
    // when injectMembers calls get on it.
    this.presenterProvider = mPresenterProvider;
    this.tagAdapterProvider = mTagAdapterProvider;
    this.historyAdapterProvider = mHistoryAdapterProvider;
    this.resultAdapterProvider = mResultAdapterProvider;
    this.tagLayoutManagerProvider = mTagLayoutManagerProvider;
    this.historyLayoutManagerProvider = mHistoryLayoutManagerProvider;
  }

  public static MembersInjector<SearchFragment> create(
      Provider<SearchPresenter> mPresenterProvider,
      Provider<SupportQuickAdapter> mTagAdapterProvider,
      Provider<SupportQuickAdapter> mHistoryAdapterProvider,
      Provider<SupportQuickAdapter> mResultAdapterProvider,
      Provider<FlexboxLayoutManager> mTagLayoutManagerProvider,
      Provider<FlexboxLayoutManager> mHistoryLayoutManagerProvider) {
    // Returns the new injector typed as the Dagger interface, so callers depend only on
    // injectMembers.
    return new SearchInjector(mPresenterProvider, mTagAdapterProvider, mHistoryAdapterProvider, mResultAdapterProvider, mTagLayoutManagerProvider, mHistoryLayoutManagerProvider);
  }

  /**
   * Calls each provider's get once per call, presenter first.
   */
  @Override
  public void injectMembers(SearchFragment instance) {
    // Steps run in order, so a failing get leaves earlier fields set: if the result adapter
    // provider throws at the fourth step, the presenter, historyAdapter and hotClassifyAdapter are
    // already written and both layout manager fields keep their old values.
    PresenterMembersInjector.injectPresenter(instance, presenterProvider.get());
    injectTagAdapter(instance, tagAdapterProvider.get());
    injectHistoryAdapter(instance, historyAdapterProvider.get());
    injectResultAdapter(instance, resultAdapterProvider.get());
    injectTagLayoutManager(instance, tagLayoutManagerProvider.get());
    injectHistoryLayoutManager(instance, historyLayoutManagerProvider.get());
  }

  /**
   * Each static setter writes one field and can be used alone. The instance must not be null.
   */
  public static void injectTagAdapter(SearchFragment instance, SupportQuickAdapter historyAdapter) {
    // The parameter is historyAdapter, so the value injectMembers passes from tagAdapterProvider
    // ends up in the fragment's history adapter field.
    instance.historyAdapter = historyAdapter;
  }

  public static void injectHistoryAdapter(SearchFragment instance, SupportQuickAdapter hotClassifyAdapter) {
    instance.hotClassifyAdapter = hotClassifyAdapter;
  }

  public static void injectResultAdapter(SearchFragment instance, SupportQuickAdapter hotSearchAdapter) {
    instance.hotSearchAdapter = hotSearchAdapter;
  }

  public static void injectTagLayoutManager(SearchFragment instance, FlexboxLayoutManager hotSearchLayoutManager) {
    // Writes hotSearchLayoutManager even though the method and provider carry the tag name.
    instance.hotSearchLayoutManager = hotSearchLayoutManager;
  }

  public static void injectHistoryLayoutManager(SearchFragment instance, FlexboxLayoutManager historyLayoutManager) {
    instance.historyLayoutManager = historyLayoutManager;
  }
}
