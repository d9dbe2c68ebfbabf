/*
 * Dagger factory that builds a RecyclerView.LayoutManager for a ProductEditContract.View: it takes
 * the view from its provider and passes it to ProductCreateModule2.provideLayoutManager.
 */
package app.di;

import androidx.recyclerview.widget.RecyclerView;

import app.contract.ProductEditContract;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductEditLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  public final Provider<ProductEditContract.View> viewProvider;

  public ProductEditLayoutManagerFactory(Provider<ProductEditContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    // The view is fetched from the provider on every get() and the factory caches nothing, so each
    // call returns whatever the module yields for that call.
    return proxyProvideLayoutManager(viewProvider.get());
  }

  public static ProductEditLayoutManagerFactory create(Provider<ProductEditContract.View> viewProvider) {
    return new ProductEditLayoutManagerFactory(viewProvider);
  }

  /**
   * Proxies {@link ProductCreateModule2#provideLayoutManager(ProductEditContract.View)}.
   */
  public static RecyclerView.LayoutManager proxyProvideLayoutManager(ProductEditContract.View view) {
    // checkNotNull throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(ProductCreateModule2.provideLayoutManager(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
