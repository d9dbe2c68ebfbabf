/*
 * Declares a fragment-scoped component that injects WechatServiceDialog from AppComponent services
 * and DialogUserServiceModule bindings.
 */
package app.di4;

import com.syratix.merchant.mvp.ui.main.dialog.WechatServiceDialog;
import app.contract.DownloadContract;
import app.di2.AppComponent;
import dagger.BindsInstance;
import dagger.Component;
import app.di.DialogUserServiceModule;
import com.jess.arms.di.scope.FragmentScope;

@FragmentScope
@Component(
    dependencies = AppComponent.class,
    modules = DialogUserServiceModule.class
)
public interface WechatServiceDialogComponent {
  void inject(WechatServiceDialog dialog);

  @Component.Builder
  interface Builder {
    Builder appComponent(AppComponent appComponent);

    @BindsInstance
    Builder view(DownloadContract.View view);

    WechatServiceDialogComponent build();
  }
}
