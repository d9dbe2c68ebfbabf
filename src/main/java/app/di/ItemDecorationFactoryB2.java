/*
 * Supplies a RecyclerView.ItemDecoration from UserMenuModule.provideItemDecoration. Because the
 * factory is stateless, create() always returns the one shared INSTANCE.
 */
package app.di;

import androidx.recyclerview.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ItemDecorationFactoryB2 implements Factory<RecyclerView.ItemDecoration> {
  public static final ItemDecorationFactoryB2 INSTANCE = new ItemDecorationFactoryB2();

  @Override
  public RecyclerView.ItemDecoration get() {
    return provideItemDecoration();
  }

  public static ItemDecorationFactoryB2 create() {
    return INSTANCE;
  }

  public static RecyclerView.ItemDecoration provideItemDecoration() {
    // checkNotNull turns a null module result into a NullPointerException with this message, so
    // callers never receive null.
    return Preconditions.checkNotNull(UserMenuModule.provideItemDecoration(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
