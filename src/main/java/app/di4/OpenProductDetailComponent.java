package app.di4;

import app.contract.ProductDetailContract;
import app.di.ProductModule2;
import com.syratix.merchant.mvp.ui.open.fragment.OpenProductDetailFragment;

/**
 * Depends on y7.a_2 and ProductModule2. Both builder values are set before build() for
 * OpenProductDetailFragment.
 */
@a8.b_2
@dagger.Component(dependencies = y7.a_2.class, modules = ProductModule2.class)
public interface OpenProductDetailComponent {
    void inject(OpenProductDetailFragment fragment);

    @dagger.Component.Builder
    interface Builder {
        Builder appComponent(y7.a_2 appComponent);

        @dagger.BindsInstance
        Builder view(ProductDetailContract.View2 view);

        OpenProductDetailComponent build();
    }
}
