/*
 * Declares the fragment-scoped graph that injects ProductFilterDialog from ProductFilterModule;
 * build() fails unless both the view and the AppComponent were supplied.
 */
package app.di4;

import com.syratix.merchant.mvp.ui.product.dialog.ProductFilterDialog;

import app.contract.BrandFilterContract;
import dagger.BindsInstance;
import dagger.Component;
import app.di2.AppComponent;
import app.di.ProductFilterModule;
import com.jess.arms.di.scope.FragmentScope;

/**
 * Graph for ProductFilterDialog. Its view type is BrandFilterContract.View, which is bound
 * through the builder.
 */
@FragmentScope
@Component(
        modules = ProductFilterModule.class,
        dependencies = AppComponent.class
)
public interface ProductFilterComponent {

    void inject(ProductFilterDialog dialog);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(BrandFilterContract.View view);

        /**
         * Supplies the AppComponent whose exposed objects ProductFilterModule can use alongside
         * the view; build() fails without it.
         */
        Builder appComponent(AppComponent appComponent);

        ProductFilterComponent build();
    }

}
