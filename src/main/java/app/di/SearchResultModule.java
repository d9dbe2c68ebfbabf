/*
 * Wires the search result screen. SearchProductContract.Model maps to SearchResultModel, and a
 * ProductAdapter is provided. A two-column grid manager sizes each cell by asking the injected
 * adapter for its view type, and an item decoration is built with equal spacing on all sides. All
 * providers are fragment-scoped.
 */
package app.di;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syratix.merchant.app.adapter.SupportQuickAdapter;
import com.syratix.merchant.mvp.model.SearchResultModel;
import com.syratix.merchant.mvp.ui.main.adapter.ProductAdapter;

import app.contract.SearchProductContract;
import adapter.SpaceItemDecoration;

@dagger.Module
public abstract class SearchResultModule {
  @dagger.Binds
  public abstract SearchProductContract.Model bindSearchResultComponent(SearchResultModel model);

  @com.jess.arms.di.scope.FragmentScope
  @dagger.Provides
  public static SupportQuickAdapter provideProductAdapter() {
    // Declared as SupportQuickAdapter, so it fills that binding key for this component.
    return new ProductAdapter(null);
  }

  @com.jess.arms.di.scope.FragmentScope
  @dagger.Provides
  public static RecyclerView.LayoutManager provideGridLayoutManager(SearchProductContract.View view,
      final SupportQuickAdapter adapter) {
    // Two spans per row. getSpanSize below returns either 1 (half the row) or 2 (the whole row)
    // against this count.
    final GridLayoutManager layoutManager = new GridLayoutManager(view.getContext(), 2);
    // The lookup keeps the adapter passed in and queries it per position, so spans follow the
    // adapter's current item types. Example: types [546, other, other] give one full row followed
    // by one row of two cells.
    layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
      @Override
      public int getSpanSize(int position) {
        // Items of view type 546 take the full row width
        if (adapter.getItemViewType(position) == 546) {
          return 2;
        } else {
          // Every other view type takes one of the two spans, so two such items share a row.
          return 1;
        }
      }
    });
    return layoutManager;
  }

  @com.jess.arms.di.scope.FragmentScope
  @dagger.Provides
  public static RecyclerView.ItemDecoration provideSpacingDecoration() {
    // All four constructor arguments are equal.
    return new SpaceItemDecoration(5, 5, 5, 5);
  }
}
