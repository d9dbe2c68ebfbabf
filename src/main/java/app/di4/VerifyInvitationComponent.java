/*
 * Declares the fragment-scoped Dagger component that injects VerifyInvitationFragment using
 * LoginModule and the bindings AppComponent exposes.
 */
package app.di4;

import app.contract.LoginContract;
import app.di.LoginModule;
import com.syratix.merchant.mvp.ui.login.fragment.VerifyInvitationFragment;
import dagger.BindsInstance;
import dagger.Component;

@com.jess.arms.di.scope.FragmentScope
@Component(modules = LoginModule.class,dependencies = app.di2.AppComponent.class)
public interface VerifyInvitationComponent {

    void inject(VerifyInvitationFragment fragment);

    @Component.Builder
    interface Builder{
        /**
         * Binds the LoginContract.View instance so LoginModule's providers can request it. Both
         * setters must be called before build.
         */
        @BindsInstance
        Builder view(LoginContract.View view);
        Builder appComponent(app.di2.AppComponent appComponent);
        VerifyInvitationComponent build();
    }
}
