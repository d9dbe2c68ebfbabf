package app.di4;

import com.syratix.merchant.mvp.ui.store.fragment.StoreTaskHomepageFragment;
import app.contract.WebServiceContract;
import app.di.BrowserModule;

/**
 * Declares injection for StoreTaskHomepageFragment. The builder takes a web-service view and the
 * app component.
 */
@a8.b_2
@dagger.Component(dependencies = y7.a_2.class, modules = BrowserModule.class)
public interface StoreTaskHomepageComponent {
    void inject(StoreTaskHomepageFragment fragment);

    @dagger.Component.Builder
    interface Builder {
        @dagger.BindsInstance
        Builder setView(WebServiceContract.View2 view);

        Builder setAppComponent(y7.a_2 appComponent);

        StoreTaskHomepageComponent build();
    }
}
