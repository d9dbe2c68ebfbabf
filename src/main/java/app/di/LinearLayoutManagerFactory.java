/*
 * Supplies a LinearLayoutManager for the product edit view. get() resolves the view from its
 * provider and hands it to ProductCreateModule3.provideLayoutManager, then rejects a null result.
 * The declared type is the concrete LinearLayoutManager, not RecyclerView.LayoutManager.
 */
package app.di;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.contract.ProductEditContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LinearLayoutManagerFactory implements Factory<LinearLayoutManager> {
  public final Provider<ProductEditContract.View> viewProvider;

  public LinearLayoutManagerFactory(Provider<ProductEditContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public LinearLayoutManager get() {
    // The view is fetched at each call. This factory keeps no manager, so any reuse across
    // requests has to come from whatever wraps it.
    return proxyProvide(viewProvider.get());
  }

  public static LinearLayoutManagerFactory create(
      Provider<ProductEditContract.View> viewProvider) {
    return new LinearLayoutManagerFactory(viewProvider);
  }

  public static LinearLayoutManager proxyProvide(ProductEditContract.View view) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(ProductCreateModule3.provideLayoutManager(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
