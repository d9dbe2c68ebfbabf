/*
 * Supplies an ItemDecoration from SearchResultModule.provideSpacingDecoration, rejecting null with
 * a NullPointerException.
 */
package app.di;

import androidx.recyclerview.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ItemDecorationFactory2 implements Factory<RecyclerView.ItemDecoration> {
  /**
   * The factory has no state, so this one instance is returned by every create().
   */
  public static final ItemDecorationFactory2 INSTANCE = new ItemDecorationFactory2();

  @Override
  public RecyclerView.ItemDecoration get() {
    // Each call delegates again; no result is kept.
    return provideItemDecoration();
  }

  public static ItemDecorationFactory2 create() {
    return INSTANCE;
  }

  public static RecyclerView.ItemDecoration provideItemDecoration() {
    return Preconditions.checkNotNull(SearchResultModule.provideSpacingDecoration(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
