/*
 * Provides a RecyclerView.ItemDecoration from MovementProductModule.provideItemDecoration. The
 * factory is stateless: create() hands back the single INSTANCE, and get() calls the module each
 * time.
 */
package app.di;

import androidx.recyclerview.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ItemDecorationFactory implements Factory<RecyclerView.ItemDecoration> {
  public static final ItemDecorationFactory INSTANCE = new ItemDecorationFactory();

  @Override
  public RecyclerView.ItemDecoration get() {
    return proxyProvide();
  }

  public static ItemDecorationFactory create() {
    return INSTANCE;
  }

  public static RecyclerView.ItemDecoration proxyProvide() {
    // A null decoration throws NullPointerException here instead of being injected.
    return Preconditions.checkNotNull(MovementProductModule.provideItemDecoration(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
