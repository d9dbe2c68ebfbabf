/*
 * Declares a fragment-scoped component that injects StoreSocialCardDialog, using AppComponent for
 * shared services and ProductModule2 for bindings.
 */
package app.di4;

import com.syratix.merchant.mvp.ui.product.dialog.StoreSocialCardDialog;
import app.contract.ProductDetailContract;
import app.di2.AppComponent;
import dagger.BindsInstance;
import dagger.Component;
import app.di.ProductModule2;
import com.jess.arms.di.scope.FragmentScope;

@FragmentScope
@Component(
    dependencies = AppComponent.class,
    modules = ProductModule2.class
)
public interface StoreSocialCardComponent {
  void inject(StoreSocialCardDialog dialog);

  @Component.Builder
  interface Builder {
    Builder appComponent(AppComponent appComponent);

    @BindsInstance
    Builder view(ProductDetailContract.View view);

    StoreSocialCardComponent build();
  }
}
