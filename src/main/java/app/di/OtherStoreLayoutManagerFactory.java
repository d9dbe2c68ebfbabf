/*
 * Supplies a RecyclerView.LayoutManager for a ProductSearchContract.View: get() pulls the view
 * from its provider and hands it to StoreProductModule3.provideLayoutManager. Dagger's
 * Preconditions reject a null result with a NullPointerException, so callers always receive a
 * non-null manager.
 */
package app.di;

import androidx.recyclerview.widget.RecyclerView;

import app.contract.ProductSearchContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OtherStoreLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  /**
   * Read on each get(); this factory stores neither the view nor any manager it returns.
   */
  public final Provider<ProductSearchContract.View> viewProvider;

  public OtherStoreLayoutManagerFactory(Provider<ProductSearchContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    return provideLayoutManager(viewProvider.get());
  }

  public static OtherStoreLayoutManagerFactory create(
      Provider<ProductSearchContract.View> viewProvider) {
    return new OtherStoreLayoutManagerFactory(viewProvider);
  }

  public static RecyclerView.LayoutManager provideLayoutManager(ProductSearchContract.View view) {
    return Preconditions.checkNotNull(StoreProductModule3.provideLayoutManager(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
