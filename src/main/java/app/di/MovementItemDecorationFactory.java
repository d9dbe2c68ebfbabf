/*
 * Supplies the RecyclerView.ItemDecoration from UserFollowModule.provideItemDecoration. It has no
 * dependencies, so one static instance is shared. get() delegates to the static method, which
 * rejects a null result with NullPointerException.
 */
package app.di;

import androidx.recyclerview.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MovementItemDecorationFactory implements Factory<RecyclerView.ItemDecoration> {
  public static final MovementItemDecorationFactory instance = new MovementItemDecorationFactory();

  public static MovementItemDecorationFactory getInstance() {
    return instance
        ;
  }
  
  @Override
  public RecyclerView.ItemDecoration get() {
    return provideItemDecoration();
  }

  public static RecyclerView.ItemDecoration provideItemDecoration() {
    return Preconditions.checkNotNull(UserFollowModule.provideItemDecoration(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
