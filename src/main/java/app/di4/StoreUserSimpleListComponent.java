/*
 * Declares a fragment-scoped Dagger component that injects StoreUserSimpleListFragment from
 * StoreUserModule3 and the AppComponent dependency. Its builder takes the AppComponent and binds a
 * StoreUserContract.View instance so the graph can supply it.
 */
package app.di4;

import app.contract.StoreUserContract;
import app.di.StoreUserModule3;
import com.syratix.merchant.mvp.ui.store.fragment.StoreUserSimpleListFragment;
import app.di2.AppComponent;
import dagger.BindsInstance;
import dagger.Component;
import com.jess.arms.di.scope.FragmentScope;

@FragmentScope
@Component(modules = StoreUserModule3.class, dependencies = AppComponent.class)
public interface StoreUserSimpleListComponent {
    void inject(StoreUserSimpleListFragment dialog);


    @Component.Builder
    interface Builder {
        // 构建组件对象的最终动作
        StoreUserSimpleListComponent build();

        // 构建时设置参数
        Builder appComponent(AppComponent appComponent);

        @BindsInstance
        Builder view(StoreUserContract.View view);
    }
}
