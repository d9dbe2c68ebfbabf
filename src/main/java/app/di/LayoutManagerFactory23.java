/*
 * Supplies a RecyclerView.LayoutManager for the product search screen: get() reads a
 * ProductSearchContract.View from viewProvider and hands it to
 * ProductDateModule.provideLinearLayoutManager through the static provideLayoutManager.
 */
package app.di;

import androidx.recyclerview.widget.RecyclerView;

import app.contract.ProductSearchContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LayoutManagerFactory23 implements Factory<RecyclerView.LayoutManager> {
  public final Provider<ProductSearchContract.View> viewProvider;

  public LayoutManagerFactory23(Provider<ProductSearchContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    return provideLayoutManager(viewProvider.get());
  }

  public static LayoutManagerFactory23 create(
      Provider<ProductSearchContract.View> viewProvider) {
    return new LayoutManagerFactory23(viewProvider);
  }

  public static RecyclerView.LayoutManager provideLayoutManager(ProductSearchContract.View view) {
    // The declared result is the general LayoutManager type, so injection points receive it as
    // that type; a null result throws with this message.
    return Preconditions.checkNotNull(ProductDateModule.provideLinearLayoutManager(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
