package app.di4;

import com.syratix.merchant.mvp.ui.product.fragment.attr.BrandSelectFragment;

import app.contract.ProductEditContract;
import app.di.ProductCreateModule3;
import component.MyAppComponent;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Unlike the y7.a_2 components, this one depends on MyAppComponent. Both setters must be called
 * before build().
 */
@a8.b_2
@Component(
        dependencies = MyAppComponent.class,
        modules = ProductCreateModule3.class)
public interface BrandSelectComponent {

    void inject(BrandSelectFragment brandSelectFragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder setView(ProductEditContract.View2 view);

        Builder setAppComponent(MyAppComponent appComponent);

        BrandSelectComponent build();
    }
}
