/*
 * Declares a fragment-scoped Dagger component for StoreContactsSettingFragment, using the same
 * StoreCityPickerModule and store view as StoreContactsComponent2. Its builder binds the view and
 * takes AppComponent, which supplies everything the module and view do not.
 */
package app.di4;

import com.jess.arms.di.scope.FragmentScope;
import app.di2.AppComponent;
import app.contract.StoreContract;
import app.di.StoreCityPickerModule;
import com.syratix.merchant.mvp.ui.store.fragment.StoreContactsSettingFragment;
import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(
    modules = {StoreCityPickerModule.class},
    dependencies = {AppComponent.class})
public interface StoreContactsSettingComponent {
    void inject(StoreContactsSettingFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(StoreContract.StoreView view);

        Builder appComponent(AppComponent appComponent);

        StoreContactsSettingComponent build();
    }
}
