/*
 * Declares the Dagger component that injects StoreCustomerDetailFragment, combining
 * StoreCustomerModule2's bindings with what AppComponent exposes.
 */
package app.di4;

import app.di2.AppComponent;
import app.contract.CustomerContract;
import app.di.StoreCustomerModule2;
import com.jess.arms.di.scope.FragmentScope;

import com.syratix.merchant.mvp.ui.store.fragment.StoreCustomerDetailFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(
    modules = {StoreCustomerModule2.class},
    dependencies = {AppComponent.class}
)
public interface StoreCustomerDetailComponent2 {
  void inject(StoreCustomerDetailFragment fragment);

  @Component.Builder
  interface Builder {
    /**
     * The CustomerContract.CustomerView passed here becomes injectable in the module. Dagger's
     * build() rejects a builder that lacks it or the AppComponent.
     */
    @BindsInstance
    Builder view(CustomerContract.CustomerView view);

    Builder appComponent(AppComponent appComponent);

    StoreCustomerDetailComponent2 build();
  }
}
