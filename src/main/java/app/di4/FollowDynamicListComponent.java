/*
 * Declares the fragment-scoped graph that injects FollowDynamicListFragment. Its builder needs a
 * view and an AppComponent before build() succeeds, and MainHomepageModule's bindings can draw on
 * the bound view and on whatever AppComponent exposes.
 */
package app.di4;

import com.syratix.merchant.mvp.ui.user.fragment.FollowDynamicListFragment;

import app.contract.HomepageContract;
import dagger.BindsInstance;
import dagger.Component;
import app.di2.AppComponent;
import app.di.MainHomepageModule;
import com.jess.arms.di.scope.FragmentScope;

/**
 * Graph for FollowDynamicListFragment. It reuses MainHomepageModule and the HomepageContract.View
 * view type.
 */
@FragmentScope
@Component(
        modules = MainHomepageModule.class,
        dependencies = AppComponent.class
)
public interface FollowDynamicListComponent {

    void inject(FollowDynamicListFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(HomepageContract.View view);

        Builder appComponent(AppComponent appComponent);

        FollowDynamicListComponent build();
    }

}
