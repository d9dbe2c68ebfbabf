package app.di4;

import app.contract.StoreContract;
import app.di2.AppComponent;
import app.di.StoreModule2;
import com.jess.arms.di.scope.FragmentScope;
import com.syratix.merchant.mvp.ui.store.fragment.StoreSettingFragment;
import dagger.BindsInstance;
import dagger.Component;

/**
 * Depends on AppComponent, not AppComponent. The builder method named appComponent takes that
 * AppComponent, and build also needs the view.
 */
@FragmentScope
@Component(
    modules = {StoreModule2.class},
    dependencies = {AppComponent.class}
)
public interface StoreSettingFragmentComponent {
  void inject(StoreSettingFragment fragment);

  @Component.Builder
  interface Builder {
    @BindsInstance
    Builder view(StoreContract.StoreView view);

    Builder appComponent(AppComponent appComponent);

    StoreSettingFragmentComponent build();
  }
}
