package app.di4;

import app.contract.SalesApproachContract;
import app.di.SalesApproachModule2;
import cg.b_2;
import cg.d_2;
import com.syratix.merchant.mvp.ui.store.fragment.StoreSalesApproachDetailFragment;
import component.AppComponent;
import scope.FragmentScope;

/**
 * Fragment-scoped component that combines SalesApproachModule2 bindings with those AppComponent
 * exposes.
 */
@FragmentScope
@d_2(dependencies = AppComponent.class, modules = SalesApproachModule2.class)
public interface StoreSalesApproachDetailComponent {

  /**
   * Fills the injectable members of the given StoreSalesApproachDetailFragment.
   */
  void inject(StoreSalesApproachDetailFragment fragment);

  @d_2.a_2
  interface StoreSalesApproachDetailComponentBuilder {
    StoreSalesApproachDetailComponentBuilder appComponent(AppComponent appComponent);

    @b_2
    StoreSalesApproachDetailComponentBuilder view(SalesApproachContract.View2 view);

    StoreSalesApproachDetailComponent build();
  }
}
