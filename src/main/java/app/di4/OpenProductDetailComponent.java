/*
 * Declares the fragment-scoped component that injects an OpenProductDetailFragment from the app
 * component and a ProductDetailContract view.
 */
package app.di4;

import app.contract.ProductDetailContract;
import app.di.ProductModule2;
import com.syratix.merchant.mvp.ui.open.fragment.OpenProductDetailFragment;

/**
 * Depends on app.di2.AppComponent and ProductModule2. Both builder values are set before build() for
 * OpenProductDetailFragment.
 */
@com.jess.arms.di.scope.FragmentScope
@dagger.Component(dependencies = app.di2.AppComponent.class, modules = ProductModule2.class)
public interface OpenProductDetailComponent {
    void inject(OpenProductDetailFragment fragment);

    @dagger.Component.Builder
    interface Builder {
        Builder appComponent(app.di2.AppComponent appComponent);

        /**
         * Binding the instance makes this view injectable anywhere in the component's graph.
         */
        @dagger.BindsInstance
        Builder view(ProductDetailContract.View view);

        OpenProductDetailComponent build();
    }
}
