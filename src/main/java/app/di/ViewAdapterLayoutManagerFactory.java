/*
 * Supplies a RecyclerView.LayoutManager that depends on both a SearchProductContract.View and a
 * SupportQuickAdapter: get() resolves each from its provider and passes them to
 * SearchResultModule.provideGridLayoutManager. Dagger's Preconditions turn a null result into a
 * NullPointerException.
 */
package app.di;

import androidx.recyclerview.widget.RecyclerView;

import app.contract.SearchProductContract;
import com.syratix.merchant.app.adapter.SupportQuickAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewAdapterLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  /**
   * Both providers are read on every get(); neither they nor the result are cached.
   */
  public final Provider<SearchProductContract.View> viewProvider;

  public final Provider<SupportQuickAdapter> adapterProvider;

  public ViewAdapterLayoutManagerFactory(Provider<SearchProductContract.View> viewProvider,
      Provider<SupportQuickAdapter> adapterProvider) {
    this.viewProvider = viewProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    // Java evaluates arguments left to right, so the view provider is queried before the adapter
    // provider on each call.
    return provideLayoutManager(viewProvider.get(), adapterProvider.get());
  }

  public static ViewAdapterLayoutManagerFactory create(
      Provider<SearchProductContract.View> viewProvider,
      Provider<SupportQuickAdapter> adapterProvider) {
    return new ViewAdapterLayoutManagerFactory(viewProvider, adapterProvider);
  }

  /**
   * Static form for callers already holding both objects; it applies the same null check as get().
   */
  public static RecyclerView.LayoutManager provideLayoutManager(SearchProductContract.View view,
      SupportQuickAdapter adapter) {
    return Preconditions.checkNotNull(SearchResultModule.provideGridLayoutManager(view, adapter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
