/*
 * Declares a fragment-scoped component that injects StoreProductListFragment, taking shared
 * services from AppComponent and further bindings from ProductListModule.
 */
package app.di4;

import com.syratix.merchant.mvp.ui.store.fragment.StoreProductListFragment;
import app.contract.ProductSearchContract;
import app.di2.AppComponent;
import dagger.BindsInstance;
import dagger.Component;
import app.di.ProductListModule;
import com.jess.arms.di.scope.FragmentScope;

@FragmentScope
@Component(
    dependencies = AppComponent.class,
    modules = ProductListModule.class
)
public interface StoreProductListComponent {
  void inject(StoreProductListFragment fragment);

  @Component.Builder
  interface Builder {
    Builder appComponent(AppComponent appComponent);

    @BindsInstance
    Builder view(ProductSearchContract.View view);

    StoreProductListComponent build();
  }
}
