/*
 * Declares the fragment-scoped graph that injects ProductShareDialog; the builder takes the view
 * and an AppComponent, and build() fails if either is missing.
 */
package app.di4;

import com.syratix.merchant.mvp.ui.product.dialog.ProductShareDialog;

import app.contract.ShareImageContract;
import dagger.BindsInstance;
import dagger.Component;
import app.di2.AppComponent;
import app.di.DialogShareModule2;
import com.jess.arms.di.scope.FragmentScope;

/**
 * Graph for ProductShareDialog, built from DialogShareModule2. It shares the view type
 * ShareImageContract.View with StorePosterComponent.
 */
@FragmentScope
@Component(
        modules = DialogShareModule2.class,
        dependencies = AppComponent.class
)
public interface ProductShareComponent {

    void inject(ProductShareDialog dialog);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(ShareImageContract.View view);

        Builder appComponent(AppComponent appComponent);

        ProductShareComponent build();
    }

}
