/*
 * Builds a RecyclerView.LayoutManager through ProductCreateModule.provideLayoutManager as a Dagger
 * Factory, using the ProductEditContract.View taken from viewProvider.
 */
package app.di;

import androidx.recyclerview.widget.RecyclerView;
import app.contract.ProductEditContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LayoutManagerFactory22 implements Factory<RecyclerView.LayoutManager> {
  public final Provider<ProductEditContract.View> viewProvider;

  public LayoutManagerFactory22(Provider<ProductEditContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  /**
   * Each create() call returns a separate factory bound to the supplied provider; no shared
   * instance exists.
   */
  public static LayoutManagerFactory22 create(Provider<ProductEditContract.View> viewProvider) {
    return new LayoutManagerFactory22(viewProvider);
  }

  public static RecyclerView.LayoutManager provideLayoutManager(ProductEditContract.View view) {
    return Preconditions.checkNotNull(ProductCreateModule.provideLayoutManager(view), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RecyclerView.LayoutManager get() {
    // The view is fetched on every get() and the module method called again; checkNotNull throws
    // NullPointerException if it returns null.
    return provideLayoutManager(viewProvider.get());
  }
}
