package app.di4;

import app.contract.SocialBindContract;
import app.di.UserSettingModule;
import com.syratix.merchant.mvp.ui.user.fragment.UserAccountSettingFragment;

/**
 * Depends on app.di2.AppComponent and UserSettingModule. The builder takes the app component and a
 * SocialBindContract view.
 */
@com.jess.arms.di.scope.FragmentScope
@dagger.Component(dependencies = app.di2.AppComponent.class, modules = UserSettingModule.class)
public interface UserAccountSettingComponent {
    void inject(UserAccountSettingFragment fragment);

    @dagger.Component.Builder
    interface Builder {
        Builder appComponent(app.di2.AppComponent appComponent);

        @dagger.BindsInstance
        Builder view(SocialBindContract.View view);

        UserAccountSettingComponent build();
    }

}
