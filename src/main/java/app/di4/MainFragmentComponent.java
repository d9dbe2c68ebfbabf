/*
 * Declares a fragment-scoped Dagger component that injects MainFragment from StoreListModule and
 * AppComponent. Its builder needs the view and the AppComponent before build.
 */
package app.di4;

import app.contract.StoreAuthorizationContract;
import app.di.StoreListModule;
import com.syratix.merchant.mvp.ui.main.fragment.MainFragment;

@com.jess.arms.di.scope.FragmentScope
@dagger.Component(dependencies = app.di2.AppComponent.class, modules = StoreListModule.class)
public interface MainFragmentComponent {
    void inject(MainFragment fragment);

    @dagger.Component.Builder
    interface Builder {
        @dagger.BindsInstance
        Builder view(StoreAuthorizationContract.View view);

        Builder appComponent(app.di2.AppComponent appComponent);

        MainFragmentComponent build();
    }
}
