package app.di4;

import com.syratix.merchant.mvp.ui.order.fragment.OrderCreateFragment;
import app.contract.StoreOrderContract;
import dagger.BindsInstance;
import dagger.Component;
import app.di.OrderProductManageModule;
import com.jess.arms.di.scope.FragmentScope;
import app.di2.AppComponent;

/**
 * Fragment-scoped component. build() requires both an AppComponent and a view; the view binding is
 * visible to OrderProductManageModule.
 */
@FragmentScope
@Component(
    dependencies = AppComponent.class,
    modules = OrderProductManageModule.class
)
public interface OrderCreateComponent {
  void inject(OrderCreateFragment fragment);

  @Component.Builder
  interface Builder {
    Builder appComponent(AppComponent appComponent);

    @BindsInstance
    Builder view(StoreOrderContract.View view);

    OrderCreateComponent build();
  }
}
