package app.di4;

import app.contract.StoreAuthorizationContract;
import app.di.StoreListModule;
import com.syratix.merchant.mvp.ui.main.fragment.MainFragment;

/**
 * Declares injection for MainFragment. The builder takes the fragment's view and the app component
 * it depends on.
 */
@a8.b_2
@cg.d_2(dependencies = y7.a_2.class, modules = StoreListModule.class)
public interface MainFragmentComponent {
    void inject(MainFragment fragment);

    @cg.d_2.a_2
    interface Builder {
        @cg.b_2
        Builder setView(StoreAuthorizationContract.View2 view);

        Builder setAppComponent(y7.a_2 appComponent);

        MainFragmentComponent build();
    }
}
