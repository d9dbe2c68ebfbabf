package app.di4;

import com.syratix.merchant.mvp.ui.product.dialog.UserSocialCardDialog;

import app.contract.ProductDetailContract;
import app.di.ProductModule2;
import app.di2.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Fragment-scoped on AppComponent. view binds the ProductDetailContract.View instance, and
 * build() fails if either setter was not called.
 */
@FragmentScope
@Component(modules = ProductModule2.class, dependencies = AppComponent.class)
public interface UserSocialCardDialogComponent {
    void inject(UserSocialCardDialog fragment);

    @Component.Builder
    interface Builder {

        UserSocialCardDialogComponent build();

        Builder appComponent(AppComponent appComponent);

        @BindsInstance
        Builder view(ProductDetailContract.View view);
    }
}
