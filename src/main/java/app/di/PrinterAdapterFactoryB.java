/*
 * Supplies a SupportQuickAdapter from ProductFilterModule.provideOverTimeTypeAdapter. The factory
 * has no state, so create() always hands back the shared INSTANCE.
 */
package app.di;

import com.syratix.merchant.app.adapter.SupportQuickAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PrinterAdapterFactoryB implements Factory<SupportQuickAdapter> {
  public static final PrinterAdapterFactoryB INSTANCE = new PrinterAdapterFactoryB();

  @Override
  public SupportQuickAdapter get() {
    return provideAdapter();
  }

  public static PrinterAdapterFactoryB create() {
    return INSTANCE;
  }

  public static SupportQuickAdapter provideAdapter() {
    // A null adapter from the module raises a NullPointerException carrying this message.
    return Preconditions.checkNotNull(ProductFilterModule.provideOverTimeTypeAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
