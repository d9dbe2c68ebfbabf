/*
 * Declares a fragment-scoped Dagger component for StoreFragment. Its builder binds a
 * UserMenuContract view into the graph and needs the AppComponent as a dependency. UserMenuModule
 * supplies the remaining objects, which inject then sets on the fragment.
 */
package app.di4;

import com.jess.arms.di.scope.FragmentScope;
import dagger.BindsInstance;
import dagger.Component;
import com.syratix.merchant.mvp.ui.main.fragment.StoreFragment;
import app.contract.UserMenuContract;
import app.di.UserMenuModule;
import app.di2.AppComponent;

@FragmentScope
@Component(modules = UserMenuModule.class, dependencies = AppComponent.class)
public interface StoreFragmentComponent2 {
    void inject(StoreFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(UserMenuContract.View view);
        Builder appComponent(AppComponent appComponent);
        StoreFragmentComponent2 build();
    }
}
