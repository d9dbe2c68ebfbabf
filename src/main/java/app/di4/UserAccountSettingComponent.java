package app.di4;

import app.contract.SocialBindContract;
import app.di.UserSettingModule;
import com.syratix.merchant.mvp.ui.user.fragment.UserAccountSettingFragment;

/**
 * Depends on y7.a_2 and UserSettingModule. The builder takes the app component and a
 * SocialBindContract view.
 */
@a8.b_2
@dagger.Component(dependencies = y7.a_2.class, modules = UserSettingModule.class)
public interface UserAccountSettingComponent {
    void inject(UserAccountSettingFragment fragment);

    @dagger.Component.Builder
    interface Builder {
        Builder appComponent(y7.a_2 appComponent);

        @dagger.BindsInstance
        Builder view(SocialBindContract.View2 view);

        UserAccountSettingComponent build();
    }

}
