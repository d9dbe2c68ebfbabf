package app.di4;

import app.contract.StoreRoleContract;
import app.di.StoreRoleModule3;
import cg.b_2;
import cg.d_2;
import com.syratix.merchant.mvp.ui.store.fragment.StoreRoleSelectFragment;
import component.AppComponent;
import scope.FragmentScope;

/**
 * Fragment-scoped component that combines StoreRoleModule3 bindings with those AppComponent
 * exposes.
 */
@FragmentScope
@d_2(dependencies = AppComponent.class, modules = StoreRoleModule3.class)
public interface StoreRoleSelectComponent {

  /**
   * Fills the injectable members of the given StoreRoleSelectFragment.
   */
  void inject(StoreRoleSelectFragment fragment);

  @d_2.a_2
  interface StoreRoleSelectComponentBuilder {
    StoreRoleSelectComponentBuilder appComponent(AppComponent appComponent);

    @b_2
    StoreRoleSelectComponentBuilder view(StoreRoleContract.View2 view);

    StoreRoleSelectComponent build();
  }
}
