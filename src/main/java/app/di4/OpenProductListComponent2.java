/*
 * Declares a fragment-scoped Dagger component that injects OpenProductListFragment, using
 * ProductModule2's bindings, a bound ProductDetailContract view and the AppComponent as its
 * dependency.
 */
package app.di4;

import app.di2.AppComponent;
import app.contract.ProductDetailContract;
import app.di.ProductModule2;
import com.syratix.merchant.mvp.ui.open.fragment.OpenProductListFragment;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(
    dependencies = AppComponent.class,
    modules = ProductModule2.class
)
public interface OpenProductListComponent2 {

  void inject(OpenProductListFragment fragment);

  @Component.Builder
  interface OpenProductListComponentBuilder {

    @BindsInstance
    OpenProductListComponentBuilder view(ProductDetailContract.View view);

    OpenProductListComponentBuilder appComponent(AppComponent appComponent);

    OpenProductListComponent2 build();
  }
}
