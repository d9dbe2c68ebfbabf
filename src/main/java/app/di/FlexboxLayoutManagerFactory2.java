/*
 * Builds the FlexboxLayoutManager for SearchHistoryContract.View through
 * SearchModule.provideHotSearchLayoutManager. The view is taken from the Provider only when get()
 * runs, so the factory can be wired before the view exists. The static method does the same work
 * for a caller that holds the view, and it throws NullPointerException if the module returns null.
 */
package app.di;

import com.google.android.flexbox.FlexboxLayoutManager;

import javax.inject.Provider;

import app.contract.SearchHistoryContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FlexboxLayoutManagerFactory2 implements Factory<FlexboxLayoutManager> {
  public final Provider<SearchHistoryContract.View> viewProvider;

  public FlexboxLayoutManagerFactory2(Provider<SearchHistoryContract.View> viewProvider) {
    
    this
            .viewProvider = viewProvider;
  }
  
  @Override
  public FlexboxLayoutManager get() {
    return provideFlexboxLayoutManager(viewProvider.get());
  }

  public static FlexboxLayoutManagerFactory2 create(Provider<SearchHistoryContract.View> viewProvider) {
    return new FlexboxLayoutManagerFactory2(viewProvider)
        ;
  }

  public static FlexboxLayoutManager provideFlexboxLayoutManager(
      SearchHistoryContract.View view) {
    return Preconditions.checkNotNull(SearchModule.provideHotSearchLayoutManager(view), "Cannot return null from a non-@Nullable @Provides method")
          ;
  }
}
