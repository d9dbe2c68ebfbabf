/*
 * Declares a fragment-scoped component for UserSettingFragment that draws on AppComponent and two
 * modules, and binds two separate view instances, one per contract.
 */
package app.di4;

import com.syratix.merchant.mvp.ui.user.fragment.UserSettingFragment;

import app.di2.AppComponent;
import app.contract.PreferenceContract;
import app.contract.SocialBindContract;
import app.di.PreferenceSettingModule;
import app.di.UserSettingModule;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = {UserSettingModule.class, PreferenceSettingModule.class}, dependencies = AppComponent.class)
public interface UserSettingFragmentComponent {
    void inject(UserSettingFragment fragment);

    @Component.Builder
    interface Builder {

        UserSettingFragmentComponent build();

        Builder appComponent(AppComponent appComponent);

        /**
         * The two views are bound separately, so each module can receive its own view, and every
         * setter must run before build().
         */
        @BindsInstance
        Builder userSettingView(SocialBindContract.View view);

        @BindsInstance
        Builder preferenceSettingView(PreferenceContract.View view);
    }
}
