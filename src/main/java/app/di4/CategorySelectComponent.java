package app.di4;

import com.syratix.merchant.mvp.ui.product.fragment.attr.CategorySelectFragment;

import app.contract.ProductEditContract;
import app.di.ProductCreateModule;
import component.MyAppComponent;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Implemented by DaggerCategorySelectComponent, which reads a(), c(), e(), g() and uploadManager()
 * from the MyAppComponent set below.
 */
@a8.b_2
@Component(
        dependencies = MyAppComponent.class,
        modules = ProductCreateModule.class)
public interface CategorySelectComponent {
    void inject(CategorySelectFragment categorySelectFragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder setView(ProductEditContract.View2 view);

        Builder setAppComponent(MyAppComponent appComponent);

        CategorySelectComponent build();
    }
}
