/*
 * Builds a RecyclerView.LayoutManager through OtherStoreModule.provideLayoutManager as a Dagger
 * Factory, using the StoreContract.StoreView supplied by viewProvider.
 */
package app.di;

import androidx.recyclerview.widget.RecyclerView;
import app.contract.StoreContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LayoutManagerFactory4 implements Factory<RecyclerView.LayoutManager> {
  public final Provider<StoreContract.StoreView> viewProvider;

  public LayoutManagerFactory4(Provider<StoreContract.StoreView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  /**
   * Each create() call returns a new factory wrapping the given provider, not a shared instance.
   */
  public static LayoutManagerFactory4 create(Provider<StoreContract.StoreView> viewProvider) {
    return new LayoutManagerFactory4(viewProvider);
  }

  public static RecyclerView.LayoutManager provideLayoutManager(StoreContract.StoreView view) {
    return Preconditions.checkNotNull(OtherStoreModule.provideLayoutManager(view), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RecyclerView.LayoutManager get() {
    // Every get() fetches the view and calls the module method again; a null layout manager throws
    // NullPointerException.
    return provideLayoutManager(viewProvider.get());
  }
}
