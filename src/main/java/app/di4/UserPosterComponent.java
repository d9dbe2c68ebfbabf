/*
 * Declares a fragment-scoped component that injects UserPosterFragment, combining AppComponent
 * services with the bindings in UserPosterModule.
 */
package app.di4;

import com.syratix.merchant.mvp.ui.user.fragment.UserPosterFragment;
import app.contract.SocialBindContract;
import app.di2.AppComponent;
import dagger.BindsInstance;
import dagger.Component;
import app.di.UserPosterModule;
import com.jess.arms.di.scope.FragmentScope;

@FragmentScope
@Component(
    dependencies = AppComponent.class,
    modules = UserPosterModule.class
)
public interface UserPosterComponent {
  void inject(UserPosterFragment fragment);

  @Component.Builder
  interface Builder {
    Builder appComponent(AppComponent appComponent);

    @BindsInstance
    Builder view(SocialBindContract.View view);

    UserPosterComponent build();
  }
}
