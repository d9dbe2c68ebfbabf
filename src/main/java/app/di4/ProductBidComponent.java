/*
 * Declares a fragment-scoped component that injects ProductBidDialog from AppComponent and
 * ProductModule2.
 */
package app.di4;

import app.contract.ProductDetailContract;
import app.di.ProductModule2;
import com.syratix.merchant.mvp.ui.product.dialog.ProductBidDialog;
import app.di2.AppComponent;
import dagger.BindsInstance;
import dagger.Component;
import com.jess.arms.di.scope.FragmentScope;

@FragmentScope
@Component(dependencies = {
    AppComponent.class
}, modules = {
    ProductModule2.class
})
public interface ProductBidComponent {

  void inject(ProductBidDialog dialog);

  @Component.Builder
  interface Builder {
    @BindsInstance
    Builder view(ProductDetailContract.View view);

    Builder appComponent(AppComponent appComponent);

    ProductBidComponent build();
  }
}
