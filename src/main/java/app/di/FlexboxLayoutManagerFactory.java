/*
 * Supplies the search history FlexboxLayoutManager: get() reads a SearchHistoryContract.View from
 * viewProvider and passes it to SearchModule.provideHistoryLayoutManager via the static
 * provideFlexboxLayoutManager.
 */
package app.di;

import com.google.android.flexbox.FlexboxLayoutManager;
import app.contract.SearchHistoryContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FlexboxLayoutManagerFactory implements Factory<FlexboxLayoutManager> {
  public final Provider<SearchHistoryContract.View> viewProvider;

  public FlexboxLayoutManagerFactory(Provider<SearchHistoryContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public FlexboxLayoutManager get() {
    // The view is fetched on every call and nothing is cached here, so each get() goes through the
    // module again.
    return provideFlexboxLayoutManager(viewProvider.get());
  }

  public static FlexboxLayoutManagerFactory create(
      Provider<SearchHistoryContract.View> viewProvider) {
    return new FlexboxLayoutManagerFactory(viewProvider);
  }

  public static FlexboxLayoutManager provideFlexboxLayoutManager(SearchHistoryContract.View view) {
    return Preconditions.checkNotNull(SearchModule.provideHistoryLayoutManager(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
