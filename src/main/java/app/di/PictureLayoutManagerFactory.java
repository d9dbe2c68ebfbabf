/*
 * Builds a RecyclerView.LayoutManager for WarehouseContract.View through
 * StoreWarehouseModule4.provideLayoutManager. The constructor only stores the Provider, and the
 * view is fetched on each get() and passed to the static method. A caller that holds a view can
 * use that method directly, and it throws NullPointerException on a null result.
 */
package app.di;

import androidx.recyclerview.widget.RecyclerView;

import javax.inject.Provider;

import app.contract.WarehouseContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PictureLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  public final Provider<WarehouseContract.View> viewProvider;

  public PictureLayoutManagerFactory(Provider<WarehouseContract.View> viewProvider) {
    
    this
            .viewProvider = viewProvider;
  }
  
  @Override
  public RecyclerView.LayoutManager get() {
    return provideLayoutManager(viewProvider.get());
  }

  public static PictureLayoutManagerFactory create(
      Provider<WarehouseContract.View> viewProvider) {
    return new PictureLayoutManagerFactory(viewProvider)
        ;
  }

  public static RecyclerView.LayoutManager provideLayoutManager(WarehouseContract.View view) {
    return Preconditions.checkNotNull(StoreWarehouseModule4.provideLayoutManager(view), "Cannot return null from a non-@Nullable @Provides method")
          ;
  }
}
