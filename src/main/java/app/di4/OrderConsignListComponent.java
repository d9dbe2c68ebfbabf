/*
 * Declares the fragment-scoped graph that injects OrderConsignListFragment from
 * OrderConsignModule. It binds the same StoreOrderContract.View type as
 * OrderConsignSuccessComponent but uses a different module.
 */
package app.di4;

import com.syratix.merchant.mvp.ui.order.fragment.OrderConsignListFragment;

import app.contract.StoreOrderContract;
import dagger.BindsInstance;
import dagger.Component;
import app.di2.AppComponent;
import app.di.OrderConsignModule;
import com.jess.arms.di.scope.FragmentScope;

@FragmentScope
@Component(
        modules = OrderConsignModule.class,
        dependencies = AppComponent.class
)
public interface OrderConsignListComponent {

    void inject(OrderConsignListFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(StoreOrderContract.View view);

        Builder appComponent(AppComponent appComponent);

        OrderConsignListComponent build();
    }

}
