/*
 * Declares the @FragmentScope Dagger component that fills a ScanCodeFragment's injected members
 * from ScanCodeModule and AppComponent.
 */
package app.di4;

import com.syratix.merchant.mvp.ui.main.fragment.ScanCodeFragment;
import app.contract.ProductActionContract;
import app.di2.AppComponent;
import dagger.BindsInstance;
import dagger.Component;
import app.di.ScanCodeModule;
import com.jess.arms.di.scope.FragmentScope;

@FragmentScope
@Component(
  modules = ScanCodeModule.class,
  dependencies = AppComponent.class
)
public abstract interface ScanCodeFragmentComponent {
  public abstract void inject(ScanCodeFragment paramScanCodeFragment);

  @Component.Builder
  public static abstract interface Builder {
    public abstract ScanCodeFragmentComponent.Builder appComponent(AppComponent paramAppComponent);

    @BindsInstance
    public abstract ScanCodeFragmentComponent.Builder view(ProductActionContract.View paramView);

    public abstract ScanCodeFragmentComponent build();
  }
}
