/*
 * Supplies a RecyclerView.LayoutManager for a StoreRoleContract.View by passing the view from its
 * provider to StoreRoleModule.provideLinearLayoutManager. A null result is rejected with a
 * NullPointerException carrying the message below.
 */
package app.di;

import androidx.recyclerview.widget.RecyclerView;

import app.contract.StoreRoleContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StoreLayoutManagerFactory2 implements Factory<RecyclerView.LayoutManager> {
  /**
   * Queried on every get(); nothing is cached, so each call reaches the module again.
   */
  public final Provider<StoreRoleContract.View> viewProvider;

  public StoreLayoutManagerFactory2(Provider<StoreRoleContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    return provideLayoutManager(viewProvider.get());
  }

  public static StoreLayoutManagerFactory2 create(
      Provider<StoreRoleContract.View> viewProvider) {
    return new StoreLayoutManagerFactory2(viewProvider);
  }

  public static RecyclerView.LayoutManager provideLayoutManager(StoreRoleContract.View view) {
    return Preconditions.checkNotNull(StoreRoleModule.provideLinearLayoutManager(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
