/*
 * Dagger factory binding a QMUINormalPopup for the login screen; because it carries a view
 * Provider, create() builds a new factory each time rather than sharing a singleton.
 */
package app.di;

import app.contract.LoginContract;
import dagger.internal.Factory;
import com.qmuiteam.qmui.widget.popup.QMUINormalPopup;

import javax.inject.Provider;

/**
 * Produces the QMUINormalPopup from LoginModule.provideCaptchaDialog. The login view is resolved again
 * on each get().
 */
public final class SearchDialogProviderFactory implements Factory<QMUINormalPopup> {
  public final Provider<LoginContract.View> viewProvider;

  public SearchDialogProviderFactory(final Provider<LoginContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public QMUINormalPopup get() {
    return proxyProvideSearchDialog(viewProvider.get());
  }

  public static SearchDialogProviderFactory create(
      final Provider<LoginContract.View> viewProvider) {
    return new SearchDialogProviderFactory(viewProvider);
  }

  /**
   * Static path used by get(), also callable with a view in hand; a null popup from the module
   * throws NullPointerException, so injection never receives null.
   */
  public static QMUINormalPopup proxyProvideSearchDialog(final LoginContract.View view) {
    final QMUINormalPopup instance = LoginModule.provideCaptchaDialog(view);
    if (instance == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return instance;
  }
}
