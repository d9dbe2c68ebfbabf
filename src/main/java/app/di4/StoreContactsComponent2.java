package app.di4;

import com.jess.arms.di.scope.FragmentScope;
import app.di2.AppComponent;
import app.contract.StoreContract;
import app.di.StoreCityPickerModule;
import com.syratix.merchant.mvp.ui.store.fragment.StoreContactsFragment;
import dagger.BindsInstance;
import dagger.Component;

/**
 * Depends on AppComponent rather than AppComponent, so besides StoreCityPickerModule and the
 * bound view, only what AppComponent exposes can be injected.
 */
@FragmentScope
@Component(
    modules = {StoreCityPickerModule.class},
    dependencies = {AppComponent.class})
public interface StoreContactsComponent2 {
    void inject(StoreContactsFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(StoreContract.StoreView view);

        Builder appComponent(AppComponent appComponent);

        StoreContactsComponent2 build();
    }
}
