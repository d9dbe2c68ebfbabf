package app.di4;

import com.jess.arms.di.scope.FragmentScope;
import app.contract.StoreContract;
import app.di.StoreModule2;
import app.di2.AppComponent;
import dagger.BindsInstance;
import dagger.Component;
import com.syratix.merchant.mvp.ui.store.fragment.create.StoreTypeFragment;

/**
 * Uses app.di2.AppComponent, unlike the app.di2.AppComponent of most siblings. The builder needs
 * the view and that component.
 */
@FragmentScope
@Component(modules = StoreModule2.class, dependencies = AppComponent.class)
public interface StoreTypeFragmentComponent2 {
    void inject(StoreTypeFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(StoreContract.StoreView view);
        Builder appComponent(AppComponent appComponent);
        StoreTypeFragmentComponent2 build();
    }
}
