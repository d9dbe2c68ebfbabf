/*
 * Supplies a RecyclerView item decoration taken from
 * SalesApproachModule3.provideNoSpacingItemDecoration; it needs no inputs, so one shared factory
 * serves every request.
 */
package app.di;

import androidx.recyclerview.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DividerItemDecorationFactory implements Factory<RecyclerView.ItemDecoration> {
  /**
   * Holds no state, so create() hands out this single instance rather than a new factory.
   */
  public static final DividerItemDecorationFactory INSTANCE = new DividerItemDecorationFactory();

  @Override
  public RecyclerView.ItemDecoration get() {
    return provideDividerItemDecoration();
  }

  public static DividerItemDecorationFactory create() {
    return INSTANCE;
  }

  public static RecyclerView.ItemDecoration provideDividerItemDecoration() {
    return Preconditions.checkNotNull(SalesApproachModule3.provideNoSpacingItemDecoration(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
