/*
 * Declares a fragment-scoped Dagger component that injects ProductPictureListFragment, combining
 * StoreProductModule3's bindings with a bound ProductSearchContract view and the AppComponent
 * dependency.
 */
package app.di4;

import app.di2.AppComponent;
import app.contract.ProductSearchContract;
import app.di.StoreProductModule3;
import com.syratix.merchant.mvp.ui.store.fragment.product.ProductPictureListFragment;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 商品图片列表
 */
@FragmentScope
@Component(
        dependencies = AppComponent.class,
        modules = StoreProductModule3.class
)
public interface ProductPictureListComponent2 {

    void inject(ProductPictureListFragment fragment);

    @Component.Builder
    interface ProductPictureListComponentBuilder {

        @BindsInstance
        ProductPictureListComponentBuilder view(ProductSearchContract.View view);

        /**
         * Supplies the dependency component, whose exposed values the graph can use; it is not
         * bound as an instance.
         */
        ProductPictureListComponentBuilder appComponent(AppComponent appComponent);

        ProductPictureListComponent2 build();
    }
}
