/*
 * Hands SupportQuickAdapter instances to the injection graph through ProductModule.provideAdapter,
 * using one stateless shared INSTANCE.
 */
package app.di;

import com.syratix.merchant.app.adapter.SupportQuickAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductModule_ProvideAdapterFactory implements Factory<SupportQuickAdapter> {
  public static final ProductModule_ProvideAdapterFactory INSTANCE = new ProductModule_ProvideAdapterFactory();

  @Override
  public SupportQuickAdapter get() {
    // Nothing is cached, so every get calls the module method again.
    return provideAdapter();
  }

  public static ProductModule_ProvideAdapterFactory getInstance() {
    return INSTANCE;
  }

  public static SupportQuickAdapter provideAdapter() {
    // A null from the module throws here instead of reaching the caller.
    return Preconditions.checkNotNull(ProductModule.provideAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
