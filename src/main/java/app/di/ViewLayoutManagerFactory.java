/*
 * Supplies a RecyclerView.LayoutManager for the user store view by passing the resolved view to
 * UserFollowModule.provideLayoutManager. The provider is kept from construction and read on each
 * get(), and a null result throws NullPointerException.
 */
package app.di;

import androidx.recyclerview.widget.RecyclerView;

import app.contract.UserStoreContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  public final Provider<UserStoreContract.View> viewProvider;

  /**
   * Stores the provider only, so the factory can be built before the view exists.
   */
  public ViewLayoutManagerFactory(Provider<UserStoreContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    // The view is fetched per call. No manager is cached here, so each get() goes back to the
    // module.
    return proxyProvide(viewProvider.get());
  }

  public static ViewLayoutManagerFactory create(Provider<UserStoreContract.View> viewProvider) {
    return new ViewLayoutManagerFactory(viewProvider);
  }

  public static RecyclerView.LayoutManager proxyProvide(UserStoreContract.View view) {
    return Preconditions.checkNotNull(UserFollowModule.provideLayoutManager(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
