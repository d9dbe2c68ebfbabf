/*
 * Dagger component interface that injects a UserSettingNameFragment in @FragmentScope, combining
 * UserSettingModule bindings with dependencies exposed by AppComponent.
 */
package app.di4;

import com.syratix.merchant.mvp.ui.user.fragment.UserSettingNameFragment;
import app.contract.SocialBindContract;
import app.di2.AppComponent;
import dagger.BindsInstance;
import dagger.Component;
import app.di.UserSettingModule;
import com.jess.arms.di.scope.FragmentScope;

@FragmentScope
@Component(
  modules = UserSettingModule.class,
  dependencies = AppComponent.class
)
public abstract interface UserSettingNameFragmentComponent {
  public abstract void inject(UserSettingNameFragment paramUserSettingNameFragment);

  @Component.Builder
  public static abstract interface Builder {
    public abstract UserSettingNameFragmentComponent.Builder appComponent(AppComponent paramAppComponent);

    @BindsInstance
    public abstract UserSettingNameFragmentComponent.Builder view(SocialBindContract.View paramView);

    public abstract UserSettingNameFragmentComponent build();
  }
}
