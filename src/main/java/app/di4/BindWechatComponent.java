/*
 * Declares the fragment-scoped injector for BindWechatFragment: a builder takes the
 * LoginContract.View and the AppComponent, and the built component fills the fragment from
 * LoginModule bindings plus what AppComponent exposes.
 */
package app.di4;

import com.syratix.merchant.mvp.ui.login.fragment.BindWechatFragment;

import app.contract.LoginContract;
import app.di2.AppComponent;
import dagger.BindsInstance;
import dagger.Component;
import app.di.LoginModule;
import com.jess.arms.di.scope.FragmentScope;

@FragmentScope
@Component(
    dependencies = AppComponent.class,
    modules = {LoginModule.class}
)
public interface BindWechatComponent {
  void inject(BindWechatFragment fragment);

  @Component.Builder
  interface BindWechatComponentBuilder {
    @BindsInstance
    BindWechatComponentBuilder view(LoginContract.View view);

    BindWechatComponent.BindWechatComponentBuilder appComponent(AppComponent appComponent);

    BindWechatComponent build();
  }
}
