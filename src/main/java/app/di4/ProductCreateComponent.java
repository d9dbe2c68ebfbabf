package app.di4;

import com.syratix.merchant.mvp.ui.product.fragment.ProductCreateFragment;
import dagger.BindsInstance;
import dagger.Component;
import app.contract.ProductEditContract;
import app.di.ProductAccessoryModule;
import myapp.MyAppComponent;
import scope.FragmentScope;

/**
 * Depends on MyAppComponent rather than AppComponent, so its builder must be given that component
 * along with the edit view.
 */
@FragmentScope
@Component(dependencies = MyAppComponent.class, modules = ProductAccessoryModule.class)
public interface ProductCreateComponent {

    void inject(ProductCreateFragment fragment);

    @Component.a_2
    interface Builder {
        @BindsInstance
        Builder view(ProductEditContract.View2 view);

        Builder appComponent(MyAppComponent appComponent);

        ProductCreateComponent build();
    }
}
