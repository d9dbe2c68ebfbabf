/*
 * Supplies a RecyclerView item decoration from ProductDateModule.provideSpacingItemDecoration;
 * with no dependencies it uses one shared INSTANCE, returned by create().
 */
package app.di;

import androidx.recyclerview.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ItemDecorationFactory11 implements Factory<RecyclerView.ItemDecoration> {
  public static final ItemDecorationFactory11 INSTANCE = new ItemDecorationFactory11();

  @Override
  public RecyclerView.ItemDecoration get() {
    return provideItemDecoration();
  }

  public static ItemDecorationFactory11 create() {
    return INSTANCE;
  }

  public static RecyclerView.ItemDecoration provideItemDecoration() {
    // Any null from the module turns into a NullPointerException with this message.
    return Preconditions.checkNotNull(ProductDateModule.provideSpacingItemDecoration(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
