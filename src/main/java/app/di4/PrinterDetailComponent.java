/*
 * Declares a fragment-scoped component that depends on AppComponent, uses PrinterModule and
 * injects PrinterDetailFragment; its builder takes the printer view as a bound instance.
 */
package app.di4;

import com.syratix.merchant.mvp.ui.printer.fragment.PrinterDetailFragment;

import app.di2.AppComponent;
import app.contract.PrinterContract;
import dagger.BindsInstance;
import dagger.Component;
import app.di.PrinterModule;
import com.jess.arms.di.scope.FragmentScope;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = PrinterModule.class)
public interface PrinterDetailComponent {
    void inject(PrinterDetailFragment fragment);

    @Component.Builder
    interface Builder {

        /**
         * Makes the given view itself available to the graph as PrinterContract.View.
         */
        @BindsInstance
        Builder view(PrinterContract.View view);

        Builder appComponent(AppComponent appComponent);

        PrinterDetailComponent build();
    }
}
