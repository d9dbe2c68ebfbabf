/*
 * Dagger factory for the unqualified LayoutManager of a SearchHistoryContract.View, taken from
 * SearchModule.provideLinearLayoutManager. It keeps the view Provider and reads the view on each
 * get().
 */
package app.di;

import androidx.recyclerview.widget.RecyclerView.LayoutManager;
import app.contract.SearchHistoryContract;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchLayoutManagerProviderFactory implements Factory<LayoutManager> {
  public final Provider<SearchHistoryContract.View> viewProvider;

  public SearchLayoutManagerProviderFactory(final Provider<SearchHistoryContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public LayoutManager get() {
    return proxyProvideLayoutManager(viewProvider.get());
  }

  public static SearchLayoutManagerProviderFactory create(
      final Provider<SearchHistoryContract.View> viewProvider) {
    return new SearchLayoutManagerProviderFactory(viewProvider);
  }

  public static LayoutManager proxyProvideLayoutManager(final SearchHistoryContract.View view) {
    // SearchModule builds a new vertical LinearLayoutManager on each call, so repeated get() calls
    // return separate managers; a null would throw NullPointerException.
    final LayoutManager instance = SearchModule.provideLinearLayoutManager(view);
    if (instance == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return instance;
  }
}
