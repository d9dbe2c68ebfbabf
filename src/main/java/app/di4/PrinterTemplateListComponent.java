package app.di4;

import com.syratix.merchant.mvp.ui.printer.fragment.PrinterTemplateListFragment;
import app.contract.PrinterContract;
import app.di.PrinterTemplateModule;

/**
 * Declares injection for PrinterTemplateListFragment. The builder takes a printer view and the app
 * component before build().
 */
@a8.b_2
@cg.d_2(dependencies = y7.a_2.class, modules = PrinterTemplateModule.class)
public interface PrinterTemplateListComponent {
    void inject(PrinterTemplateListFragment fragment);

    @cg.d_2.a_2
    interface Builder {
        @cg.b_2
        Builder setView(PrinterContract.View2 view);

        Builder setAppComponent(y7.a_2 appComponent);

        PrinterTemplateListComponent build();
    }
}
