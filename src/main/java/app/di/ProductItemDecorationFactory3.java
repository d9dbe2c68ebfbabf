/*
 * Supplies the RecyclerView.ItemDecoration from StoreWarehouseModule4.provideItemDecoration. It
 * has no inputs, so it uses one shared static instance. get() calls the static method, which
 * throws NullPointerException if the module gives null.
 */
package app.di;

import androidx.recyclerview.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductItemDecorationFactory3 implements Factory<RecyclerView.ItemDecoration> {
  public static final ProductItemDecorationFactory3 instance = new ProductItemDecorationFactory3();

  public static ProductItemDecorationFactory3 getInstance() {
    return instance
        ;
  }
  
  @Override
  public RecyclerView.ItemDecoration get() {
    return provideItemDecoration();
  }

  public static RecyclerView.ItemDecoration provideItemDecoration() {
    return Preconditions.checkNotNull(StoreWarehouseModule4.provideItemDecoration(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
