/*
 * Declares a fragment-scoped component that injects StoreWarehouseListFragment, using
 * StoreWarehouseModule3 and AppComponent. Its builder binds the warehouse view as an instance and
 * needs the app component before build().
 */
package app.di4;

import com.syratix.merchant.mvp.ui.store.fragment.StoreWarehouseListFragment;
import app.di2.AppComponent;
import dagger.BindsInstance;
import dagger.Component;
import app.contract.WarehouseContract;
import app.di.StoreWarehouseModule3;
import com.jess.arms.di.scope.FragmentScope;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = StoreWarehouseModule3.class)
public interface StoreWarehouseListComponent {

    void inject(StoreWarehouseListFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(WarehouseContract.View view);

        Builder appComponent(AppComponent appComponent);

        StoreWarehouseListComponent build();
    }
}
