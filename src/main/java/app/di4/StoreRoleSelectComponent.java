/*
 * Declares a fragment-scoped injector for StoreRoleSelectFragment, backed by StoreRoleModule3 and
 * the AppComponent, with the store-role view bound as an instance through its builder.
 */
package app.di4;

import app.contract.StoreRoleContract;
import app.di.StoreRoleModule3;
import dagger.BindsInstance;
import dagger.Component;
import com.syratix.merchant.mvp.ui.store.fragment.StoreRoleSelectFragment;
import app.di2.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = StoreRoleModule3.class)
public interface StoreRoleSelectComponent {

  void inject(StoreRoleSelectFragment fragment);

  @Component.Builder
  interface StoreRoleSelectComponentBuilder {
    /**
     * Supplies the parent component whose exposed objects this one may inject.
     */
    StoreRoleSelectComponentBuilder appComponent(AppComponent appComponent);

    @BindsInstance
    StoreRoleSelectComponentBuilder view(StoreRoleContract.View view);

    StoreRoleSelectComponent build();
  }
}
