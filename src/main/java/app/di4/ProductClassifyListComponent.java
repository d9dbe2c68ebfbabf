package app.di4;

import app.contract.ProductSearchContract;
import app.di.ProductModule;
import com.syratix.merchant.mvp.ui.store.fragment.product.ProductClassifyListFragment;

/**
 * Depends on app.di2.AppComponent and ProductModule. The builder takes both the app component and a
 * ProductSearchContract view.
 */
@com.jess.arms.di.scope.FragmentScope
@dagger.Component(dependencies = app.di2.AppComponent.class, modules = ProductModule.class)
public interface ProductClassifyListComponent {
    void inject(ProductClassifyListFragment fragment);

    @dagger.Component.Builder
    interface Builder {
        Builder appComponent(app.di2.AppComponent appComponent);

        @dagger.BindsInstance
        Builder view(ProductSearchContract.View view);

        ProductClassifyListComponent build();
    }

}
