/*
 * Supplies a RecyclerView.LayoutManager for the product movement view by passing the current view
 * to MovementProductModule.provideLayoutManager. The provider is stored at construction and read
 * on each get(), and a null manager throws NullPointerException.
 */
package app.di;

import androidx.recyclerview.widget.RecyclerView;

import app.contract.ProductMovementContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProviderLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  public final Provider<ProductMovementContract.View> viewProvider;

  /**
   * Keeps the provider only; no view is resolved yet.
   */
  public ProviderLayoutManagerFactory(Provider<ProductMovementContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    // Each call resolves the view again and asks the module for a manager. This class stores no
    // manager, so reuse depends on whatever wraps it.
    return proxyProvide(viewProvider.get());
  }

  public static ProviderLayoutManagerFactory create(
      Provider<ProductMovementContract.View> viewProvider) {
    return new ProviderLayoutManagerFactory(viewProvider);
  }

  public static RecyclerView.LayoutManager proxyProvide(ProductMovementContract.View view) {
    // The static form accepts an already resolved view; its null check matches the get() path.
    return Preconditions.checkNotNull(MovementProductModule.provideLayoutManager(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
