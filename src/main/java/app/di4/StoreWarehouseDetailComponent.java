/*
 * Declares a fragment-scoped component that injects StoreWarehouseDetailFragment using
 * AppComponent and StoreWarehouseModule2.
 */
package app.di4;

import app.contract.WarehouseContract;
import app.di.StoreWarehouseModule2;
import com.syratix.merchant.mvp.ui.store.fragment.StoreWarehouseDetailFragment;
import app.di2.AppComponent;
import dagger.BindsInstance;
import dagger.Component;
import com.jess.arms.di.scope.FragmentScope;

@FragmentScope
@Component(dependencies = {
    AppComponent.class
}, modules = {
    StoreWarehouseModule2.class
})
public interface StoreWarehouseDetailComponent {

  void inject(StoreWarehouseDetailFragment fragment);

  @Component.Builder
  interface Builder {
    @BindsInstance
    Builder view(WarehouseContract.View view);

    Builder appComponent(AppComponent appComponent);

    StoreWarehouseDetailComponent build();
  }
}
