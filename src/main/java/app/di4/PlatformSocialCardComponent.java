/*
 * Declares the graph that injects PlatformSocialCardDialog from ProductModule2. Although the
 * target is a dialog, the component carries FragmentScope, so scoped bindings are cached per built
 * component instance. An AppComponent must also be supplied before build().
 */
package app.di4;

import com.syratix.merchant.mvp.ui.product.dialog.PlatformSocialCardDialog;

import app.contract.ProductDetailContract;
import dagger.BindsInstance;
import dagger.Component;
import app.di2.AppComponent;
import app.di.ProductModule2;
import com.jess.arms.di.scope.FragmentScope;

@FragmentScope
@Component(
        modules = ProductModule2.class,
        dependencies = AppComponent.class
)
public interface PlatformSocialCardComponent {

    void inject(PlatformSocialCardDialog dialog);

    @Component.Builder
    interface Builder {
        /**
         * The dialog is bound as ProductDetailContract.View, and build() throws if it is missing.
         */
        @BindsInstance
        Builder view(ProductDetailContract.View view);

        /**
         * This is required as well: build() fails if no AppComponent was given.
         */
        Builder appComponent(AppComponent appComponent);

        PlatformSocialCardComponent build();
    }
}
