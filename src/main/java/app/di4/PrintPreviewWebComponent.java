/*
 * Declares the fragment-scoped injector for PrintPreviewWebFragment, combining PrinterModule
 * bindings with AppComponent. Its builder must receive a PrinterContract.View, bound as an
 * instance, and the AppComponent before build returns the component.
 */
package app.di4;

import com.syratix.merchant.mvp.ui.printer.fragment.PrintPreviewWebFragment;

import app.contract.PrinterContract;
import app.di2.AppComponent;
import dagger.BindsInstance;
import dagger.Component;
import app.di.PrinterModule;
import com.jess.arms.di.scope.FragmentScope;

@FragmentScope
@Component(
    dependencies = AppComponent.class,
    modules = {PrinterModule.class}
)
public interface PrintPreviewWebComponent {
  void inject(PrintPreviewWebFragment fragment);

  @Component.Builder
  interface PrintPreviewWebComponentBuilder {
    @BindsInstance
    PrintPreviewWebComponentBuilder view(PrinterContract.View view);

    PrintPreviewWebComponent.PrintPreviewWebComponentBuilder appComponent(AppComponent appComponent);

    PrintPreviewWebComponent build();
  }
}
