/*
 * Dagger factory that supplies a RecyclerView.LayoutManager by resolving a
 * ProductSearchContract.View from its provider and passing it to
 * StoreProductModule.provideLayoutManager.
 */
package app.di;

import androidx.recyclerview.widget.RecyclerView;

import javax.inject.Provider;

import app.contract.ProductSearchContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  public final Provider<ProductSearchContract.View> viewProvider;

  /**
   * Only the provider is held, not the view, so building the factory does not require the view to
   * exist yet.
   */
  public ProductLayoutManagerFactory(Provider<ProductSearchContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    // Each get() resolves the view again and calls the module; nothing is cached.
    return proxyProvideLayoutManager(viewProvider.get());
  }

  public static ProductLayoutManagerFactory create(Provider<ProductSearchContract.View> viewProvider) {
    return new ProductLayoutManagerFactory(viewProvider);
  }

  /**
   * Proxies {@link StoreProductModule#provideLayoutManager(ProductSearchContract.View)}.
   */
  public static RecyclerView.LayoutManager proxyProvideLayoutManager(ProductSearchContract.View view) {
    // A null layout manager fails fast with a NullPointerException.
    return Preconditions.checkNotNull(StoreProductModule.provideLayoutManager(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
