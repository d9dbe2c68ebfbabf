package app.di4;

import app.contract.ProductEditContract;
import app.di.ProductCreateModule2;
import app.di2.AppComponent;
import com.syratix.merchant.mvp.ui.product.fragment.attr.DegreeSelectFragment;

/**
 * Unlike its siblings, this component depends on AppComponent, so its builder takes that type, not
 * app.di2.AppComponent.
 */
@com.jess.arms.di.scope.FragmentScope
@dagger.Component(dependencies = AppComponent.class, modules = ProductCreateModule2.class)
public interface DegreeSelectComponent {
    void inject(DegreeSelectFragment fragment);

    @dagger.Component.Builder
    interface Builder {
        Builder appComponent(AppComponent appComponent);

        @dagger.BindsInstance
        Builder view(ProductEditContract.View view);

        DegreeSelectComponent build();

    }
}
