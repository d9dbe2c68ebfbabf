/*
 * Declares a fragment-scoped Dagger component that injects PrinterTemplateListFragment using
 * PrinterTemplateModule and AppComponent. Its builder must receive both the view and the
 * AppComponent.
 */
package app.di4;

import com.syratix.merchant.mvp.ui.printer.fragment.PrinterTemplateListFragment;
import app.contract.PrinterContract;
import app.di.PrinterTemplateModule;

@com.jess.arms.di.scope.FragmentScope
@dagger.Component(dependencies = app.di2.AppComponent.class, modules = PrinterTemplateModule.class)
public interface PrinterTemplateListComponent {
    void inject(PrinterTemplateListFragment fragment);

    @dagger.Component.Builder
    interface Builder {
        @dagger.BindsInstance
        Builder view(PrinterContract.View view);

        Builder appComponent(app.di2.AppComponent appComponent);

        PrinterTemplateListComponent build();
    }
}
