/*
 * Stateless Dagger factory for the printer list adapter: get() calls
 * PrinterModule2.provideAdapter, which builds a new PrinterSelectAdapter with null initial data.
 */
package app.di;

import com.syratix.merchant.app.adapter.SupportQuickAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PrinterAdapterFactory implements Factory<SupportQuickAdapter> {
  public static final PrinterAdapterFactory INSTANCE = new PrinterAdapterFactory();

  @Override
  public SupportQuickAdapter get() {
    return provideAdapter();
  }

  public static PrinterAdapterFactory getInstance() {
    return INSTANCE;
  }

  public static SupportQuickAdapter provideAdapter() {
    // A null result is rejected with a NullPointerException.
    return Preconditions.checkNotNull(PrinterModule2.provideAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
