/*
 * Stateless Dagger factory that returns the SupportQuickAdapter built by
 * StoreProductModule.provideProductChoiceAdapter; a single shared INSTANCE is enough because it
 * has nothing to configure.
 */
package app.di;

import com.syratix.merchant.app.adapter.SupportQuickAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductChoiceAdapterFactory implements Factory<SupportQuickAdapter> {
  public static final ProductChoiceAdapterFactory INSTANCE = new ProductChoiceAdapterFactory();

  @Override
  public SupportQuickAdapter get() {
    return provideAdapter();
  }

  public static ProductChoiceAdapterFactory getInstance() {
    return INSTANCE;
  }

  public static SupportQuickAdapter provideAdapter() {
    // Rejects a null adapter with a NullPointerException rather than injecting it.
    return Preconditions.checkNotNull(StoreProductModule.provideProductChoiceAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
