package app.di4;

import app.contract.ProductSearchContract;
import app.di.ProductDateModule;
import com.syratix.merchant.mvp.ui.store.fragment.product.ProductDateListFragment;

/**
 * Depends on app.di2.AppComponent and ProductDateModule. The builder takes the app component and a
 * ProductSearchContract view.
 */
@com.jess.arms.di.scope.FragmentScope
@dagger.Component(dependencies = app.di2.AppComponent.class, modules = ProductDateModule.class)
public interface ProductDateListComponent {

    void inject(ProductDateListFragment fragment);

    @dagger.Component.Builder
    interface Builder {
        Builder appComponent(app.di2.AppComponent appComponent);

        @dagger.BindsInstance
        Builder view(ProductSearchContract.View view);

        ProductDateListComponent build();
    }
}
