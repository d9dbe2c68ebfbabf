package app.di4;

import app.contract.ProductSearchContract;
import app.di.ProductDateModule;
import com.syratix.merchant.mvp.ui.store.fragment.product.ProductDateListFragment;

/**
 * Depends on y7.a_2 and ProductDateModule. The builder takes the app component and a
 * ProductSearchContract view.
 */
@a8.b_2
@dagger.Component(dependencies = y7.a_2.class, modules = ProductDateModule.class)
public interface ProductDateListComponent {

    void inject(ProductDateListFragment fragment);

    @dagger.Component.Builder
    interface Builder {
        Builder appComponent(y7.a_2 appComponent);

        @dagger.BindsInstance
        Builder view(ProductSearchContract.View2 view);

        ProductDateListComponent build();
    }
}
