/*
 * Supplies the RecyclerView.LayoutManager for the product search view. get() reads the view from
 * its provider, ProductModule.provideLayoutManager builds the manager from it, and a null result
 * is rejected.
 */
package app.di;

import androidx.recyclerview.widget.RecyclerView;

import javax.inject.Provider;

import app.contract.ProductSearchContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LayoutManagerFactory8 implements Factory<RecyclerView.LayoutManager> {
  /**
   * Read on every get() call rather than once, so each call uses whatever view the provider
   * returns at that moment.
   */
  public final Provider<ProductSearchContract.View> viewProvider;

  public LayoutManagerFactory8(Provider<ProductSearchContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    return provideLayoutManager(viewProvider.get());
  }

  public static LayoutManagerFactory8 create(
      Provider<ProductSearchContract.View> viewProvider) {
    return new LayoutManagerFactory8(viewProvider);
  }

  /**
   * Static entry point for callers that already hold the view. A null from the module raises a
   * NullPointerException carrying this message.
   */
  public static RecyclerView.LayoutManager provideLayoutManager(ProductSearchContract.View view) {
    return Preconditions.checkNotNull(ProductModule.provideLayoutManager(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
