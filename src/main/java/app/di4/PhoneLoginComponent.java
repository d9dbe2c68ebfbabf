package app.di4;

import com.syratix.merchant.mvp.ui.login.fragment.PhoneLoginFragment;

import app.di2.AppComponent;
import app.contract.LoginContract;
import dagger.BindsInstance;
import dagger.Component;
import module.LoginModule;
import com.jess.arms.di.scope.FragmentScope;

/**
 * Build yields one object graph per fragment scope. build() fails unless both setView and
 * setAppComponent were called, and setView rejects null.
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
        Builder setView(LoginContract.View view);

        Builder setAppComponent(AppComponent appComponent);

        PhoneLoginComponent build();
    }
}
