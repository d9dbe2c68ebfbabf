/*
 * Declares a fragment-scoped Dagger component for ProductOptionDialog. Its builder binds a
 * ProductDetailContract view directly into the graph and takes the AppComponent as a dependency.
 * ProductModule2 provides the rest, which inject places into the dialog.
 */
package app.di4;

import com.jess.arms.di.scope.FragmentScope;
import app.contract.ProductDetailContract;
import app.di.ProductModule2;
import dagger.BindsInstance;
import dagger.Component;
import com.syratix.merchant.mvp.ui.product.dialog.ProductOptionDialog;
import app.di2.AppComponent;

@FragmentScope
@Component(modules = ProductModule2.class, dependencies = AppComponent.class)
public interface ProductOptionDialogComponent2 {
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(ProductDetailContract.View view);
        Builder appComponent(AppComponent appComponent);
        ProductOptionDialogComponent2 build();
    }

    void inject(ProductOptionDialog dialog);
}
