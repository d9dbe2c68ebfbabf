/*
 * Dagger factory that turns a StoreUserContract.View into a RecyclerView.LayoutManager by way of
 * StoreUserModule3; the constructor and create() are equivalent ways to obtain it.
 */
package app.di;

import androidx.recyclerview.widget.RecyclerView;

import javax.inject.Provider;

import app.contract.StoreUserContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds the layout manager through StoreUserModule3, resolving StoreUserContract.View from the
 * provider on every get().
 */
public final class SalesLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  /**
   * Only the provider is stored, so the view need not exist when the factory is built.
   */
  public final Provider<StoreUserContract.View> viewProvider;

  public SalesLayoutManagerFactory(Provider<StoreUserContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    return proxyProvideLayoutManager(viewProvider.get());
  }

  public static SalesLayoutManagerFactory create(Provider<StoreUserContract.View> viewProvider) {
    return new SalesLayoutManagerFactory(viewProvider);
  }

  /**
   * Proxies {@link StoreUserModule3#provideLayoutManager(StoreUserContract.View)}.
   */
  public static RecyclerView.LayoutManager proxyProvideLayoutManager(StoreUserContract.View view) {
    // If StoreUserModule3 returns null, checkNotNull throws a NullPointerException with this
    // message instead of injecting null.
    return Preconditions.checkNotNull(StoreUserModule3.provideLayoutManager(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
