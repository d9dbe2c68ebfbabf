package app.di4;

import com.syratix.merchant.mvp.ui.login.fragment.PhoneLoginFragment;

import app.di2.AppComponent;
import app.contract.LoginContract;
import dagger.BindsInstance;
import dagger.Component;
import app.di.LoginModule;
import com.jess.arms.di.scope.FragmentScope;

/**
 * Build yields one object graph per fragment scope. build() fails unless both view and
 * appComponent were called, and view rejects null.
 */
@FragmentScope
@Component(
    dependencies = AppComponent.class,
    modules = {LoginModule.class}
)
public interface PhoneLoginComponent {

    void inject(PhoneLoginFragment fragment);

    @Component.Builder
    interface Builder {

        @BindsInstance
        Builder view(LoginContract.View view);

        Builder appComponent(AppComponent appComponent);

        PhoneLoginComponent build();
    }
}
