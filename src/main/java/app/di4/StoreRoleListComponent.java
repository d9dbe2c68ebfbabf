package app.di4;

import app.contract.StoreRoleContract;
import app.di.StoreRoleListModule;
import com.syratix.merchant.mvp.ui.store.fragment.StoreRoleListFragment;
import dagger.BindsInstance;
import dagger.Component;

@a8.b_2
@Component(modules = StoreRoleListModule.class, dependencies = y7.a_2.class)
public interface StoreRoleListComponent {

    void inject(StoreRoleListFragment fragment);

    @Component.Builder
    interface Builder{
        Builder appComponent(y7.a_2 appcomponent);
        /**
         * Binds the view for the module. Both builder calls are required before build(), in either
         * order.
         */
        @BindsInstance Builder view(StoreRoleContract.View view);
        StoreRoleListComponent build();
    }
}
