/*
 * Declares the Dagger component that injects ProductUpdateDialog, combining ProductModule2's
 * bindings with those exposed by AppComponent.
 */
package app.di4;

import app.di2.AppComponent;
import app.contract.ProductDetailContract;
import app.di.ProductModule2;
import com.jess.arms.di.scope.FragmentScope;

import com.syratix.merchant.mvp.ui.product.dialog.ProductUpdateDialog;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(
    modules = {ProductModule2.class},
    dependencies = {AppComponent.class}
)
public interface ProductUpdateDialogComponent {
  void inject(ProductUpdateDialog fragment);

  @Component.Builder
  interface Builder {
    @BindsInstance
    Builder view(ProductDetailContract.View view);

    Builder appComponent(AppComponent appComponent);

    ProductUpdateDialogComponent build();
  }
}
