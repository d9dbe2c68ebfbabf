/*
 * Declares a fragment-scoped Dagger component that injects StoreTaskHomepageFragment from
 * BrowserModule and AppComponent. Its builder requires the view and the AppComponent.
 */
package app.di4;

import com.syratix.merchant.mvp.ui.store.fragment.StoreTaskHomepageFragment;
import app.contract.WebServiceContract;
import app.di.BrowserModule;

@com.jess.arms.di.scope.FragmentScope
@dagger.Component(dependencies = app.di2.AppComponent.class, modules = BrowserModule.class)
public interface StoreTaskHomepageComponent {
    void inject(StoreTaskHomepageFragment fragment);

    @dagger.Component.Builder
    interface Builder {
        @dagger.BindsInstance
        Builder view(WebServiceContract.View view);

        Builder appComponent(app.di2.AppComponent appComponent);

        StoreTaskHomepageComponent build();
    }
}
