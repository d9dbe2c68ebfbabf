package app.di4;

import app.contract.PaymentContract;
import app.di.PayModule;
import com.syratix.merchant.mvp.ui.main.fragment.VipMarketingFragment;
import dagger.BindsInstance;
import dagger.Component;

@a8.b_2
@Component(modules = PayModule.class, dependencies = y7.a_2.class)
public interface VipMarketingComponent {

    void inject(VipMarketingFragment fragment);

    @Component.Builder
    interface Builder{
        /**
         * Binds the view for the module. Null is refused, and a skipped call makes build() throw.
         */
        @BindsInstance
        Builder view(PaymentContract.View view);
        Builder appComponent(y7.a_2 appComponent);
        VipMarketingComponent build();
    }
}
