package app.di4;

import com.syratix.merchant.mvp.ui.store.fragment.HomepageFragment;

import app.contract.StoreContract;
import app.di.StoreModule;

import dagger.BindsInstance;
import dagger.Component;

/**
 * The view is bound as StoreContract.StoreView for StoreModule providers. build() requires both
 * setters.
 */
@a8.b_2
@Component(
        dependencies = y7.a_2.class,
        modules = StoreModule.class)
public interface HomepageComponent2 {

    void inject(HomepageFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder setView(StoreContract.StoreView view);

        Builder setAppComponent(y7.a_2 appComponent);

        HomepageComponent2 build();
    }

}
