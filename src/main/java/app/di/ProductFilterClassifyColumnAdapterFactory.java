/*
 * Supplies the ProductFilterClassifyColumnAdapter built by
 * ProductFilterModule.provideClassifyColumnAdapter as a Dagger Factory; having no state, it is
 * reached through the single shared INSTANCE that create() always returns.
 */
package app.di;

import com.syratix.merchant.mvp.ui.product.adapter.ProductFilterClassifyColumnAdapter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductFilterClassifyColumnAdapterFactory implements Factory<ProductFilterClassifyColumnAdapter> {
  public static final ProductFilterClassifyColumnAdapterFactory INSTANCE = new ProductFilterClassifyColumnAdapterFactory();

  public static ProductFilterClassifyColumnAdapterFactory create() {
    return INSTANCE;
  }

  public static ProductFilterClassifyColumnAdapter provideProductFilterClassifyColumnAdapter() {
    // Each call runs the module method again; checkNotNull throws NullPointerException if it
    // yields null.
    return Preconditions.checkNotNull(ProductFilterModule.provideClassifyColumnAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ProductFilterClassifyColumnAdapter get() {
    return provideProductFilterClassifyColumnAdapter();
  }
}
