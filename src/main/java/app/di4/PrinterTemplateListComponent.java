package app.di4;

import com.syratix.merchant.mvp.ui.printer.fragment.PrinterTemplateListFragment;
import app.contract.PrinterContract;
import app.di.PrinterTemplateModule;

/**
 * Declares injection for PrinterTemplateListFragment. The builder takes a printer view and the app
 * component before build().
 */
@a8.b_2
@dagger.Component(dependencies = y7.a_2.class, modules = PrinterTemplateModule.class)
public interface PrinterTemplateListComponent {
    void inject(PrinterTemplateListFragment fragment);

    @dagger.Component.Builder
    interface Builder {
        @dagger.BindsInstance
        Builder setView(PrinterContract.View2 view);

        Builder setAppComponent(y7.a_2 appComponent);

        PrinterTemplateListComponent build();
    }
}
