/*
 * Supplies a RecyclerView.LayoutManager for the store user profile view by handing the resolved
 * view to StatisticDataModule.provideLayoutManager. The provider is saved at construction and read
 * on each get(), and a null manager throws NullPointerException.
 */
package app.di;

import androidx.recyclerview.widget.RecyclerView;

import app.contract.StoreUserProfileContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StoreLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  public final Provider<StoreUserProfileContract.View> viewProvider;

  /**
   * Keeps the provider only; the view is not needed until a manager is requested.
   */
  public StoreLayoutManagerFactory(Provider<StoreUserProfileContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    // Resolves the view anew on every call. No manager is cached here, so any reuse comes from
    // outside this factory.
    return proxyProvide(viewProvider.get());
  }

  public static StoreLayoutManagerFactory create(
      Provider<StoreUserProfileContract.View> viewProvider) {
    return new StoreLayoutManagerFactory(viewProvider);
  }

  public static RecyclerView.LayoutManager proxyProvide(StoreUserProfileContract.View view) {
    // Static form for an already resolved view, with the same null check as get().
    return Preconditions.checkNotNull(StatisticDataModule.provideLayoutManager(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
