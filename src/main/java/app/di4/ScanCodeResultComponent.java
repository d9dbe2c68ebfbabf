/*
 * Declares the fragment-scoped Dagger component that injects ScanCodeResultFragment using
 * ScanCodeModule and the bindings AppComponent exposes.
 */
package app.di4;

import app.contract.ProductActionContract;
import app.di.ScanCodeModule;
import com.syratix.merchant.mvp.ui.main.fragment.ScanCodeResultFragment;
import dagger.BindsInstance;
import dagger.Component;

@com.jess.arms.di.scope.FragmentScope
@Component(modules = ScanCodeModule.class, dependencies = app.di2.AppComponent.class)
public interface ScanCodeResultComponent {
    void inject(ScanCodeResultFragment fragment);

    @Component.Builder
    interface Builder{
        /**
         * The ProductActionContract.View passed here becomes a binding that ScanCodeModule's
         * providers can request. build needs both setters called first.
         */
        @BindsInstance
        Builder view(ProductActionContract.View view);
        Builder appComponent(app.di2.AppComponent appcomponent);
        ScanCodeResultComponent build();
    }
}
