/*
 * Supplies the RecyclerView.ItemDecoration from ProductModule.provideItemDecoration to the
 * injection graph through one shared, stateless INSTANCE.
 */
package app.di;

import androidx.recyclerview.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductModule_ProvideItemDecorationFactory implements Factory<RecyclerView.ItemDecoration> {
  public static final ProductModule_ProvideItemDecorationFactory INSTANCE = new ProductModule_ProvideItemDecorationFactory();

  @Override
  public RecyclerView.ItemDecoration get() {
    // Each get calls the module anew, so any reuse of one decoration object is up to the module.
    return provideItemDecoration();
  }

  public static ProductModule_ProvideItemDecorationFactory getInstance() {
    return INSTANCE;
  }

  public static RecyclerView.ItemDecoration provideItemDecoration() {
    // A null from the module fails here with this message.
    return Preconditions.checkNotNull(ProductModule.provideItemDecoration(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
