/*
 * Builds a RecyclerView.LayoutManager through StoreUserModule2.provideLayoutManager as a Dagger
 * Factory, using the StoreUserContract.View that viewProvider yields.
 */
package app.di;

import androidx.recyclerview.widget.RecyclerView;
import app.contract.StoreUserContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LayoutManagerFactory5 implements Factory<RecyclerView.LayoutManager> {
  public final Provider<StoreUserContract.View> viewProvider;

  public LayoutManagerFactory5(Provider<StoreUserContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  /**
   * Returns a separate factory per call, each bound to the provider passed in.
   */
  public static LayoutManagerFactory5 create(Provider<StoreUserContract.View> viewProvider) {
    return new LayoutManagerFactory5(viewProvider);
  }

  public static RecyclerView.LayoutManager provideLayoutManager(StoreUserContract.View view) {
    return Preconditions.checkNotNull(StoreUserModule2.provideLayoutManager(view), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RecyclerView.LayoutManager get() {
    // No caching occurs here: the provider is read and the module method rerun per get(), and null
    // throws NullPointerException.
    return provideLayoutManager(viewProvider.get());
  }
}
