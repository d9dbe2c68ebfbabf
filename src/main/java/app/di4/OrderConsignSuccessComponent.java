/*
 * Declares the fragment-scoped graph that injects OrderConsignSuccessFragment using OrderModule2;
 * a StoreOrderContract.View and an AppComponent are both required before build() returns.
 */
package app.di4;

import com.syratix.merchant.mvp.ui.order.fragment.OrderConsignSuccessFragment;

import app.contract.StoreOrderContract;
import dagger.BindsInstance;
import dagger.Component;
import app.di2.AppComponent;
import app.di.OrderModule2;
import com.jess.arms.di.scope.FragmentScope;

@FragmentScope
@Component(
        modules = OrderModule2.class,
        dependencies = AppComponent.class
)
public interface OrderConsignSuccessComponent {

    void inject(OrderConsignSuccessFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * This bound view is what OrderModule2's providers receive whenever they request
         * StoreOrderContract.View.
         */
        @BindsInstance
        Builder view(StoreOrderContract.View view);

        Builder appComponent(AppComponent appComponent);

        OrderConsignSuccessComponent build();
    }

}
