package app.di4;

import com.syratix.merchant.mvp.ui.store.fragment.StoreWarehouseSimpleListFragment;

import app.contract.WarehouseContract;
import app.di.StoreWarehouseModule;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Built from StoreWarehouseModule plus what y7.a_2 exposes. The view bound by setView is what the
 * module providers receive.
 */
@a8.b_2
@Component(
        dependencies = y7.a_2.class,
        modules = StoreWarehouseModule.class)
public interface StoreWarehouseSimpleListComponent {

    void inject(StoreWarehouseSimpleListFragment storeWarehouseSimpleListFragment);

    @Component.Builder
    interface Builder {

        @BindsInstance
        Builder setView(WarehouseContract.View2 view);

        Builder setAppComponent(y7.a_2 appComponent);

        StoreWarehouseSimpleListComponent build();
    }
}
