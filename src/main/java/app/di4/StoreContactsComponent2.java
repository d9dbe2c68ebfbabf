package app.di4;

import app.annotation.FragmentScope;
import app.component.MyAppComponent;
import app.contract.StoreContract;
import app.di.StoreCityPickerModule;
import com.syratix.merchant.mvp.ui.store.fragment.StoreContactsFragment;
import dagger.BindsInstance;
import dagger.Component;

/**
 * Depends on MyAppComponent rather than AppComponent, so besides StoreCityPickerModule and the
 * bound view, only what MyAppComponent exposes can be injected.
 */
@FragmentScope
@Component(
    modules = {StoreCityPickerModule.class},
    dependencies = {MyAppComponent.class})
public interface StoreContactsComponent2 {
    void inject(StoreContactsFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(StoreContract.StoreView view);

        Builder appComponent(MyAppComponent appComponent);

        StoreContactsComponent2 build();
    }
}
