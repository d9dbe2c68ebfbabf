package app.di4;

import com.syratix.merchant.mvp.ui.store.fragment.FollowerListFragment;
import app.AppComponent;
import cg.b_2;
import cg.d_2;
import app.contract.FollowerContract;
import app.di.StoreFollowerModule;
import scope.FragmentScope;

@FragmentScope
@d_2(dependencies = AppComponent.class, modules = StoreFollowerModule.class)
public interface FollowerListComponent {

    void inject(FollowerListFragment fragment);

    /**
     * The builder takes the follower view and the application component. build() yields the
     * injector for FollowerListFragment.
     */
    @d_2.a_2
    interface Builder {
        @b_2
        Builder view(FollowerContract.FollowerView view);

        Builder appComponent(AppComponent appComponent);

        FollowerListComponent build();
    }
}
