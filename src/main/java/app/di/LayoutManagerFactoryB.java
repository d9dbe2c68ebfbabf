/*
 * Supplies the RecyclerView.LayoutManager for the sales approach view. get() pulls the view from
 * its provider and passes it to SalesApproachModule.provideLayoutManager, then rejects a null
 * result.
 */
package app.di;

import androidx.recyclerview.widget.RecyclerView;

import javax.inject.Provider;

import app.contract.SalesApproachContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LayoutManagerFactoryB implements Factory<RecyclerView.LayoutManager> {
  /**
   * Read on every get() call, so the view is resolved only when a layout manager is requested.
   */
  public final Provider<SalesApproachContract.View> viewProvider;

  public LayoutManagerFactoryB(Provider<SalesApproachContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    return provideLayoutManager(viewProvider.get());
  }

  public static LayoutManagerFactoryB create(
      Provider<SalesApproachContract.View> viewProvider) {
    return new LayoutManagerFactoryB(viewProvider);
  }

  /**
   * Static entry point for callers that already hold the view. A null from the module raises a
   * NullPointerException carrying this message.
   */
  public static RecyclerView.LayoutManager provideLayoutManager(
      SalesApproachContract.View view) {
    return Preconditions.checkNotNull(SalesApproachModule.provideLayoutManager(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
