/*
 * Declares the fragment-scoped component that injects OrderConsignFragment from AppComponent
 * bindings and OrderModule2.
 */
package app.di4;

import com.syratix.merchant.mvp.ui.order.fragment.OrderConsignFragment;

import app.di2.AppComponent;

import app.contract.StoreOrderContract;

import app.di.OrderModule2;

import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = OrderModule2.class)
public interface OrderConsignComponent {

    void inject(OrderConsignFragment fragment);

    @Component.Builder
    interface OrderConsignComponentBuilder {

        /**
         * Puts the StoreOrderContract.View instance into the graph; bindings marked FragmentScope
         * live once per component instance.
         */
        @BindsInstance
        OrderConsignComponentBuilder view(StoreOrderContract.View view);

        OrderConsignComponentBuilder appComponent(AppComponent appComponent);

        OrderConsignComponent build();
    }

}
