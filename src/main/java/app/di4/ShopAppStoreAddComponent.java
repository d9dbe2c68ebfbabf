/*
 * Declares a fragment-scoped Dagger component that injects ShopAppStoreAddFragment with bindings
 * from ShopAppStoreModule2 and from AppComponent's exposed dependencies.
 */
package app.di4;

import com.syratix.merchant.mvp.ui.shop.fragment.ShopAppStoreAddFragment;

import app.di2.AppComponent;
import app.contract.LoginContract2;
import dagger.BindsInstance;
import dagger.Component;
import app.di.ShopAppStoreModule2;
import com.jess.arms.di.scope.FragmentScope;

@FragmentScope
@Component(dependencies = {AppComponent.class}, modules = {
        ShopAppStoreModule2.class
})
public interface ShopAppStoreAddComponent {
    void inject(ShopAppStoreAddFragment fragment);

    @Component.Builder
    interface ShopAppStoreAddComponentBuilder {
        ShopAppStoreAddComponentBuilder appComponent(AppComponent appComponent);
        /**
         * The view bound here is typed LoginContract2.LoginView, so module providers must request
         * that exact type.
         */
        @BindsInstance
        ShopAppStoreAddComponentBuilder view(LoginContract2.LoginView view);
        ShopAppStoreAddComponent build();
    }
}
