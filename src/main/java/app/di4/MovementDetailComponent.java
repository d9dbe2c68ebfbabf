package app.di4;

import com.syratix.merchant.mvp.ui.movement.fragment.MovementDetailFragment;
import app.AppComponent;
import cg.b_2;
import cg.d_2;
import app.contract.ProductMovementContract;
import app.di.ProductListModule2;
import scope.FragmentScope;

@FragmentScope
@d_2(dependencies = AppComponent.class, modules = ProductListModule2.class)
public interface MovementDetailComponent {

    void inject(MovementDetailFragment fragment);

    /**
     * The builder takes the ProductMovementContract view and the application component. build()
     * returns the component that injects MovementDetailFragment.
     */
    @d_2.a_2
    interface Builder {
        @b_2
        Builder view(ProductMovementContract.View2 view);

        Builder appComponent(AppComponent appComponent);

        MovementDetailComponent build();
    }
}
