/*
 * Declares a fragment-scoped Dagger component for PrinterTemplateWebFragment. Its builder binds a
 * printer view and takes AppComponent, so injection draws on PrinterModule, that view and whatever
 * AppComponent exposes; Dagger throws IllegalStateException at build if either is missing.
 */
package app.di4;

import com.jess.arms.di.scope.FragmentScope;
import app.contract.PrinterContract;
import app.di.PrinterModule;
import app.di2.AppComponent;
import com.syratix.merchant.mvp.ui.printer.fragment.PrinterTemplateWebFragment;
import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(
    modules = {PrinterModule.class},
    dependencies = {AppComponent.class})
public interface PrinterTemplateWebComponent {
    void inject(PrinterTemplateWebFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(PrinterContract.View view);

        Builder appComponent(AppComponent appComponent);

        PrinterTemplateWebComponent build();
    }
}
