/*
 * Declares a fragment-scoped Dagger component that injects AdminProductDetailFragment, drawing on
 * ProductModule2 and the AppComponent dependency. Its builder binds the given
 * ProductDetailContract.View into the graph and needs both it and the AppComponent before build().
 */
package app.di4;

import com.syratix.merchant.mvp.ui.product.fragment.AdminProductDetailFragment;
import app.contract.ProductDetailContract;
import app.di.ProductModule2;
import com.jess.arms.di.scope.FragmentScope;
import dagger.BindsInstance;
import dagger.Component;
import app.di2.AppComponent;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = ProductModule2.class)
public interface AdminProductDetailComponent {

    void inject(AdminProductDetailFragment fragmentImpl);

    @Component.Builder
    interface AdminProductDetailComponentBuilder {

        @BindsInstance
        AdminProductDetailComponentBuilder view(ProductDetailContract.View view);

        AdminProductDetailComponentBuilder appComponent(AppComponent appComponent);

        AdminProductDetailComponent build();
    }
}
