/*
 * Stateless Dagger factory for the SalesApproachModule item decoration, a SpaceItemDecoration with
 * all four values set to 0. It has no inputs, so one shared INSTANCE is enough.
 */
package app.di;

import androidx.recyclerview.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SalesDecorationFactory2 implements Factory<RecyclerView.ItemDecoration> {
  public static final SalesDecorationFactory2 INSTANCE = new SalesDecorationFactory2();

  @Override
  public RecyclerView.ItemDecoration get() {
    return provideItemDecoration();
  }

  public static SalesDecorationFactory2 getInstance() {
    return INSTANCE;
  }

  public static RecyclerView.ItemDecoration provideItemDecoration() {
    // A null from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNull(SalesApproachModule.provideItemDecoration(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
