/*
 * Declares a fragment-scoped Dagger component for StoreStatisticDataDialog. Its builder binds a
 * user-profile view and takes AppComponent, and injection draws on StatisticDataModule, that view
 * and what AppComponent exposes; StoreStatisticProductTimeOverComponent uses the same module and
 * view type.
 */
package app.di4;

import com.jess.arms.di.scope.FragmentScope;
import app.contract.StoreUserProfileContract;
import app.di.StatisticDataModule;
import app.di2.AppComponent;
import com.syratix.merchant.mvp.ui.store.dialog.StoreStatisticDataDialog;
import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(
    modules = {StatisticDataModule.class},
    dependencies = {AppComponent.class})
public interface StoreStatisticDataComponent {
    void inject(StoreStatisticDataDialog dialog);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(StoreUserProfileContract.View view);

        Builder appComponent(AppComponent appComponent);

        StoreStatisticDataComponent build();
    }
}
