/*
 * Dagger factory that turns the current StoreContract.StoreView into a RecyclerView LayoutManager
 * via StoreModule2.provideLayoutManager. Unlike the stateless factories, it holds a view Provider,
 * so create() makes a new factory each time and the view is looked up at each get().
 */
package app.di;

import androidx.recyclerview.widget.RecyclerView.LayoutManager;
import app.contract.StoreContract;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class LayoutManagerProviderFactory implements Factory<LayoutManager> {
  public final Provider<StoreContract.StoreView> viewProvider;

  public LayoutManagerProviderFactory(final Provider<StoreContract.StoreView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public LayoutManager get() {
    return proxyProvideLayoutManager(viewProvider.get());
  }

  public static LayoutManagerProviderFactory create(
      final Provider<StoreContract.StoreView> viewProvider) {
    return new LayoutManagerProviderFactory(viewProvider);
  }

  public static LayoutManager proxyProvideLayoutManager(final StoreContract.StoreView view) {
    // A null from the module is rejected with NullPointerException instead of being injected.
    final LayoutManager instance = StoreModule2.provideLayoutManager(view);
    if (instance == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return instance;
  }
}
