package app.di4;

import app.contract.LoginContract;
import app.di.LoginModule;
import cg.b_2;
import cg.d_2;
import com.syratix.merchant.mvp.ui.login.fragment.BindPhoneFragment;
import component.AppComponent;
import scope.FragmentScope;

/**
 * Fragment-scoped component that combines LoginModule bindings with those AppComponent exposes.
 */
@FragmentScope
@d_2(dependencies = AppComponent.class, modules = LoginModule.class)
public interface BindPhoneComponent {

  /**
   * Fills the injectable members of the given BindPhoneFragment.
   */
  void inject(BindPhoneFragment fragment);

  @d_2.a_2
  interface BindPhoneComponentBuilder {
    BindPhoneComponentBuilder appComponent(AppComponent appComponent);

    @b_2
    BindPhoneComponentBuilder view(LoginContract.View2 view);

    BindPhoneComponent build();
  }
}
