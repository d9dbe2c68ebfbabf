package app.di4;

import com.syratix.merchant.mvp.ui.product.fragment.attr.BrandSelectFragment;

import app.contract.ProductEditContract;
import app.di.ProductCreateModule3;
import app.di2.AppComponent;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Unlike the app.di2.AppComponent components, this one depends on AppComponent. Both setters must be called
 * before build().
 */
@com.jess.arms.di.scope.FragmentScope
@Component(
        dependencies = AppComponent.class,
        modules = ProductCreateModule3.class)
public interface BrandSelectComponent {

    void inject(BrandSelectFragment brandSelectFragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(ProductEditContract.View view);

        Builder appComponent(AppComponent appComponent);

        BrandSelectComponent build();
    }
}
