/*
 * Hands SupportQuickAdapter instances to the injection graph by delegating to
 * ProductFilterModule.provideDegreeAdapter, and one stateless shared INSTANCE serves every
 * request.
 */
package app.di;

import com.syratix.merchant.app.adapter.SupportQuickAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductFilterModule_ProvideDegreeAdapterFactory implements Factory<SupportQuickAdapter> {
  public static final ProductFilterModule_ProvideDegreeAdapterFactory INSTANCE = new ProductFilterModule_ProvideDegreeAdapterFactory();

  @Override
  public SupportQuickAdapter get() {
    // Nothing is cached here, so each get reaches the module method again.
    return provideAdapter();
  }

  public static ProductFilterModule_ProvideDegreeAdapterFactory getInstance() {
    return INSTANCE;
  }

  public static SupportQuickAdapter provideAdapter() {
    // checkNotNull throws with this message if the module returns null, so callers never receive a
    // null adapter.
    return Preconditions.checkNotNull(ProductFilterModule.provideDegreeAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
