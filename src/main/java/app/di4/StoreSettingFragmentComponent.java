package app.di4;

import app.contract.StoreContract;
import app.core.ParentComponent;
import app.di.StoreSettingModule;
import com.jess.arms.di.scope.FragmentScope;
import com.syratix.merchant.mvp.ui.store.fragment.StoreSettingFragment;
import dagger.BindsInstance;
import dagger.Component;

/**
 * Depends on ParentComponent, not AppComponent. The builder method named appComponent takes that
 * ParentComponent, and build also needs the view.
 */
@FragmentScope
@Component(
    modules = {StoreSettingModule.class},
    dependencies = {ParentComponent.class}
)
public interface StoreSettingFragmentComponent {
  void inject(StoreSettingFragment fragment);

  @Component.Builder
  interface Builder {
    @BindsInstance
    Builder view(StoreContract.StoreView view);

    Builder appComponent(ParentComponent appComponent);

    StoreSettingFragmentComponent build();
  }
}
