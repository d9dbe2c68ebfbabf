package app.di4;

import com.syratix.merchant.mvp.ui.store.fragment.StoreSalesApproachListFragment;

import app.di2.AppComponent;
import app.contract.SalesApproachContract;
import dagger.BindsInstance;
import dagger.Component;
import app.di.SalesApproachModule;
import com.jess.arms.di.scope.FragmentScope;

/**
 * Scoped SalesApproachModule bindings are created once per built component. build() requires
 * appComponent and view to be called first.
 */
@FragmentScope
@Component(dependencies = {AppComponent.class}, modules = {SalesApproachModule.class})
public interface StoreSalesApproachListComponent {
    void inject(StoreSalesApproachListFragment component);
    @Component.Builder
    interface StoreSalesApproachListComponentBuilder {
        StoreSalesApproachListComponentBuilder appComponent(AppComponent appComponent);
        /**
         * Makes the given view available for injection into SalesApproachModule bindings and the
         * fragment.
         */
        @BindsInstance
        StoreSalesApproachListComponentBuilder view(SalesApproachContract.View view);
        StoreSalesApproachListComponent build();
    }
}
