/*
 * Declares the fragment-scoped Dagger component that injects VipMarketingFragment using PayModule
 * and the bindings AppComponent exposes.
 */
package app.di4;

import app.contract.PaymentContract;
import app.di.PayModule;
import com.syratix.merchant.mvp.ui.main.fragment.VipMarketingFragment;
import dagger.BindsInstance;
import dagger.Component;

@com.jess.arms.di.scope.FragmentScope
@Component(modules = PayModule.class, dependencies = app.di2.AppComponent.class)
public interface VipMarketingComponent {

    void inject(VipMarketingFragment fragment);

    @Component.Builder
    interface Builder{
        /**
         * The PaymentContract.View passed here is bound as an instance for PayModule's providers.
         * build fails if either setter is skipped.
         */
        @BindsInstance
        Builder view(PaymentContract.View view);
        Builder appComponent(app.di2.AppComponent appComponent);
        VipMarketingComponent build();
    }
}
