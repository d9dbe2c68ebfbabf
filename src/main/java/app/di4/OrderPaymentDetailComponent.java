/*
 * Declares a fragment-scoped injector for OrderPaymentDetailFragment, combining OrderPaymentModule
 * with objects exposed by the AppComponent; the order view is bound as an instance through the
 * builder.
 */
package app.di4;

import app.contract.StoreOrderContract;
import app.di.OrderPaymentModule;
import app.di2.AppComponent;
import dagger.BindsInstance;
import dagger.Component;
import com.syratix.merchant.mvp.ui.order.fragment.OrderPaymentDetailFragment;
import com.jess.arms.di.scope.FragmentScope;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = OrderPaymentModule.class)
public interface OrderPaymentDetailComponent {

  void inject(OrderPaymentDetailFragment fragment);

  @Component.Builder
  interface OrderPaymentDetailComponentBuilder {
    OrderPaymentDetailComponentBuilder appComponent(AppComponent appComponent);

    @BindsInstance
    OrderPaymentDetailComponentBuilder view(StoreOrderContract.View view);

    /**
     * Both appComponent and view must be set before this is called.
     */
    OrderPaymentDetailComponent build();
  }
}
