/*
 * Supplies the RecyclerView.ItemDecoration from StoreCustomerModule.provideItemDecoration as a
 * Dagger Factory; with no fields, create() always returns the shared INSTANCE.
 */
package app.di;

import androidx.recyclerview.widget.RecyclerView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ItemDecorationFactory22 implements Factory<RecyclerView.ItemDecoration> {
  public static final ItemDecorationFactory22 INSTANCE = new ItemDecorationFactory22();

  public static ItemDecorationFactory22 create() {
    return INSTANCE;
  }

  public static RecyclerView.ItemDecoration provideItemDecoration() {
    // Every call reruns the module method; if it returns null, checkNotNull throws
    // NullPointerException.
    return Preconditions.checkNotNull(StoreCustomerModule.provideItemDecoration(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RecyclerView.ItemDecoration get() {
    return provideItemDecoration();
  }
}
