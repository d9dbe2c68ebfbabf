/*
 * Declares a fragment-scoped Dagger component that fills BindInvitationFragment's injected members
 * from LoginModule bindings and from whatever AppComponent exposes. Dagger generates the
 * implementation.
 */
package app.di4;

import com.syratix.merchant.mvp.ui.login.fragment.BindInvitationFragment;

import app.di2.AppComponent;
import app.contract.LoginContract;
import dagger.BindsInstance;
import dagger.Component;
import app.di.LoginModule;
import com.jess.arms.di.scope.FragmentScope;

@FragmentScope
@Component(dependencies = {AppComponent.class}, modules = {
        LoginModule.class
})
public interface BindInvitationComponent {
    void inject(BindInvitationFragment fragment);

    @Component.Builder
    interface BindInvitationComponentBuilder {
        BindInvitationComponentBuilder appComponent(AppComponent appComponent);
        /**
         * Binds the passed view object itself, so any LoginModule provider can ask for
         * LoginContract.View.
         */
        @BindsInstance
        BindInvitationComponentBuilder view(LoginContract.View view);
        BindInvitationComponent build();
    }
}
