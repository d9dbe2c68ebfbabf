/*
 * Supplies a CategoryLeftAdapter from ProductCreateModule.provideLeftAdapter as a Dagger Factory;
 * it holds no state, so create() always returns the single shared INSTANCE.
 */
package app.di;

import com.syratix.merchant.mvp.ui.product.adapter.CategoryLeftAdapter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CategoryLeftAdapterFactory implements Factory<CategoryLeftAdapter> {
  public static final CategoryLeftAdapterFactory INSTANCE = new CategoryLeftAdapterFactory();

  public static CategoryLeftAdapterFactory create() {
    return INSTANCE;
  }

  public static CategoryLeftAdapter provideCategoryLeftAdapter() {
    // Each call runs the module method again; a null result makes checkNotNull throw
    // NullPointerException with the message shown.
    return Preconditions.checkNotNull(ProductCreateModule.provideLeftAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public CategoryLeftAdapter get() {
    return provideCategoryLeftAdapter();
  }
}
