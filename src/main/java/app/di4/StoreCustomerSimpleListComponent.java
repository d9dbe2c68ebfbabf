/*
 * Declares a fragment-scoped component that injects StoreCustomerSimpleListFragment, drawing on
 * AppComponent and StoreCustomerModule.
 */
package app.di4;

import app.contract.CustomerContract;
import app.di.StoreCustomerModule;
import com.syratix.merchant.mvp.ui.store.fragment.StoreCustomerSimpleListFragment;
import app.di2.AppComponent;
import dagger.BindsInstance;
import dagger.Component;
import com.jess.arms.di.scope.FragmentScope;

@FragmentScope
@Component(dependencies = {
    AppComponent.class
}, modules = {
    StoreCustomerModule.class
})
public interface StoreCustomerSimpleListComponent {

  void inject(StoreCustomerSimpleListFragment fragment);

  @Component.Builder
  interface Builder {
    @BindsInstance
    Builder view(CustomerContract.CustomerView view);

    Builder appComponent(AppComponent appComponent);

    StoreCustomerSimpleListComponent build();
  }
}
