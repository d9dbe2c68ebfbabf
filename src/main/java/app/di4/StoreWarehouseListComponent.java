package app.di4;

import com.syratix.merchant.mvp.ui.store.fragment.StoreWarehouseListFragment;
import app.AppComponent;
import cg.b_2;
import cg.d_2;
import app.contract.WarehouseContract;
import app.di.StoreWarehouseModule3;
import scope.FragmentScope;

@FragmentScope
@d_2(dependencies = AppComponent.class, modules = StoreWarehouseModule3.class)
public interface StoreWarehouseListComponent {

    void inject(StoreWarehouseListFragment fragment);

    /**
     * The builder needs the warehouse view and the application component. build() yields the
     * injector for StoreWarehouseListFragment.
     */
    @d_2.a_2
    interface Builder {
        @b_2
        Builder view(WarehouseContract.View2 view);

        Builder appComponent(AppComponent appComponent);

        StoreWarehouseListComponent build();
    }
}
