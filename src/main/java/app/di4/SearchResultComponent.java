package app.di4;

import app.contract.SearchProductContract;
import app.di.SearchResultModule;
import app.di2.AppComponent;
import dagger.BindsInstance;
import dagger.Component;
import com.syratix.merchant.mvp.ui.search.fragment.SearchResultFragment;
import com.jess.arms.di.scope.FragmentScope;

/**
 * Fragment-scoped component that combines SearchResultModule bindings with those AppComponent
 * exposes.
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = SearchResultModule.class)
public interface SearchResultComponent {

  /**
   * Fills the injectable members of the given SearchResultFragment.
   */
  void inject(SearchResultFragment fragment);

  @Component.Builder
  interface SearchResultComponentBuilder {
    SearchResultComponentBuilder appComponent(AppComponent appComponent);

    @BindsInstance
    SearchResultComponentBuilder view(SearchProductContract.View view);

    SearchResultComponent build();
  }
}
