package app.di4;

import com.syratix.merchant.mvp.ui.store.dialog.WarehouseListDialog;

import app.contract.WarehouseContract;
import app.di.StoreWarehouseModule4;
import app.di2.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Fragment-scoped component that depends on AppComponent. build() requires both setters, and
 * view binds the given View2 for the module's bindings.
 */
@FragmentScope
@Component(modules = StoreWarehouseModule4.class, dependencies = AppComponent.class)
public interface WarehouseListDialogComponent {
    void inject(WarehouseListDialog fragment);

    @Component.Builder
    interface Builder {

        WarehouseListDialogComponent build();

        Builder appComponent(AppComponent appComponent);

        @BindsInstance
        Builder view(WarehouseContract.View view);
    }
}
