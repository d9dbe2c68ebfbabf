/*
 * Supplies a RecyclerView.ItemDecoration from ProductCreateModule3.provideItemDecoration. No state
 * is held, so the one INSTANCE returned by create() is shared and get() delegates every time.
 */
package app.di;

import androidx.recyclerview.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ItemDecorationFactoryB implements Factory<RecyclerView.ItemDecoration> {
  public static final ItemDecorationFactoryB INSTANCE = new ItemDecorationFactoryB();

  @Override
  public RecyclerView.ItemDecoration get() {
    return proxyProvide();
  }

  public static ItemDecorationFactoryB create() {
    return INSTANCE;
  }

  public static RecyclerView.ItemDecoration proxyProvide() {
    // A null return from the module method raises NullPointerException with this message.
    return Preconditions.checkNotNull(ProductCreateModule3.provideItemDecoration(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
