package app.di4;

import com.syratix.merchant.mvp.ui.store.fragment.StoreBlacklistFragment;

import app.contract.StoreContract;
import dagger.BindsInstance;
import dagger.Component;
import app.di.StoreCityPickerModule;
import scope.FragmentScope;
import shared.SharedComponent;

/**
 * Depends on SharedComponent rather than AppComponent, so only what SharedComponent exposes can be
 * injected. build() requires both the view and the dependencies.
 */
@FragmentScope
@Component(dependencies = SharedComponent.class, modules = StoreCityPickerModule.class)
public interface StoreBlacklistComponent {
    void inject(StoreBlacklistFragment fragment);

    @Component.Builder
    interface Builder {

        @BindsInstance
        Builder setView(StoreContract.StoreView view);

        Builder setDependencies(SharedComponent sharedComponent);

        StoreBlacklistComponent build();
    }
}
