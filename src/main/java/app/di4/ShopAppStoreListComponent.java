package app.di4;

import com.syratix.merchant.mvp.ui.shop.fragment.ShopAppStoreListFragment;

import app.contract.LoginContract2;
import app.di2.AppComponent;
import dagger.BindsInstance;
import dagger.Component;
import app.di.ShopAppStoreModule;
import com.jess.arms.di.scope.FragmentScope;

@FragmentScope
@Component(
    dependencies = AppComponent.class,
    modules = {ShopAppStoreModule.class}
)
public interface ShopAppStoreListComponent {
  void inject(ShopAppStoreListFragment fragment);

  @Component.Builder
  interface ShopAppStoreListComponentBuilder {
    /**
     * The supplied view is the LoginContract2.LoginView handed to the presenter and layout
     * manager. build() throws when it is absent.
     */
    @BindsInstance
    ShopAppStoreListComponentBuilder view(LoginContract2.LoginView view);

    ShopAppStoreListComponent.ShopAppStoreListComponentBuilder appComponent(AppComponent appComponent);

    ShopAppStoreListComponent build();
  }
}
