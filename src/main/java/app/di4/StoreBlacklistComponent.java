package app.di4;

import com.syratix.merchant.mvp.ui.store.fragment.StoreBlacklistFragment;

import app.contract.StoreContract;
import dagger.BindsInstance;
import dagger.Component;
import app.di.StoreCityPickerModule;
import com.jess.arms.di.scope.FragmentScope;
import app.di2.AppComponent;

/**
 * Depends on AppComponent rather than AppComponent, so only what AppComponent exposes can be
 * injected. build() requires both the view and the dependencies.
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = StoreCityPickerModule.class)
public interface StoreBlacklistComponent {
    void inject(StoreBlacklistFragment fragment);

    @Component.Builder
    interface Builder {

        @BindsInstance
        Builder view(StoreContract.StoreView view);

        Builder appComponent(AppComponent sharedComponent);

        StoreBlacklistComponent build();
    }
}
