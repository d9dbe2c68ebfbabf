/*
 * Declares a fragment-scoped Dagger component that injects PrintSettingFragment from PrinterModule
 * and the AppComponent. Its builder binds a PrinterContract.View instance into the graph and must
 * also be given an AppComponent before build.
 */
package app.di4;

import app.contract.PrinterContract;
import app.di.PrinterModule;
import app.di2.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.syratix.merchant.mvp.ui.printer.fragment.PrintSettingFragment;
import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(
    modules = {PrinterModule.class},
    dependencies = {AppComponent.class}
)
public interface PrintSettingFragmentComponent {

  void inject(PrintSettingFragment fragment);

  @Component.Builder
  interface Builder {
    @BindsInstance
    Builder view(PrinterContract.View view);

    Builder appComponent(AppComponent appComponent);

    PrintSettingFragmentComponent build();
  }
}
