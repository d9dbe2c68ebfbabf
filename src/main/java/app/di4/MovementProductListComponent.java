/*
 * Declares the fragment-scoped Dagger component that DaggerMovementProductListComponent
 * implements. It injects MovementProductListFragment using MovementProductModule and
 * app.di2.AppComponent, and its builder needs the view and the AppComponent.
 */
package app.di4;

import com.syratix.merchant.mvp.ui.movement.fragment.MovementProductListFragment;

import app.contract.ProductMovementContract;
import app.di.MovementProductModule;

import dagger.BindsInstance;
import dagger.Component;

@com.jess.arms.di.scope.FragmentScope
@Component(
        dependencies = app.di2.AppComponent.class,
        modules = MovementProductModule.class)
public interface MovementProductListComponent {

    void inject(MovementProductListFragment movementProductListFragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(ProductMovementContract.View view);

        Builder appComponent(app.di2.AppComponent appComponent);

        MovementProductListComponent build();
    }
}
