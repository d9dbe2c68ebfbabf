/*
 * Declares an activity-scoped Dagger component that injects SplashActivity from SplashModule and
 * the AppComponent.
 */
package app.di4;

import app.contract.MainContract;
import app.di.SplashModule;
import app.di2.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.syratix.merchant.mvp.ui.splash.activity.SplashActivity;
import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(
    modules = {SplashModule.class},
    dependencies = {AppComponent.class}
)
public interface SplashActivityComponent {
  void inject(SplashActivity fragment);

  @Component.Builder
  interface Builder {
    Builder appComponent(AppComponent appComponent);

    /**
     * Binds the given MainContract.MainView into the graph, so anything in this component that
     * needs that view receives this exact object.
     */
    @BindsInstance
    Builder view(MainContract.MainView view);

    SplashActivityComponent build();
  }
}
