/*
 * Supplies the RecyclerView.ItemDecoration from StoreRoleModule2.provideItemDecoration as a Dagger
 * Factory; it is stateless, so create() always returns the shared INSTANCE.
 */
package app.di;

import androidx.recyclerview.widget.RecyclerView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ItemDecorationFactory8 implements Factory<RecyclerView.ItemDecoration> {
  public static final ItemDecorationFactory8 INSTANCE = new ItemDecorationFactory8();

  public static ItemDecorationFactory8 create() {
    return INSTANCE;
  }

  public static RecyclerView.ItemDecoration provideItemDecoration() {
    // Each call yields a new SpaceItemDecoration(0, 10, 0, 0) from the module; a null would throw
    // NullPointerException.
    return Preconditions.checkNotNull(StoreRoleModule2.provideItemDecoration(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RecyclerView.ItemDecoration get() {
    return provideItemDecoration();
  }
}
