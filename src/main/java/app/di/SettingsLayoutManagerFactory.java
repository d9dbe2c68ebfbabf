/*
 * Supplies a RecyclerView.LayoutManager for the product movement screen: get() reads a
 * ProductMovementContract.View from viewProvider, and the static provideSettingsLayoutManager
 * forwards it to ProductListModule2.provideLinearLayoutManager.
 */
package app.di;

import androidx.recyclerview.widget.RecyclerView;

import app.contract.ProductMovementContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  public final Provider<ProductMovementContract.View> viewProvider;

  public SettingsLayoutManagerFactory(Provider<ProductMovementContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    // Both the view and the manager are obtained anew on each call; this factory caches neither.
    return provideSettingsLayoutManager(viewProvider.get());
  }

  public static SettingsLayoutManagerFactory create(
      Provider<ProductMovementContract.View> viewProvider) {
    return new SettingsLayoutManagerFactory(viewProvider);
  }

  public static RecyclerView.LayoutManager provideSettingsLayoutManager(
      ProductMovementContract.View view) {
    // A null manager throws with this message.
    return Preconditions.checkNotNull(ProductListModule2.provideLinearLayoutManager(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
