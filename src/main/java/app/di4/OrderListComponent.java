/*
 * Declares the fragment-scoped Dagger component that injects OrderListFragment from
 * OrderListModule and the bindings AppComponent exposes.
 */
package app.di4;

import app.contract.StoreOrderContract;
import app.di.OrderListModule;
import com.syratix.merchant.mvp.ui.order.fragment.OrderListFragment;
import dagger.BindsInstance;
import dagger.Component;

@com.jess.arms.di.scope.FragmentScope
@Component(modules = OrderListModule.class,dependencies = app.di2.AppComponent.class)
public interface OrderListComponent {

    void inject(OrderListFragment fragment);

    @Component.Builder
    interface Builder{
        @BindsInstance Builder view(StoreOrderContract.View view);
        Builder appComponent(app.di2.AppComponent appComponent);
        OrderListComponent build();
    }
}
