/*
 * Dagger component interface that injects an OrderDetailFragment within @FragmentScope, using
 * OrderModule2 and the dependencies AppComponent provides.
 */
package app.di4;

import com.syratix.merchant.mvp.ui.order.fragment.OrderDetailFragment;
import app.contract.StoreOrderContract;
import app.di2.AppComponent;
import dagger.BindsInstance;
import dagger.Component;
import app.di.OrderModule2;
import com.jess.arms.di.scope.FragmentScope;

@FragmentScope
@Component(
  modules = OrderModule2.class,
  dependencies = AppComponent.class
)
public abstract interface OrderDetailFragmentComponent {
  public abstract void inject(OrderDetailFragment paramOrderDetailFragment);

  @Component.Builder
  public static abstract interface Builder {
    public abstract OrderDetailFragmentComponent.Builder appComponent(AppComponent paramAppComponent);

    @BindsInstance
    public abstract OrderDetailFragmentComponent.Builder view(StoreOrderContract.View paramView);

    public abstract OrderDetailFragmentComponent build();
  }
}
