/*
 * Dagger component interface, in @FragmentScope, that injects a StoreRoleDetailFragment from
 * StoreRoleModule bindings together with objects exported by AppComponent.
 */
package app.di4;

import com.syratix.merchant.mvp.ui.store.fragment.StoreRoleDetailFragment;
import app.contract.StoreRoleContract;
import app.di2.AppComponent;
import dagger.BindsInstance;
import dagger.Component;
import app.di.StoreRoleModule;
import com.jess.arms.di.scope.FragmentScope;

@FragmentScope
@Component(
  modules = StoreRoleModule.class,
  dependencies = AppComponent.class
)
public abstract interface StoreRoleDetailFragmentComponent {
  public abstract void inject(StoreRoleDetailFragment paramStoreRoleDetailFragment);

  @Component.Builder
  public static abstract interface Builder {
    public abstract StoreRoleDetailFragmentComponent.Builder appComponent(AppComponent paramAppComponent);

    @BindsInstance
    public abstract StoreRoleDetailFragmentComponent.Builder view(StoreRoleContract.View paramView);

    public abstract StoreRoleDetailFragmentComponent build();
  }
}
