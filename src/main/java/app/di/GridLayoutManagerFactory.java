/*
 * Produces the GridLayoutManager for the product edit screen by handing a resolved
 * ProductEditContract.View and CategoryRightAdapter to
 * ProductCreateModule.provideSpanLayoutManager. Both dependencies arrive as providers and are
 * resolved only inside get(), so each call requests a fresh pair and no manager is cached.
 */
package app.di;

import androidx.recyclerview.widget.GridLayoutManager;

import com.syratix.merchant.mvp.ui.product.adapter.CategoryRightAdapter;

import javax.inject.Provider;

import app.contract.ProductEditContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GridLayoutManagerFactory implements Factory<GridLayoutManager> {
  public final Provider<ProductEditContract.View> viewProvider;

  public final Provider<CategoryRightAdapter> adapterProvider;

  public GridLayoutManagerFactory(
      Provider<ProductEditContract.View> viewProvider,
      Provider<CategoryRightAdapter> adapterProvider) {
    this.viewProvider = viewProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public GridLayoutManager get() {
    // Arguments are evaluated left to right, so the view is resolved before the adapter; if the
    // view provider throws, the adapter provider is never asked.
    return provideGridLayoutManager(viewProvider.get(), adapterProvider.get());
  }

  public static GridLayoutManagerFactory create(
      Provider<ProductEditContract.View> viewProvider,
      Provider<CategoryRightAdapter> adapterProvider) {
    return new GridLayoutManagerFactory(viewProvider, adapterProvider);
  }

  public static GridLayoutManager provideGridLayoutManager(
      ProductEditContract.View view, CategoryRightAdapter adapter) {
    return Preconditions.checkNotNull(
        ProductCreateModule.provideSpanLayoutManager(view, adapter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
