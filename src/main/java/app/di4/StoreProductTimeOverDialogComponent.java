package app.di4;

import com.syratix.merchant.mvp.ui.store.dialog.StoreProductTimeOverDialog;

import app.MyAppComponent;
import app.contract.StoreContract;
import app.di.StoreProductModule2;
import scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Depends on MyAppComponent, not AppComponent. setView binds a StoreContract.StoreView, and both
 * setters must run before build().
 */
@FragmentScope
@Component(modules = StoreProductModule2.class, dependencies = MyAppComponent.class)
public interface StoreProductTimeOverDialogComponent {
    void inject(StoreProductTimeOverDialog fragment);

    @Component.Builder
    interface Builder {

        StoreProductTimeOverDialogComponent build();

        Builder setAppComponent(MyAppComponent appComponent);

        @BindsInstance
        Builder setView(StoreContract.StoreView view);
    }
}
