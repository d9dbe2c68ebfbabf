package app.di4;

import app.contract.SearchProductContract;
import app.di.SearchResultModule;
import app.di2.AppComponent;
import cg.b_2;
import cg.d_2;
import com.syratix.merchant.mvp.ui.search.fragment.SearchResultFragment;
import scope.FragmentScope;

/**
 * Fragment-scoped component that combines SearchResultModule bindings with those AppComponent
 * exposes.
 */
@FragmentScope
@d_2(dependencies = AppComponent.class, modules = SearchResultModule.class)
public interface SearchResultComponent {

  /**
   * Fills the injectable members of the given SearchResultFragment.
   */
  void inject(SearchResultFragment fragment);

  @d_2.a_2
  interface SearchResultComponentBuilder {
    SearchResultComponentBuilder appComponent(AppComponent appComponent);

    @b_2
    SearchResultComponentBuilder view(SearchProductContract.View2 view);

    SearchResultComponent build();
  }
}
