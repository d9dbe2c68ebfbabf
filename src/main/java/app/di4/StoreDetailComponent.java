package app.di4;

import com.syratix.merchant.mvp.ui.store.fragment.create.StoreDetailFragment;
import app.contract.StoreContract;
import app.di.StoreModule2;
import app.di2.MyAppComponent;

/**
 * Unlike the y7.a_2-based components, this one depends on MyAppComponent. Its builder also takes a
 * store view.
 */
@a8.b_2
@dagger.Component(dependencies = MyAppComponent.class, modules = StoreModule2.class)
public interface StoreDetailComponent {
    void inject(StoreDetailFragment fragment);

    @dagger.Component.Builder
    interface Builder {
        @dagger.BindsInstance
        Builder setView(StoreContract.StoreView view);

        Builder setAppComponent(MyAppComponent appComponent);

        StoreDetailComponent build();
    }
}
