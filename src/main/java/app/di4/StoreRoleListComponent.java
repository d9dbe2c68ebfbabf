/*
 * Declares the fragment-scoped Dagger component that injects StoreRoleListFragment using
 * StoreRoleModule2 and the bindings AppComponent exposes.
 */
package app.di4;

import app.contract.StoreRoleContract;
import app.di.StoreRoleModule2;
import com.syratix.merchant.mvp.ui.store.fragment.StoreRoleListFragment;
import dagger.BindsInstance;
import dagger.Component;

@com.jess.arms.di.scope.FragmentScope
@Component(modules = StoreRoleModule2.class, dependencies = app.di2.AppComponent.class)
public interface StoreRoleListComponent {

    void inject(StoreRoleListFragment fragment);

    @Component.Builder
    interface Builder{
        Builder appComponent(app.di2.AppComponent appcomponent);
        @BindsInstance Builder view(StoreRoleContract.View view);
        StoreRoleListComponent build();
    }
}
