/*
 * Declares the fragment-scoped component that injects ProductDetailFragment, drawing on
 * AppComponent bindings and ProductModule2.
 */
package app.di4;

import com.syratix.merchant.mvp.ui.product.fragment.ProductDetailFragment;

import app.di2.AppComponent;

import app.contract.ProductDetailContract;

import app.di.ProductModule2;

import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = ProductModule2.class)
public interface ProductDetailComponent {

    void inject(ProductDetailFragment fragment);

    @Component.Builder
    interface ProductDetailComponentBuilder {

        /**
         * Binds the ProductDetailContract.View instance; bindings marked FragmentScope are created
         * once per built component.
         */
        @BindsInstance
        ProductDetailComponentBuilder view(ProductDetailContract.View view);

        ProductDetailComponentBuilder appComponent(AppComponent appComponent);

        ProductDetailComponent build();
    }

}
