package app.di4;

import app.contract.PaymentContract;
import app.di.PayModule;
import cg.b_2;
import cg.d_2;
import com.syratix.merchant.mvp.ui.pay.fragment.PaySuccessFragment;
import component.AppComponent;
import scope.FragmentScope;

/**
 * Fragment-scoped component that combines PayModule bindings with those AppComponent exposes.
 */
@FragmentScope
@d_2(dependencies = AppComponent.class, modules = PayModule.class)
public interface PaySuccessComponent {

  /**
   * Fills the injectable members of the given PaySuccessFragment.
   */
  void inject(PaySuccessFragment fragment);

  @d_2.a_2
  interface PaySuccessComponentBuilder {
    PaySuccessComponentBuilder appComponent(AppComponent appComponent);

    @b_2
    PaySuccessComponentBuilder view(PaymentContract.View2 view);

    PaySuccessComponent build();
  }
}
