/*
 * Supplies a RecyclerView.ItemDecoration from PrinterModule2.provideItemDecoration. The factory is
 * stateless, so create() always returns the single shared INSTANCE.
 */
package app.di;

import androidx.recyclerview.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderItemDecorationFactory2 implements Factory<RecyclerView.ItemDecoration> {
  public static final OrderItemDecorationFactory2 INSTANCE = new OrderItemDecorationFactory2();

  @Override
  public RecyclerView.ItemDecoration get() {
    return provideItemDecoration();
  }

  public static OrderItemDecorationFactory2 create() {
    return INSTANCE;
  }

  public static RecyclerView.ItemDecoration provideItemDecoration() {
    // checkNotNull turns a null module result into a NullPointerException with this message.
    return Preconditions.checkNotNull(PrinterModule2.provideItemDecoration(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
