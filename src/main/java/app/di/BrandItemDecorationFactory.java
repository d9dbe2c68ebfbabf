/*
 * Hands out the RecyclerView.ItemDecoration built by SearchModule.provideSpacingItemDecoration. It
 * has no inputs, so it keeps one shared instance. get() simply calls the static provider, which
 * throws NullPointerException with the given message if the module returns null.
 */
package app.di;

import androidx.recyclerview.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/****************************************************
 * 描   述： 列表的间隔Item
 ****************************************************/
public final class BrandItemDecorationFactory implements Factory<RecyclerView.ItemDecoration> {
  public static final BrandItemDecorationFactory instance = new BrandItemDecorationFactory();

  public static BrandItemDecorationFactory getInstance() {
    return instance
        ;
  }
  
  @Override
  public RecyclerView.ItemDecoration get() {
    return provideItemDecoration();
  }

  public static RecyclerView.ItemDecoration provideItemDecoration() {
    return Preconditions.checkNotNull(SearchModule.provideSpacingItemDecoration(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
