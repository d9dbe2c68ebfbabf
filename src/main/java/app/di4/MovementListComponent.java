package app.di4;

import com.syratix.merchant.mvp.ui.movement.fragment.MovementListFragment;

import app.contract.ProductMovementContract;
import app.di.ProductListModule2;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Built from ProductListModule2 plus what y7.a_2 exposes. Both setters must be called before
 * build().
 */
@a8.b_2
@Component(
        dependencies = y7.a_2.class,
        modules = ProductListModule2.class)
public interface MovementListComponent {

    void inject(MovementListFragment movementListFragment);

    @Component.Builder
    interface Builder {

        @BindsInstance
        Builder setView(ProductMovementContract.View2 view);

        Builder setAppComponent(y7.a_2 appComponent);

        MovementListComponent build();
    }
}
