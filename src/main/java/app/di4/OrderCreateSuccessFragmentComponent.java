package app.di4;

import com.syratix.merchant.mvp.ui.order.fragment.OrderCreateSuccessFragment;

import app.contract.StoreOrderContract;
import app.di.OrderModule2;
import app.di2.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Fragment-scoped. Both builder calls are required before build(), and view makes the
 * StoreOrderContract.View instance available to OrderModule2 bindings.
 */
@FragmentScope
@Component(modules = OrderModule2.class, dependencies = AppComponent.class)
public interface OrderCreateSuccessFragmentComponent {
    void inject(OrderCreateSuccessFragment fragment);

    @Component.Builder
    interface Builder {

        OrderCreateSuccessFragmentComponent build();

        Builder appComponent(AppComponent appComponent);

        @BindsInstance
        Builder view(StoreOrderContract.View view);
    }
}
