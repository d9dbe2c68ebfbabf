/*
 * Gives Dagger the RecyclerView.LayoutManager for the store role view. get() resolves
 * StoreRoleContract.View on each call and passes it to the static provideLayoutManager, which
 * defers to StoreRoleModule2. The factory holds only the view provider and caches no layout
 * manager.
 */
package app.di;

import androidx.recyclerview.widget.RecyclerView;

import javax.inject.Provider;

import app.contract.StoreRoleContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StoreRoleLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  public final Provider<StoreRoleContract.View> viewProvider;

  public StoreRoleLayoutManagerFactory(Provider<StoreRoleContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    // This manager comes from StoreRoleModule2, although StoreRoleModule3 also has a layoutManager
    // method for the same view type.
    return provideLayoutManager(viewProvider.get());
  }

  public static StoreRoleLayoutManagerFactory create(
      Provider<StoreRoleContract.View> viewProvider) {
    return new StoreRoleLayoutManagerFactory(viewProvider);
  }

  public static RecyclerView.LayoutManager provideLayoutManager(StoreRoleContract.View view) {
    // Delegates to StoreRoleModule2.provideLayoutManager. A null from it fails with a
    // NullPointerException.
    return Preconditions.checkNotNull(
        StoreRoleModule2.provideLayoutManager(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
