package app.di4;

import app.contract.LoginContract;
import app.di.LoginModule;
import com.syratix.merchant.mvp.ui.login.fragment.VerifyInvitationFragment;
import dagger.BindsInstance;
import dagger.Component;

@a8.b_2
@Component(modules = LoginModule.class,dependencies = y7.a_2.class)
public interface VerifyInvitationComponent {

    void inject(VerifyInvitationFragment fragment);

    @Component.Builder
    interface Builder{
        /**
         * Binds the view for the module. Both builder calls are required, or build() throws
         * IllegalStateException.
         */
        @BindsInstance
        Builder view(LoginContract.View view);
        Builder appComponent(y7.a_2 appComponent);
        VerifyInvitationComponent build();
    }
}
