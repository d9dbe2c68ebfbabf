/*
 * Supplies an ItemDecoration from StoreRoleModule.provideSpacingDecoration, turning a null result
 * into a NullPointerException carrying the message below.
 */
package app.di;

import androidx.recyclerview.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SpacingItemDecorationFactory implements Factory<RecyclerView.ItemDecoration> {
  /**
   * No fields, so every create() returns this shared instance.
   */
  public static final SpacingItemDecorationFactory INSTANCE = new SpacingItemDecorationFactory();

  @Override
  public RecyclerView.ItemDecoration get() {
    // Each call goes back to the module; nothing is cached.
    return provideItemDecoration();
  }

  public static SpacingItemDecorationFactory create() {
    return INSTANCE;
  }

  public static RecyclerView.ItemDecoration provideItemDecoration() {
    return Preconditions.checkNotNull(StoreRoleModule.provideSpacingDecoration(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
