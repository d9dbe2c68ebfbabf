package app.di4;

import com.syratix.merchant.mvp.ui.product.fragment.ProductCreateFragment;
import dagger.BindsInstance;
import dagger.Component;
import app.contract.ProductEditContract;
import app.di.ProductAccessoryModule;
import app.di2.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

/**
 * Depends on AppComponent rather than AppComponent, so its builder must be given that component
 * along with the edit view.
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = ProductAccessoryModule.class)
public interface ProductCreateComponent {

    void inject(ProductCreateFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(ProductEditContract.View view);

        Builder appComponent(AppComponent appComponent);

        ProductCreateComponent build();
    }
}
