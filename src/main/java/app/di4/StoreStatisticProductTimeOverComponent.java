/*
 * Declares a fragment-scoped Dagger component for StoreStatisticProductTimeOverDialog. It shares
 * StatisticDataModule and the user-profile view type with StoreStatisticDataComponent, so scoped
 * bindings from that module are cached separately in each component. Its builder binds the view
 * and takes AppComponent.
 */
package app.di4;

import com.jess.arms.di.scope.FragmentScope;
import app.contract.StoreUserProfileContract;
import app.di.StatisticDataModule;
import app.di2.AppComponent;
import com.syratix.merchant.mvp.ui.store.dialog.StoreStatisticProductTimeOverDialog;
import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(
    modules = {StatisticDataModule.class},
    dependencies = {AppComponent.class})
public interface StoreStatisticProductTimeOverComponent {
    void inject(StoreStatisticProductTimeOverDialog dialog);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(StoreUserProfileContract.View view);

        Builder appComponent(AppComponent appComponent);

        StoreStatisticProductTimeOverComponent build();
    }
}
