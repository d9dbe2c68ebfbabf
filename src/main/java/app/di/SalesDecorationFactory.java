/*
 * Stateless Dagger factory that returns the RecyclerView.ItemDecoration from
 * StoreUserModule3.provideItemDecoration, shared through a single INSTANCE because it takes no
 * dependencies.
 */
package app.di;

import androidx.recyclerview.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SalesDecorationFactory implements Factory<RecyclerView.ItemDecoration> {
  public static final SalesDecorationFactory INSTANCE = new SalesDecorationFactory();

  @Override
  public RecyclerView.ItemDecoration get() {
    // Calls the module every time; any reuse comes from the component that wraps this factory.
    return provideItemDecoration();
  }

  public static SalesDecorationFactory getInstance() {
    return INSTANCE;
  }

  public static RecyclerView.ItemDecoration provideItemDecoration() {
    return Preconditions.checkNotNull(StoreUserModule3.provideItemDecoration(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
