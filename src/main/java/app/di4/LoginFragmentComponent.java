/*
 * Declares a fragment-scoped Dagger component that injects LoginFragment using LoginModule and the
 * AppComponent. Its builder binds the LoginContract.View instance directly into the graph, and it
 * needs an AppComponent before build.
 */
package app.di4;

import app.contract.LoginContract;
import app.di.LoginModule;
import app.di2.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.syratix.merchant.mvp.ui.login.fragment.LoginFragment;
import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(
    modules = {LoginModule.class},
    dependencies = {AppComponent.class}
)
public interface LoginFragmentComponent {
  void inject(LoginFragment fragment);

  @Component.Builder
  interface Builder {
    @BindsInstance
    Builder view(LoginContract.View view);

    Builder appComponent(AppComponent appComponent);

    LoginFragmentComponent build();
  }
}
