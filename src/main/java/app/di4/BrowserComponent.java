/*
 * Declares the fragment-scoped graph for BrowserFragment: the builder takes the fragment as a
 * bound WebServiceContract.View plus an AppComponent, and build() fails unless both were supplied.
 */
package app.di4;

import com.syratix.merchant.mvp.ui.main.fragment.BrowserFragment;

import app.contract.WebServiceContract;
import dagger.BindsInstance;
import dagger.Component;
import app.di2.AppComponent;
import app.di.BrowserModule;
import com.jess.arms.di.scope.FragmentScope;

@FragmentScope
@Component(
        modules = BrowserModule.class,
        dependencies = AppComponent.class
)
public interface BrowserComponent {

    void inject(BrowserFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(WebServiceContract.View view);

        Builder appComponent(AppComponent appComponent);

        BrowserComponent build();
    }

}
