package app.di4;

import app.contract.AppConfigContract;
import app.di.UserCenterModule;
import com.syratix.merchant.mvp.ui.user.fragment.AboutUsFragment;

/**
 * Depends on y7.a_2 and UserCenterModule. The builder takes the app component and an
 * AppConfigContract view.
 */
@a8.b_2
@dagger.Component(dependencies = y7.a_2.class, modules = UserCenterModule.class)
public interface AboutUsComponent {
    void inject(AboutUsFragment fragment);

    @dagger.Component.Builder
    interface Builder {
        Builder appComponent(y7.a_2 appComponent);

        @dagger.BindsInstance
        Builder view(AppConfigContract.View2 view);

        AboutUsComponent build();
    }
}
