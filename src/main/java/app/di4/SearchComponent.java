package app.di4;

import app.contract.SearchHistoryContract;
import app.di.SearchModule;
import app.di2.AppComponent;
import cg.b_2;
import cg.d_2;
import com.syratix.merchant.mvp.ui.search.fragment.SearchFragment;
import scope.FragmentScope;

/**
 * Fragment-scoped component that combines SearchModule bindings with those AppComponent exposes.
 */
@FragmentScope
@d_2(dependencies = AppComponent.class, modules = SearchModule.class)
public interface SearchComponent {

  /**
   * Fills the injectable members of the given SearchFragment.
   */
  void inject(SearchFragment fragment);

  @d_2.a_2
  interface SearchComponentBuilder {
    SearchComponentBuilder appComponent(AppComponent appComponent);

    @b_2
    SearchComponentBuilder view(SearchHistoryContract.View2 view);

    SearchComponent build();
  }
}
