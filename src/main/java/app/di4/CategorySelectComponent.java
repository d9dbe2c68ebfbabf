package app.di4;

import com.syratix.merchant.mvp.ui.product.fragment.attr.CategorySelectFragment;

import app.contract.ProductEditContract;
import app.di.ProductCreateModule;
import app.di2.AppComponent;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Implemented by DaggerCategorySelectComponent, which reads a(), c(), e(), g() and uploadManager()
 * from the AppComponent set below.
 */
@com.jess.arms.di.scope.FragmentScope
@Component(
        dependencies = AppComponent.class,
        modules = ProductCreateModule.class)
public interface CategorySelectComponent {
    void inject(CategorySelectFragment categorySelectFragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(ProductEditContract.View view);

        Builder appComponent(AppComponent appComponent);

        CategorySelectComponent build();
    }
}
