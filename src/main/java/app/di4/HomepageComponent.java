/*
 * Declares a fragment-scoped Dagger component that injects HomepageFragment, using
 * MainHomepageModule and the AppComponent dependency. Its builder binds the given
 * HomepageContract.View into the graph and needs both it and the AppComponent before build().
 */
package app.di4;

import com.syratix.merchant.mvp.ui.main.fragment.HomepageFragment;
import app.contract.HomepageContract;
import app.di.MainHomepageModule;
import com.jess.arms.di.scope.FragmentScope;
import dagger.BindsInstance;
import dagger.Component;
import app.di2.AppComponent;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = MainHomepageModule.class)
public interface HomepageComponent {

    void inject(HomepageFragment fragmentImpl);

    @Component.Builder
    interface HomepageComponentBuilder {

        @BindsInstance
        HomepageComponentBuilder view(HomepageContract.View view);

        HomepageComponentBuilder appComponent(AppComponent appComponent);

        HomepageComponent build();
    }
}
