/*
 * Declares a fragment-scoped injector for PaySuccessFragment built from PayModule and the
 * AppComponent, taking the payment view through the builder.
 */
package app.di4;

import app.contract.PaymentContract;
import app.di.PayModule;
import dagger.BindsInstance;
import dagger.Component;
import com.syratix.merchant.mvp.ui.pay.fragment.PaySuccessFragment;
import app.di2.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = PayModule.class)
public interface PaySuccessComponent {

  void inject(PaySuccessFragment fragment);

  @Component.Builder
  interface PaySuccessComponentBuilder {
    PaySuccessComponentBuilder appComponent(AppComponent appComponent);

    /**
     * Binds the given view so it can be injected within this component.
     */
    @BindsInstance
    PaySuccessComponentBuilder view(PaymentContract.View view);

    PaySuccessComponent build();
  }
}
