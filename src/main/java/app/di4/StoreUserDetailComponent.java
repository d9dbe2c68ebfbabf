/*
 * Declares a fragment-scoped Dagger component that injects StoreUserDetailFragment, drawing on
 * StoreUserModule and the AppComponent dependency. Its builder binds the given
 * StoreUserContract.View into the graph and needs both it and the AppComponent before build()
 * returns.
 */
package app.di4;

import com.syratix.merchant.mvp.ui.store.fragment.StoreUserDetailFragment;
import app.contract.StoreUserContract;
import app.di.StoreUserModule;
import com.jess.arms.di.scope.FragmentScope;
import dagger.BindsInstance;
import dagger.Component;
import app.di2.AppComponent;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = StoreUserModule.class)
public interface StoreUserDetailComponent {

    void inject(StoreUserDetailFragment fragmentImpl);

    @Component.Builder
    interface StoreUserDetailComponentBuilder {

        @BindsInstance
        StoreUserDetailComponentBuilder view(StoreUserContract.View view);

        StoreUserDetailComponentBuilder appComponent(AppComponent appComponent);

        StoreUserDetailComponent build();
    }
}
