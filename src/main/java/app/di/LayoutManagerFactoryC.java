/*
 * Supplies the RecyclerView.LayoutManager for the printer view. get() fetches the view from its
 * provider and hands it to PrinterModule2.provideLayoutManager, then rejects a null result.
 */
package app.di;

import androidx.recyclerview.widget.RecyclerView;

import javax.inject.Provider;

import app.contract.PrinterContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LayoutManagerFactoryC implements Factory<RecyclerView.LayoutManager> {
  /**
   * Read on every get() call, so the view is resolved only when a layout manager is requested.
   */
  public final Provider<PrinterContract.View> viewProvider;

  public LayoutManagerFactoryC(Provider<PrinterContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    return provideLayoutManager(viewProvider.get());
  }

  public static LayoutManagerFactoryC create(Provider<PrinterContract.View> viewProvider) {
    return new LayoutManagerFactoryC(viewProvider);
  }

  /**
   * Static entry point for callers that already hold the view. A null from the module raises a
   * NullPointerException with this message.
   */
  public static RecyclerView.LayoutManager provideLayoutManager(PrinterContract.View view) {
    return Preconditions.checkNotNull(PrinterModule2.provideLayoutManager(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
