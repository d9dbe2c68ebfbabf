package app.di4;

import app.contract.ProductEditContract;
import app.di.ProductCreateModule2;
import app.di2.AppComponent;
import com.syratix.merchant.mvp.ui.product.fragment.attr.DegreeSelectFragment;

/**
 * Unlike its siblings, this component depends on AppComponent, so its builder takes that type, not
 * y7.a_2.
 */
@a8.b_2
@cg.d_2(dependencies = AppComponent.class, modules = ProductCreateModule2.class)
public interface DegreeSelectComponent {
    void inject(DegreeSelectFragment fragment);

    @cg.d_2.a_2
    interface Builder {
        Builder appComponent(AppComponent appComponent);

        @cg.b_2
        Builder view(ProductEditContract.View2 view);

        DegreeSelectComponent build();

    }
}
