package app.di4;

import com.syratix.merchant.mvp.ui.store.dialog.StoreProductTimeOverDialog;

import app.di2.AppComponent;
import app.contract.StoreContract;
import app.di.StoreProductModule2;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Depends on AppComponent, not AppComponent. view binds a StoreContract.StoreView, and both
 * setters must run before build().
 */
@FragmentScope
@Component(modules = StoreProductModule2.class, dependencies = AppComponent.class)
public interface StoreProductTimeOverDialogComponent {
    void inject(StoreProductTimeOverDialog fragment);

    @Component.Builder
    interface Builder {

        StoreProductTimeOverDialogComponent build();

        Builder appComponent(AppComponent appComponent);

        @BindsInstance
        Builder view(StoreContract.StoreView view);
    }
}
