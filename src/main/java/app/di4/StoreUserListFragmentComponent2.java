/*
 * Declares a fragment-scoped Dagger component for StoreUserListFragment. The builder binds a
 * StoreUserContract view as an instance and takes the AppComponent as a dependency.
 * StoreUserModule2 provides the other bindings, which inject places into the fragment.
 */
package app.di4;

import com.jess.arms.di.scope.FragmentScope;
import app.contract.StoreUserContract;
import app.di.StoreUserModule2;
import dagger.BindsInstance;
import dagger.Component;
import com.syratix.merchant.mvp.ui.store.fragment.StoreUserListFragment;
import app.di2.AppComponent;

@FragmentScope
@Component(modules = StoreUserModule2.class, dependencies = AppComponent.class)
public interface StoreUserListFragmentComponent2 {
    void inject(StoreUserListFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(StoreUserContract.View view);
        Builder appComponent(AppComponent appComponent);
        StoreUserListFragmentComponent2 build();
    }
}
