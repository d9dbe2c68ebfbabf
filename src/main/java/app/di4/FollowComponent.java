/*
 * Declares a fragment-scoped Dagger component for FollowFragment. Its builder binds the fragment's
 * view and takes AppComponent, and Dagger generates the implementation that injects the fragment
 * from UserFollowModule and from what AppComponent exposes.
 */
package app.di4;

import com.jess.arms.di.scope.FragmentScope;
import app.contract.UserStoreContract;
import app.di.UserFollowModule;
import app.di2.AppComponent;
import com.syratix.merchant.mvp.ui.main.fragment.FollowFragment;
import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(
    modules = {UserFollowModule.class},
    dependencies = {AppComponent.class})
public interface FollowComponent {
    void inject(FollowFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(UserStoreContract.View view);

        Builder appComponent(AppComponent appComponent);

        FollowComponent build();
    }
}
