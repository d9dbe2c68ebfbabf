package app.di;

import app.contract.LoginContract;
import dagger.internal.Factory;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

/**
 * Produces the AppManager from LoginModule.provideCaptchaDialog. The login view is resolved again
 * on each get().
 */
public final class SearchDialogProviderFactory implements Factory<AppManager> {
  public final Provider<LoginContract.View2> viewProvider;

  public SearchDialogProviderFactory(final Provider<LoginContract.View2> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public AppManager get() {
    return proxyProvideSearchDialog(viewProvider.get());
  }

  public static SearchDialogProviderFactory create(
      final Provider<LoginContract.View2> viewProvider) {
    return new SearchDialogProviderFactory(viewProvider);
  }

  /**
   * Static entry point. A null result throws instead of reaching the injection site.
   */
  public static AppManager proxyProvideSearchDialog(final LoginContract.View2 view) {
    final AppManager instance = LoginModule.provideCaptchaDialog(view);
    if (instance == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return instance;
  }
}
