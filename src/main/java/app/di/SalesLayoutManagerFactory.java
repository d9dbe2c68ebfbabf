package app.di;

import androidx.recyclerview.widget.RecyclerView;

import javax.inject.Provider;

import app.contract.StoreUserContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds the layout manager through StoreUserModule3, resolving StoreUserContract.View2 from the
 * provider on every get().
 */
public final class SalesLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  public final Provider<StoreUserContract.View2> viewProvider;

  public SalesLayoutManagerFactory(Provider<StoreUserContract.View2> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    // No view is cached, so each call uses whatever the provider returns then.
    return proxyProvideLayoutManager(viewProvider.get());
  }

  public static SalesLayoutManagerFactory create(Provider<StoreUserContract.View2> viewProvider) {
    return new SalesLayoutManagerFactory(viewProvider);
  }

  /**
   * Proxies {@link StoreUserModule3#provideLayoutManager(StoreUserContract.View2)}.
   */
  public static RecyclerView.LayoutManager proxyProvideLayoutManager(StoreUserContract.View2 view) {
    // A null layout manager throws NullPointerException rather than being injected.
    return Preconditions.checkNotNull(StoreUserModule3.provideLayoutManager(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
