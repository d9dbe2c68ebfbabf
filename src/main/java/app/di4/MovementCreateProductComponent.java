/*
 * Declares a fragment-scoped component that injects MovementCreateProductFragment, using
 * AppComponent plus ProductListModule2.
 */
package app.di4;

import app.contract.ProductMovementContract;
import app.di.ProductListModule2;
import com.syratix.merchant.mvp.ui.movement.fragment.MovementCreateProductFragment;
import app.di2.AppComponent;
import dagger.BindsInstance;
import dagger.Component;
import com.jess.arms.di.scope.FragmentScope;

@FragmentScope
@Component(dependencies = {
    AppComponent.class
}, modules = {
    ProductListModule2.class
})
public interface MovementCreateProductComponent {

  void inject(MovementCreateProductFragment fragment);

  @Component.Builder
  interface Builder {
    @BindsInstance
    Builder view(ProductMovementContract.View view);

    Builder appComponent(AppComponent appComponent);

    MovementCreateProductComponent build();
  }
}
