/*
 * Declares the fragment-scoped graph that injects PrinterListDialog, combining PrinterModule2 with
 * the objects exposed by AppComponent.
 */
package app.di4;

import com.syratix.merchant.mvp.ui.printer.dialog.PrinterListDialog;

import app.contract.PrinterContract;
import dagger.BindsInstance;
import dagger.Component;
import app.di2.AppComponent;
import app.di.PrinterModule2;
import com.jess.arms.di.scope.FragmentScope;

@FragmentScope
@Component(
        modules = PrinterModule2.class,
        dependencies = AppComponent.class
)
public interface PrinterListComponent {

    void inject(PrinterListDialog dialog);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(PrinterContract.View view);

        Builder appComponent(AppComponent appComponent);

        PrinterListComponent build();
    }

}
