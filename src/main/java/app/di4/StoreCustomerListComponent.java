/*
 * Declares a fragment-scoped Dagger component that injects StoreCustomerListFragment from
 * StoreCustomerModule3 and the AppComponent dependency. Its builder takes both the AppComponent
 * and a CustomerContract.CustomerView, which is bound as an instance so the graph can supply it.
 */
package app.di4;

import app.contract.CustomerContract;
import app.di.StoreCustomerModule3;
import com.syratix.merchant.mvp.ui.store.fragment.StoreCustomerListFragment;
import app.di2.AppComponent;
import dagger.BindsInstance;
import dagger.Component;
import com.jess.arms.di.scope.FragmentScope;

@FragmentScope
@Component(modules = StoreCustomerModule3.class, dependencies = AppComponent.class)
public interface StoreCustomerListComponent {
    void inject(StoreCustomerListFragment storeCustomerListFragment);

    @Component.Builder
    interface Builder {

        // 构建组件对象的最终动作
        StoreCustomerListComponent build();

        // 构建时设置参数
        Builder appComponent(AppComponent appComponent);

        @BindsInstance
        Builder view(CustomerContract.CustomerView view);
    }
}
