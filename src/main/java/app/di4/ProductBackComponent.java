/*
 * Declares a fragment-scoped Dagger component that injects ProductBackFragment with bindings from
 * ProductModule2 and the AppComponent dependency. Its builder takes the AppComponent and binds the
 * ProductDetailContract.View instance.
 */
package app.di4;

import app.contract.ProductDetailContract;
import app.di.ProductModule2;
import com.syratix.merchant.mvp.ui.product.fragment.ProductBackFragment;
import app.di2.AppComponent;
import dagger.BindsInstance;
import dagger.Component;
import com.jess.arms.di.scope.FragmentScope;

@FragmentScope
@Component(modules = ProductModule2.class, dependencies = AppComponent.class)
public interface ProductBackComponent {

  void inject(ProductBackFragment fragment);

  @Component.Builder
  interface Builder {

    ProductBackComponent build();

    // 构建时设置参数(得用@BindsInstance)
    Builder appComponent(AppComponent appServiceComponent);

    @BindsInstance
    Builder view(ProductDetailContract.View view);
  }
}
