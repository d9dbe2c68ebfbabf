/*
 * Supplies a RecyclerView.ItemDecoration from StoreProductModule3.provideItemDecoration. Because
 * the factory is stateless, create() returns the shared INSTANCE and get() delegates on every
 * call.
 */
package app.di;

import androidx.recyclerview.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ItemDecorationFactoryD implements Factory<RecyclerView.ItemDecoration> {
  public static final ItemDecorationFactoryD INSTANCE = new ItemDecorationFactoryD();

  @Override
  public RecyclerView.ItemDecoration get() {
    return proxyProvide();
  }

  public static ItemDecorationFactoryD create() {
    return INSTANCE;
  }

  public static RecyclerView.ItemDecoration proxyProvide() {
    // A null decoration from the module is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(StoreProductModule3.provideItemDecoration(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
