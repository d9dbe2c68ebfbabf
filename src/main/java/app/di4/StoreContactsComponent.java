package app.di4;

import com.syratix.merchant.mvp.ui.store.fragment.StoreContactsFragment;

import app.contract.StoreContract;
import dagger.BindsInstance;
import dagger.Component;
import app.di.StoreCityPickerModule;
import scope.FragmentScope;
import shared.SharedComponent;

/**
 * Depends on SharedComponent, not AppComponent, so only what SharedComponent exposes can be
 * injected. build() refuses to run without both the view and the dependencies.
 */
@FragmentScope
@Component(dependencies = SharedComponent.class, modules = StoreCityPickerModule.class)
public interface StoreContactsComponent {
    void inject(StoreContactsFragment fragment);

    @Component.Builder
    interface Builder {

        @BindsInstance
        Builder setView(StoreContract.StoreView view);

        Builder setDependencies(SharedComponent sharedComponent);

        StoreContactsComponent build();
    }
}
