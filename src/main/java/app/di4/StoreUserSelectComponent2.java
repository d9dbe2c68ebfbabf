/*
 * Declares the Dagger component that injects StoreUserSelectFragment, combining
 * StoreUserSelectModule's bindings with those AppComponent exposes.
 */
package app.di4;

import app.di2.AppComponent;
import app.contract.StoreUserContract;
import app.di.StoreUserSelectModule;
import com.jess.arms.di.scope.FragmentScope;

import com.syratix.merchant.mvp.ui.store.fragment.StoreUserSelectFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(
    modules = {StoreUserSelectModule.class},
    dependencies = {AppComponent.class}
)
public interface StoreUserSelectComponent2 {
  void inject(StoreUserSelectFragment fragment);

  @Component.Builder
  interface Builder {
    /**
     * Supplies the StoreUserContract.View to the module's bindings. Dagger's build() fails if this
     * setter or appComponent was never called.
     */
    @BindsInstance
    Builder view(StoreUserContract.View view);

    Builder appComponent(AppComponent appComponent);

    StoreUserSelectComponent2 build();
  }
}
