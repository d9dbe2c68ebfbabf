/*
 * Declares a fragment-scoped Dagger component for PrinterListFragment. Its builder binds the
 * printer view as an injectable instance and takes AppComponent, whose exposed values are the only
 * ones available beyond PrinterAdapterModule and that view.
 */
package app.di4;

import com.jess.arms.di.scope.FragmentScope;
import app.contract.PrinterContract;
import app.di.PrinterAdapterModule;
import app.di2.AppComponent;
import com.syratix.merchant.mvp.ui.printer.fragment.PrinterListFragment;
import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(
    modules = {PrinterAdapterModule.class},
    dependencies = {AppComponent.class})
public interface PrinterListComponent2 {
    void inject(PrinterListFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(PrinterContract.View view);

        Builder appComponent(AppComponent appComponent);

        PrinterListComponent2 build();
    }
}
