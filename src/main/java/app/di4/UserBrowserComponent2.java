/*
 * Declares a fragment-scoped Dagger component that injects UserBrowserFragment from
 * BrowserModule's bindings, a bound WebServiceContract view and the AppComponent dependency.
 */
package app.di4;

import app.di2.AppComponent;
import app.contract.WebServiceContract;
import app.di.BrowserModule;
import com.syratix.merchant.mvp.ui.user.fragment.UserBrowserFragment;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(
        dependencies = AppComponent.class,
        modules = BrowserModule.class
)
public interface UserBrowserComponent2 {

    void inject(UserBrowserFragment fragment);

    @Component.Builder
    interface UserBrowserComponentBuilder {

        /**
         * The view is bound as an instance so BrowserModule's providers can take it as a
         * parameter.
         */
        @BindsInstance
        UserBrowserComponentBuilder view(WebServiceContract.View view);

        UserBrowserComponentBuilder appComponent(AppComponent appComponent);

        UserBrowserComponent2 build();
    }
}
