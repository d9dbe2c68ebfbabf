/*
 * Declares a fragment-scoped Dagger component that injects ProductCreateSuccessFragment from
 * ProductModule2's bindings, the AppComponent dependency and a bound ProductDetailContract view.
 */
package app.di4;

import app.di2.AppComponent;
import app.contract.ProductDetailContract;
import app.di.ProductModule2;
import com.syratix.merchant.mvp.ui.product.fragment.ProductCreateSuccessFragment;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(
    dependencies = AppComponent.class,
    modules = ProductModule2.class
)
public interface ProductCreateSuccessComponent2 {

  void inject(ProductCreateSuccessFragment fragment);

  @Component.Builder
  interface ProductCreateSuccessComponentBuilder {

    /**
     * The view becomes a binding that the module's providers can request directly.
     */
    @BindsInstance
    ProductCreateSuccessComponentBuilder view(ProductDetailContract.View view);

    ProductCreateSuccessComponentBuilder appComponent(AppComponent appComponent);

    ProductCreateSuccessComponent2 build();
  }
}
