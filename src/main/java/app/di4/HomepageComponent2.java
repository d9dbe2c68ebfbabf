/*
 * Declares the fragment-scoped Dagger component for HomepageFragment, combining StoreModule with
 * app.di2.AppComponent. Its builder binds a StoreContract.StoreView instance and needs the
 * AppComponent before build().
 */
package app.di4;

import com.syratix.merchant.mvp.ui.store.fragment.HomepageFragment;

import app.contract.StoreContract;
import app.di.StoreModule;

import dagger.BindsInstance;
import dagger.Component;

@com.jess.arms.di.scope.FragmentScope
@Component(
        dependencies = app.di2.AppComponent.class,
        modules = StoreModule.class)
public interface HomepageComponent2 {

    void inject(HomepageFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(StoreContract.StoreView view);

        Builder appComponent(app.di2.AppComponent appComponent);

        HomepageComponent2 build();
    }

}
