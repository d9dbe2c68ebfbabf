/*
 * Declares a fragment-scoped Dagger component that injects StoreIntroFragment, using StoreModule2
 * and the AppComponent dependency. Its builder binds the given StoreContract.StoreView into the
 * graph and needs both it and the AppComponent before build().
 */
package app.di4;

import com.syratix.merchant.mvp.ui.store.fragment.create.StoreIntroFragment;
import app.contract.StoreContract;
import app.di.StoreModule2;
import app.di2.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = StoreModule2.class)
public interface StoreIntroComponent {

    void inject(StoreIntroFragment fragment);

    @Component.Builder
    interface StoreIntroComponentBuilder {

        @BindsInstance
        StoreIntroComponentBuilder view(StoreContract.StoreView view);

        StoreIntroComponentBuilder appComponent(AppComponent appComponent);

        StoreIntroComponent build();
    }
}
