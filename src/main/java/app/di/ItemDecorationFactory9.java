/*
 * Exposes OrderProductManageModule.itemDecoration to Dagger; that method builds a
 * SpaceItemDecoration with all four arguments 0. The factory keeps no instance, so each get()
 * constructs a new one.
 */
package app.di;

import androidx.recyclerview.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ItemDecorationFactory9 implements Factory<RecyclerView.ItemDecoration> {
  public static final ItemDecorationFactory9 INSTANCE = new ItemDecorationFactory9();

  @Override
  public RecyclerView.ItemDecoration get() {
    return provideItemDecoration();
  }

  public static ItemDecorationFactory9 create() {
    return INSTANCE;
  }

  public static RecyclerView.ItemDecoration provideItemDecoration() {
    return Preconditions.checkNotNull(
        OrderProductManageModule.itemDecoration(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
