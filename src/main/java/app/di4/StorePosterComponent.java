/*
 * Declares the fragment-scoped graph that injects StorePosterFragment from DialogShareModule. It
 * binds the same ShareImageContract.View type that ProductShareComponent binds with
 * DialogShareModule2.
 */
package app.di4;

import com.syratix.merchant.mvp.ui.store.fragment.StorePosterFragment;

import app.contract.ShareImageContract;
import dagger.BindsInstance;
import dagger.Component;
import app.di2.AppComponent;
import app.di.DialogShareModule;
import com.jess.arms.di.scope.FragmentScope;

@FragmentScope
@Component(
        modules = DialogShareModule.class,
        dependencies = AppComponent.class
)
public interface StorePosterComponent {

    void inject(StorePosterFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(ShareImageContract.View view);

        /**
         * build() fails if this was never called.
         */
        Builder appComponent(AppComponent appComponent);

        StorePosterComponent build();
    }

}
