/*
 * Declares the fragment-scoped injector for StoreSalesApproachSimpleListFragment, drawing bindings
 * from SalesApproachModule3 and the AppComponent dependency. Callers supply a
 * SalesApproachContract.View, bound as an instance, and the AppComponent through the builder, then
 * call build and inject the fragment.
 */
package app.di4;

import com.syratix.merchant.mvp.ui.store.fragment.StoreSalesApproachSimpleListFragment;

import app.contract.SalesApproachContract;
import app.di2.AppComponent;
import dagger.BindsInstance;
import dagger.Component;
import app.di.SalesApproachModule3;
import com.jess.arms.di.scope.FragmentScope;

@FragmentScope
@Component(
    dependencies = AppComponent.class,
    modules = {SalesApproachModule3.class}
)
public interface StoreSalesApproachSimpleListComponent {
  void inject(StoreSalesApproachSimpleListFragment fragment);

  @Component.Builder
  interface StoreSalesApproachSimpleListComponentBuilder {
    @BindsInstance
    StoreSalesApproachSimpleListComponentBuilder view(SalesApproachContract.View view);

    StoreSalesApproachSimpleListComponent.StoreSalesApproachSimpleListComponentBuilder appComponent(AppComponent appComponent);

    StoreSalesApproachSimpleListComponent build();
  }
}
