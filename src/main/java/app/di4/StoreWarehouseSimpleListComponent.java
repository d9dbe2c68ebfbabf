package app.di4;

import com.syratix.merchant.mvp.ui.store.fragment.StoreWarehouseSimpleListFragment;

import app.contract.WarehouseContract;
import app.di.StoreWarehouseModule;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Built from StoreWarehouseModule plus what app.di2.AppComponent exposes. The view bound by view is what the
 * module providers receive.
 */
@com.jess.arms.di.scope.FragmentScope
@Component(
        dependencies = app.di2.AppComponent.class,
        modules = StoreWarehouseModule.class)
public interface StoreWarehouseSimpleListComponent {

    void inject(StoreWarehouseSimpleListFragment storeWarehouseSimpleListFragment);

    @Component.Builder
    interface Builder {

        @BindsInstance
        Builder view(WarehouseContract.View view);

        Builder appComponent(app.di2.AppComponent appComponent);

        StoreWarehouseSimpleListComponent build();
    }
}
