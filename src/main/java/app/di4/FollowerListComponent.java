/*
 * Declares a fragment-scoped component that injects FollowerListFragment, using
 * StoreFollowerModule and AppComponent. Its builder binds the follower view as an instance and
 * needs the app component before build().
 */
package app.di4;

import com.syratix.merchant.mvp.ui.store.fragment.FollowerListFragment;
import app.di2.AppComponent;
import dagger.BindsInstance;
import dagger.Component;
import app.contract.FollowerContract;
import app.di.StoreFollowerModule;
import com.jess.arms.di.scope.FragmentScope;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = StoreFollowerModule.class)
public interface FollowerListComponent {

    void inject(FollowerListFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(FollowerContract.FollowerView view);

        Builder appComponent(AppComponent appComponent);

        FollowerListComponent build();
    }
}
