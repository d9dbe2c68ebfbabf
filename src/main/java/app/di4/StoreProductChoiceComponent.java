/*
 * Declares the fragment-scoped graph that injects StoreProductChoiceFragment from
 * StoreProductModule. The fragment is bound as ProductSearchContract.View, and both it and an
 * AppComponent are required before build().
 */
package app.di4;

import com.syratix.merchant.mvp.ui.store.fragment.StoreProductChoiceFragment;

import app.contract.ProductSearchContract;
import dagger.BindsInstance;
import dagger.Component;
import app.di2.AppComponent;
import app.di.StoreProductModule;
import com.jess.arms.di.scope.FragmentScope;

@FragmentScope
@Component(
        modules = StoreProductModule.class,
        dependencies = AppComponent.class
)
public interface StoreProductChoiceComponent {

    void inject(StoreProductChoiceFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(ProductSearchContract.View view);

        Builder appComponent(AppComponent appComponent);

        StoreProductChoiceComponent build();
    }

}
