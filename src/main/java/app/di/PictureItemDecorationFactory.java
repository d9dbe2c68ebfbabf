/*
 * Supplies the RecyclerView.ItemDecoration from StatisticDataModule.provideItemDecoration. It
 * takes no inputs, so a single static instance is shared. get() defers to the static method, which
 * throws NullPointerException if the module returns null.
 */
package app.di;

import androidx.recyclerview.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PictureItemDecorationFactory implements Factory<RecyclerView.ItemDecoration> {
  public static final PictureItemDecorationFactory instance = new PictureItemDecorationFactory();

  public static PictureItemDecorationFactory getInstance() {
    return instance
        ;
  }
  
  @Override
  public RecyclerView.ItemDecoration get() {
    return provideItemDecoration();
  }

  public static RecyclerView.ItemDecoration provideItemDecoration() {
    return Preconditions.checkNotNull(StatisticDataModule.provideItemDecoration(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
