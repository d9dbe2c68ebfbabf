/*
 * Declares a fragment-scoped Dagger component whose only injection target is MovementListFragment.
 * Its builder binds a ProductMovementContract.View instance into the graph, so bindings in the
 * component can depend on that view.
 */
package app.di4;

import com.syratix.merchant.mvp.ui.movement.fragment.MovementListFragment;

import app.contract.ProductMovementContract;
import app.di.ProductListModule2;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Built from ProductListModule2 plus what app.di2.AppComponent exposes. Both setters must be called before
 * build().
 */
@com.jess.arms.di.scope.FragmentScope
@Component(
        dependencies = app.di2.AppComponent.class,
        modules = ProductListModule2.class)
public interface MovementListComponent {

    void inject(MovementListFragment movementListFragment);

    @Component.Builder
    interface Builder {

        @BindsInstance
        Builder view(ProductMovementContract.View view);

        Builder appComponent(app.di2.AppComponent appComponent);

        MovementListComponent build();
    }
}
