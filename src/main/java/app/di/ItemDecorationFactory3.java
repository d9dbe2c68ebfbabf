/*
 * Supplies the RecyclerView.ItemDecoration from OrderConsignModule.provideItemDecoration as a
 * Dagger Factory; it is stateless, so create() always returns the shared INSTANCE.
 */
package app.di;

import androidx.recyclerview.widget.RecyclerView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ItemDecorationFactory3 implements Factory<RecyclerView.ItemDecoration> {
  public static final ItemDecorationFactory3 INSTANCE = new ItemDecorationFactory3();

  public static ItemDecorationFactory3 create() {
    return INSTANCE;
  }

  public static RecyclerView.ItemDecoration provideItemDecoration() {
    // The module method runs on every call; a null result throws NullPointerException through
    // checkNotNull.
    return Preconditions.checkNotNull(OrderConsignModule.provideItemDecoration(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RecyclerView.ItemDecoration get() {
    return provideItemDecoration();
  }
}
