/*
 * Declares the fragment-scoped Dagger component that injects the DialogWechatShare dialog using
 * DialogShareModule and the bindings AppComponent exposes.
 */
package app.di4;

import app.contract.ShareImageContract;
import app.di.DialogShareModule;
import com.syratix.merchant.mvp.ui.main.dialog.DialogWechatShare;
import dagger.BindsInstance;
import dagger.Component;

@com.jess.arms.di.scope.FragmentScope
@Component(modules = DialogShareModule.class,dependencies = app.di2.AppComponent.class)
public interface WechatShareDialogComponent {

    void inject(DialogWechatShare dialog);

    @Component.Builder
    interface Builder{
        /**
         * ShareImageContract.View becomes an injectable binding for DialogShareModule. Both
         * setters are required before build.
         */
        @BindsInstance Builder view(ShareImageContract.View view);
        Builder appComponent(app.di2.AppComponent appComponent);
        WechatShareDialogComponent build();
    }
}
