/*
 * Declares the fragment-scoped component that injects OtherStoreListFragment, with bindings from
 * AppComponent and OtherStoreModule, and a builder that takes the view.
 */
package app.di4;

import com.syratix.merchant.mvp.ui.store.fragment.OtherStoreListFragment;

import app.di2.AppComponent;

import app.contract.StoreContract;

import app.di.OtherStoreModule;

import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * A fragment-scoped component for other stores. Unlike its siblings, it depends on AppComponent,
 * not AppComponent.
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = OtherStoreModule.class)
public interface OtherStoreListComponent {

    void inject(OtherStoreListFragment fragment);

    @Component.Builder
    interface OtherStoreListComponentBuilder {

        /**
         * Binds StoreContract.StoreView rather than a plain View type, so module bindings that
         * need a StoreView receive this instance. build requires it to be set.
         */
        @BindsInstance
        OtherStoreListComponentBuilder view(StoreContract.StoreView view);

        OtherStoreListComponentBuilder appComponent(AppComponent appComponent);

        OtherStoreListComponent build();
    }

}
