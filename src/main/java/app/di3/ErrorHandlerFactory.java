/*
 * Supplies the RxErrorHandler: get fetches an AppComponent from its provider, and the static proxy
 * passes it to AppModule.provideErrorHandler, which reads the handler off the component. A null
 * handler becomes a NullPointerException with a fixed message.
 */
package app.di3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.di.component.AppComponent;

public final class ErrorHandlerFactory implements Factory<RxErrorHandler> {
  public final Provider<AppComponent> appComponentProvider;

  public ErrorHandlerFactory(Provider<AppComponent> appComponentProvider) {
    this.appComponentProvider = appComponentProvider;
  }

  @Override
  public RxErrorHandler get() {
    return proxyProvideErrorHandler(appComponentProvider.get());
  }

  public static ErrorHandlerFactory create(Provider<AppComponent> appComponentProvider) {
    return new ErrorHandlerFactory(appComponentProvider);
  }

  /**
   * Takes the component directly, so it can run without any provider.
   */
  public static RxErrorHandler proxyProvideErrorHandler(AppComponent appComponent) {
    return Preconditions.checkNotNull(AppModule.provideErrorHandler(appComponent), "Cannot return null from a non-@Nullable @Provides method");
  }
}
