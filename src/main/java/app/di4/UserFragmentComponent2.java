/*
 * Declares the Dagger component that injects UserFragment, combining UserCenterModule's bindings
 * with what AppComponent exposes.
 */
package app.di4;

import app.contract.AppConfigContract;
import app.di2.AppComponent;
import app.di.UserCenterModule;
import com.jess.arms.di.scope.FragmentScope;

import com.syratix.merchant.mvp.ui.main.fragment.UserFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(
    modules = {UserCenterModule.class},
    dependencies = {AppComponent.class}
)
public interface UserFragmentComponent2 {
  void inject(UserFragment fragment);

  @Component.Builder
  interface Builder {
    /**
     * The AppConfigContract.View given here becomes injectable in the module. build() needs it and
     * the AppComponent.
     */
    @BindsInstance
    Builder view(AppConfigContract.View view);

    Builder appComponent(AppComponent appComponent);

    UserFragmentComponent2 build();
  }
}
