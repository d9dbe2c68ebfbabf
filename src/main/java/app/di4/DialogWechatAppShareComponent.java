/*
 * Dagger component interface that injects a DialogWechatAppShare under @FragmentScope, drawing its
 * bindings from DialogShareModule plus whatever AppComponent exposes.
 */
package app.di4;

import com.syratix.merchant.mvp.ui.main.dialog.DialogWechatAppShare;
import app.contract.ShareImageContract;
import app.di2.AppComponent;
import dagger.BindsInstance;
import dagger.Component;
import app.di.DialogShareModule;
import com.jess.arms.di.scope.FragmentScope;

@FragmentScope
@Component(
  modules = DialogShareModule.class,
  dependencies = AppComponent.class
)
public abstract interface DialogWechatAppShareComponent {
  public abstract void inject(DialogWechatAppShare paramDialogWechatAppShare);

  @Component.Builder
  public static abstract interface Builder {
    public abstract DialogWechatAppShareComponent.Builder appComponent(AppComponent paramAppComponent);

    @BindsInstance
    public abstract DialogWechatAppShareComponent.Builder view(ShareImageContract.View paramView);

    public abstract DialogWechatAppShareComponent build();
  }
}
