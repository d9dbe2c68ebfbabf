/*
 * Declares the fragment-scoped component that injects FeedbackFragment, combining AppComponent's
 * bindings with UserCenterModule.
 */
package app.di4;

import com.syratix.merchant.mvp.ui.user.fragment.FeedbackFragment;

import app.di2.AppComponent;

import app.contract.AppConfigContract;

import app.di.UserCenterModule;

import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = UserCenterModule.class)
public interface FeedbackComponent {

    void inject(FeedbackFragment fragment);

    @Component.Builder
    interface FeedbackComponentBuilder {

        /**
         * Binds the AppConfigContract.View instance into the graph; build requires both it and
         * appComponent.
         */
        @BindsInstance
        FeedbackComponentBuilder view(AppConfigContract.View view);

        FeedbackComponentBuilder appComponent(AppComponent appComponent);

        FeedbackComponent build();
    }

}
