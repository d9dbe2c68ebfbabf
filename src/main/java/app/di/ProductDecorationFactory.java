/*
 * Stateless Dagger factory for a RecyclerView.ItemDecoration taken from
 * StoreProductModule.provideItemDecoration. It needs no provider, so it is exposed through one
 * shared INSTANCE.
 */
package app.di;

import androidx.recyclerview.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductDecorationFactory implements Factory<RecyclerView.ItemDecoration> {
  public static final ProductDecorationFactory INSTANCE = new ProductDecorationFactory();

  @Override
  public RecyclerView.ItemDecoration get() {
    // Calls through to the module on every get(); the factory keeps no cached decoration.
    return provideItemDecoration();
  }

  public static ProductDecorationFactory getInstance() {
    return INSTANCE;
  }

  public static RecyclerView.ItemDecoration provideItemDecoration() {
    return Preconditions.checkNotNull(StoreProductModule.provideItemDecoration(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
