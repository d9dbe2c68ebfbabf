/*
 * Declares a fragment-scoped Dagger component that injects MovementCreateFragment using
 * ProductListModule2 and objects exposed by AppComponent. Its builder requires an AppComponent and
 * binds the view instance into the graph.
 */
package app.di4;

import app.contract.ProductMovementContract;
import app.di.ProductListModule2;
import com.syratix.merchant.mvp.ui.movement.fragment.MovementCreateFragment;
import app.di2.AppComponent;
import dagger.BindsInstance;
import dagger.Component;
import com.jess.arms.di.scope.FragmentScope;

@FragmentScope
@Component(modules = ProductListModule2.class, dependencies = AppComponent.class)
public interface MovementCreateComponent {

  void inject(MovementCreateFragment fragment);

  @Component.Builder
  interface Builder {

    MovementCreateComponent build();

    // 构建时设置参数(得用@BindsInstance)
    Builder appComponent(AppComponent appServiceComponent);

    @BindsInstance
    Builder view(ProductMovementContract.View view);
  }
}
