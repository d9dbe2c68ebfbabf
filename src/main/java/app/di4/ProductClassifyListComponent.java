package app.di4;

import app.contract.ProductSearchContract;
import app.di.ProductModule;
import com.syratix.merchant.mvp.ui.store.fragment.product.ProductClassifyListFragment;

/**
 * Depends on y7.a_2 and ProductModule. The builder takes both the app component and a
 * ProductSearchContract view.
 */
@a8.b_2
@dagger.Component(dependencies = y7.a_2.class, modules = ProductModule.class)
public interface ProductClassifyListComponent {
    void inject(ProductClassifyListFragment fragment);

    @dagger.Component.Builder
    interface Builder {
        Builder appComponent(y7.a_2 appComponent);

        @dagger.BindsInstance
        Builder view(ProductSearchContract.View2 view);

        ProductClassifyListComponent build();
    }

}
