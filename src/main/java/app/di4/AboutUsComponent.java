package app.di4;

import app.contract.AppConfigContract;
import app.di.UserCenterModule;
import com.syratix.merchant.mvp.ui.user.fragment.AboutUsFragment;

/**
 * Depends on app.di2.AppComponent and UserCenterModule. The builder takes the app component and an
 * AppConfigContract view.
 */
@com.jess.arms.di.scope.FragmentScope
@dagger.Component(dependencies = app.di2.AppComponent.class, modules = UserCenterModule.class)
public interface AboutUsComponent {
    void inject(AboutUsFragment fragment);

    @dagger.Component.Builder
    interface Builder {
        Builder appComponent(app.di2.AppComponent appComponent);

        @dagger.BindsInstance
        Builder view(AppConfigContract.View view);

        AboutUsComponent build();
    }
}
