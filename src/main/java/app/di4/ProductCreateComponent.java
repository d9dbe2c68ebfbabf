package app.di4;

import com.syratix.merchant.mvp.ui.product.fragment.ProductCreateFragment;
import cg.b_2;
import cg.d_2;
import app.contract.ProductEditContract;
import app.di.ProductAccessoryModule;
import myapp.MyAppComponent;
import scope.FragmentScope;

/**
 * Depends on MyAppComponent rather than AppComponent, so its builder must be given that component
 * along with the edit view.
 */
@FragmentScope
@d_2(dependencies = MyAppComponent.class, modules = ProductAccessoryModule.class)
public interface ProductCreateComponent {

    void inject(ProductCreateFragment fragment);

    @d_2.a_2
    interface Builder {
        @b_2
        Builder view(ProductEditContract.View2 view);

        Builder appComponent(MyAppComponent appComponent);

        ProductCreateComponent build();
    }
}
