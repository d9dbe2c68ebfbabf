/*
 * Declares the fragment-scoped component that injects DictChildListDialog, using AppComponent's
 * exposed bindings plus DictChildModule.
 */
package app.di4;

import com.syratix.merchant.mvp.ui.product.dialog.DictChildListDialog;

import app.di2.AppComponent;

import app.contract.KeyValueContract;

import app.di.DictChildModule;

import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = DictChildModule.class)
public interface DictChildListComponent {

    void inject(DictChildListDialog fragment);

    @Component.Builder
    interface DictChildListComponentBuilder {

        /**
         * The bound view joins the graph for DictChildModule to use, and build fails if it is
         * unset.
         */
        @BindsInstance
        DictChildListComponentBuilder view(KeyValueContract.View view);

        DictChildListComponentBuilder appComponent(AppComponent appComponent);

        DictChildListComponent build();
    }

}
