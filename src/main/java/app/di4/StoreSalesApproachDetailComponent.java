/*
 * Declares a fragment-scoped injector for StoreSalesApproachDetailFragment, drawing on
 * SalesApproachModule2 and the AppComponent; the builder takes the sales-approach view as a bound
 * instance.
 */
package app.di4;

import app.contract.SalesApproachContract;
import app.di.SalesApproachModule2;
import dagger.BindsInstance;
import dagger.Component;
import com.syratix.merchant.mvp.ui.store.fragment.StoreSalesApproachDetailFragment;
import app.di2.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = SalesApproachModule2.class)
public interface StoreSalesApproachDetailComponent {

  void inject(StoreSalesApproachDetailFragment fragment);

  @Component.Builder
  interface StoreSalesApproachDetailComponentBuilder {
    StoreSalesApproachDetailComponentBuilder appComponent(AppComponent appComponent);

    @BindsInstance
    StoreSalesApproachDetailComponentBuilder view(SalesApproachContract.View view);

    /**
     * Both appComponent and view have to be set first; if either is left unset, this fails instead
     * of returning a partly wired component.
     */
    StoreSalesApproachDetailComponent build();
  }
}
