package app.di4;

import app.contract.SearchHistoryContract;
import app.di.SearchModule;
import app.di2.AppComponent;
import dagger.BindsInstance;
import dagger.Component;
import com.syratix.merchant.mvp.ui.search.fragment.SearchFragment;
import com.jess.arms.di.scope.FragmentScope;

/**
 * Fragment-scoped component that combines SearchModule bindings with those AppComponent exposes.
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = SearchModule.class)
public interface SearchComponent {

  /**
   * Fills the injectable members of the given SearchFragment.
   */
  void inject(SearchFragment fragment);

  @Component.Builder
  interface SearchComponentBuilder {
    SearchComponentBuilder appComponent(AppComponent appComponent);

    @BindsInstance
    SearchComponentBuilder view(SearchHistoryContract.View view);

    SearchComponent build();
  }
}
