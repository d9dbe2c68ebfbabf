/*
 * Supplies a SupportQuickAdapter from ProductFilterModule.provideProductTypeAdapter. The factory
 * has no state, so create() always hands back the shared INSTANCE.
 */
package app.di;

import com.syratix.merchant.app.adapter.SupportQuickAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PrinterAdapterFactory2 implements Factory<SupportQuickAdapter> {
  public static final PrinterAdapterFactory2 INSTANCE = new PrinterAdapterFactory2();

  @Override
  public SupportQuickAdapter get() {
    return provideAdapter();
  }

  public static PrinterAdapterFactory2 create() {
    return INSTANCE;
  }

  public static SupportQuickAdapter provideAdapter() {
    // A null adapter from the module raises a NullPointerException carrying this message.
    return Preconditions.checkNotNull(ProductFilterModule.provideProductTypeAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
