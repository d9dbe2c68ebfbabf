/*
 * Supplies an ItemDecoration from StoreWarehouseModule.provideSpacingDecoration and turns a null
 * result into a NullPointerException.
 */
package app.di;

import androidx.recyclerview.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductItemDecorationFactory implements Factory<RecyclerView.ItemDecoration> {
  /**
   * No state to hold, so every create() returns this one instance.
   */
  public static final ProductItemDecorationFactory INSTANCE = new ProductItemDecorationFactory();

  @Override
  public RecyclerView.ItemDecoration get() {
    // The module is called again on each get(); nothing is cached.
    return provideItemDecoration();
  }

  public static ProductItemDecorationFactory create() {
    return INSTANCE;
  }

  public static RecyclerView.ItemDecoration provideItemDecoration() {
    return Preconditions.checkNotNull(StoreWarehouseModule.provideSpacingDecoration(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
