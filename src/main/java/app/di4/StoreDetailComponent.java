package app.di4;

import com.syratix.merchant.mvp.ui.store.fragment.create.StoreDetailFragment;
import app.contract.StoreContract;
import app.di.StoreModule2;
import app.di2.AppComponent;

/**
 * Unlike the app.di2.AppComponent-based components, this one depends on AppComponent. Its builder also takes a
 * store view.
 */
@com.jess.arms.di.scope.FragmentScope
@dagger.Component(dependencies = AppComponent.class, modules = StoreModule2.class)
public interface StoreDetailComponent {
    void inject(StoreDetailFragment fragment);

    @dagger.Component.Builder
    interface Builder {
        @dagger.BindsInstance
        Builder view(StoreContract.StoreView view);

        Builder appComponent(AppComponent appComponent);

        StoreDetailComponent build();
    }
}
