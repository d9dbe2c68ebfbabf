/*
 * Declares the fragment-scoped graph that injects FollowListFragment from UserFollowModule, taking
 * its view and AppComponent through the builder; build() fails if either is left unset.
 */
package app.di4;

import com.syratix.merchant.mvp.ui.user.fragment.FollowListFragment;

import app.contract.UserStoreContract;
import dagger.BindsInstance;
import dagger.Component;
import app.di2.AppComponent;
import app.di.UserFollowModule;
import com.jess.arms.di.scope.FragmentScope;

/**
 * Graph for FollowListFragment. Its view is bound as UserStoreContract.View.
 */
@FragmentScope
@Component(
        modules = UserFollowModule.class,
        dependencies = AppComponent.class
)
public interface FollowListComponent {

    void inject(FollowListFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(UserStoreContract.View view);

        Builder appComponent(AppComponent appComponent);

        FollowListComponent build();
    }

}
