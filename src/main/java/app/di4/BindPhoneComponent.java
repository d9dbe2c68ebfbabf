/*
 * Declares a fragment-scoped injector for BindPhoneFragment that draws on LoginModule and the
 * AppComponent's exposed objects, with the login view handed to the builder.
 */
package app.di4;

import app.contract.LoginContract;
import app.di.LoginModule;
import dagger.BindsInstance;
import dagger.Component;
import com.syratix.merchant.mvp.ui.login.fragment.BindPhoneFragment;
import app.di2.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = LoginModule.class)
public interface BindPhoneComponent {

  void inject(BindPhoneFragment fragment);

  @Component.Builder
  interface BindPhoneComponentBuilder {
    BindPhoneComponentBuilder appComponent(AppComponent appComponent);

    /**
     * Makes the passed view injectable inside this component.
     */
    @BindsInstance
    BindPhoneComponentBuilder view(LoginContract.View view);

    BindPhoneComponent build();
  }
}
