/*
 * Declares a fragment-scoped component that injects MovementDetailFragment, using
 * ProductListModule2 and AppComponent. Its builder binds the product movement view as an instance
 * and must be given the app component before build().
 */
package app.di4;

import com.syratix.merchant.mvp.ui.movement.fragment.MovementDetailFragment;
import app.di2.AppComponent;
import dagger.BindsInstance;
import dagger.Component;
import app.contract.ProductMovementContract;
import app.di.ProductListModule2;
import com.jess.arms.di.scope.FragmentScope;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = ProductListModule2.class)
public interface MovementDetailComponent {

    void inject(MovementDetailFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(ProductMovementContract.View view);

        Builder appComponent(AppComponent appComponent);

        MovementDetailComponent build();
    }
}
