/*
 * Supplies a RecyclerView.ItemDecoration from OrderListModule.provideItemDecoration, which builds
 * a SpaceItemDecoration(0, 5, 0, 5). The factory is stateless and is shared through INSTANCE.
 */
package app.di;

import androidx.recyclerview.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ItemDecorationFactoryE implements Factory<RecyclerView.ItemDecoration> {
  public static final ItemDecorationFactoryE INSTANCE = new ItemDecorationFactoryE();

  @Override
  public RecyclerView.ItemDecoration get() {
    return provideItemDecoration();
  }

  public static ItemDecorationFactoryE create() {
    return INSTANCE;
  }

  public static RecyclerView.ItemDecoration provideItemDecoration() {
    // Each call reaches the module method again. A null result would raise a NullPointerException
    // with this message.
    return Preconditions.checkNotNull(OrderListModule.provideItemDecoration(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
