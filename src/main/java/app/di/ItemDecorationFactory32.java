/*
 * Supplies the RecyclerView.ItemDecoration from OtherStoreModule.provideItemDecoration as a Dagger
 * Factory; holding no state, it is reached through the shared INSTANCE that create() returns.
 */
package app.di;

import androidx.recyclerview.widget.RecyclerView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ItemDecorationFactory32 implements Factory<RecyclerView.ItemDecoration> {
  public static final ItemDecorationFactory32 INSTANCE = new ItemDecorationFactory32();

  public static ItemDecorationFactory32 create() {
    return INSTANCE;
  }

  public static RecyclerView.ItemDecoration provideItemDecoration() {
    // Each call asks the module again; checkNotNull throws NullPointerException if the decoration
    // is null.
    return Preconditions.checkNotNull(OtherStoreModule.provideItemDecoration(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RecyclerView.ItemDecoration get() {
    return provideItemDecoration();
  }
}
