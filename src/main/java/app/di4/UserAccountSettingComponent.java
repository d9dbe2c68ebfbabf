package app.di4;

import app.contract.SocialBindContract;
import app.di.UserSettingModule;
import com.syratix.merchant.mvp.ui.user.fragment.UserAccountSettingFragment;

/**
 * Depends on y7.a_2 and UserSettingModule. The builder takes the app component and a
 * SocialBindContract view.
 */
@a8.b_2
@cg.d_2(dependencies = y7.a_2.class, modules = UserSettingModule.class)
public interface UserAccountSettingComponent {
    void inject(UserAccountSettingFragment fragment);

    @cg.d_2.a_2
    interface Builder {
        Builder appComponent(y7.a_2 appComponent);

        @cg.b_2
        Builder view(SocialBindContract.View2 view);

        UserAccountSettingComponent build();
    }

}
