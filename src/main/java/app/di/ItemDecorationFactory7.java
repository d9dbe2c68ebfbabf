/*
 * Supplies the RecyclerView.ItemDecoration from MainHomepageModule.provideItemDecoration as a
 * Dagger Factory; with no fields, create() always returns the shared INSTANCE.
 */
package app.di;

import androidx.recyclerview.widget.RecyclerView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ItemDecorationFactory7 implements Factory<RecyclerView.ItemDecoration> {
  public static final ItemDecorationFactory7 INSTANCE = new ItemDecorationFactory7();

  public static ItemDecorationFactory7 create() {
    return INSTANCE;
  }

  public static RecyclerView.ItemDecoration provideItemDecoration() {
    // Each call yields a new SpaceItemDecoration(5, 5, 5, 5) from the module; a null would throw
    // NullPointerException.
    return Preconditions.checkNotNull(MainHomepageModule.provideItemDecoration(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RecyclerView.ItemDecoration get() {
    return provideItemDecoration();
  }
}
