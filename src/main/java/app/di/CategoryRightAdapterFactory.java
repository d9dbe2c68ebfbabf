/*
 * Supplies CategoryRightAdapter objects to Dagger by calling
 * ProductCreateModule.provideRightAdapter, which takes no inputs. A null result stops at
 * checkNotNull with a NullPointerException.
 */
package app.di;

import com.syratix.merchant.mvp.ui.product.adapter.CategoryRightAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CategoryRightAdapterFactory implements Factory<CategoryRightAdapter> {
  /**
   * Holds no fields, so one instance can serve every request, and create() hands out this same
   * object.
   */
  public static final CategoryRightAdapterFactory INSTANCE =
      new CategoryRightAdapterFactory();

  @Override
  public CategoryRightAdapter get() {
    return provideCategoryRightAdapter();
  }

  public static CategoryRightAdapterFactory create() {
    return INSTANCE;
  }

  public static CategoryRightAdapter provideCategoryRightAdapter() {
    return Preconditions.checkNotNull(
        ProductCreateModule.provideRightAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
