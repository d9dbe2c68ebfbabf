/*
 * Declares a fragment-scoped Dagger component that injects PrintPreviewFragment using
 * PrinterModule bindings plus the dependencies AppComponent exposes.
 */
package app.di4;

import com.syratix.merchant.mvp.ui.printer.fragment.PrintPreviewFragment;

import app.di2.AppComponent;
import app.contract.PrinterContract;
import dagger.BindsInstance;
import dagger.Component;
import app.di.PrinterModule;
import com.jess.arms.di.scope.FragmentScope;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = {PrinterModule.class})
public interface PrintPreviewComponent {

    void inject(PrintPreviewFragment fragment);

    @Component.Builder
    interface PrintPreviewComponentBuilder {
        PrintPreviewComponentBuilder appComponent(AppComponent appComponent);
        /**
         * Makes the given PrinterContract.View instance injectable into PrinterModule's providers.
         */
        @BindsInstance
        PrintPreviewComponentBuilder view(PrinterContract.View view);
        PrintPreviewComponent build();
    }

}
