/*
 * Builds a RecyclerView.LayoutManager through DictChildModule.provideLayoutManager as a Dagger
 * Factory, using the KeyValueContract.View obtained from viewProvider.
 */
package app.di;

import androidx.recyclerview.widget.RecyclerView;
import app.contract.KeyValueContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LayoutManagerFactory6 implements Factory<RecyclerView.LayoutManager> {
  public final Provider<KeyValueContract.View> viewProvider;

  public LayoutManagerFactory6(Provider<KeyValueContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  /**
   * Each create() call wraps the given provider in a new factory; there is no shared instance.
   */
  public static LayoutManagerFactory6 create(Provider<KeyValueContract.View> viewProvider) {
    return new LayoutManagerFactory6(viewProvider);
  }

  public static RecyclerView.LayoutManager provideLayoutManager(KeyValueContract.View view) {
    return Preconditions.checkNotNull(DictChildModule.provideLayoutManager(view), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RecyclerView.LayoutManager get() {
    // The view is fetched on every get() and the module asked again; a null result makes
    // checkNotNull throw NullPointerException.
    return provideLayoutManager(viewProvider.get());
  }
}
