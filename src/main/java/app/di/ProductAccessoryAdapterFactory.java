/*
 * Supplies the ProductAccessoryAdapter from ProductAccessoryModule.provideAccessoryAdapter, under
 * its concrete type. It has no dependencies, so it keeps one shared instance. get() calls the
 * static method, which throws NullPointerException if the module returns null.
 */
package app.di;

import com.syratix.merchant.mvp.ui.product.adapter.ProductAccessoryAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductAccessoryAdapterFactory implements Factory<ProductAccessoryAdapter> {
  public static final ProductAccessoryAdapterFactory instance = new ProductAccessoryAdapterFactory();

  public static ProductAccessoryAdapterFactory getInstance() {
    return instance
        ;
  }
  
  @Override
  public ProductAccessoryAdapter get() {
    return provideProductAccessoryAdapter();
  }

  public static ProductAccessoryAdapter provideProductAccessoryAdapter() {
    return Preconditions.checkNotNull(ProductAccessoryModule.provideAccessoryAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
