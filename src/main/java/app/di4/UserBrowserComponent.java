/*
 * Injects a UserBrowserFragment with a BrowserPresenter and Gson, using an AppComponent for the
 * RepositoryManager, error handler and Gson, and a WebServiceContract.View supplied by the caller.
 * The builder checks the inputs, the constructor runs initialize to chain providers, and inject
 * reads from them into the fragment. The model and presenter are DoubleCheck-wrapped, so each is
 * built once per component instance; no permission or dialog providers are set up here.
 */
package app.di4;

import app.base2.PresenterMembersInjector;
import com.syratix.merchant.mvp.model.BrowserModel;
import com.syratix.merchant.mvp.presenter.BrowserPresenter;
import com.syratix.merchant.mvp.presenter.BrowserPresenter_Factory;
import com.syratix.merchant.mvp.ui.user.fragment.UserBrowserFragment;
import app.di4.UserBrowserComponent2.UserBrowserComponentBuilder;
import app.contract.WebServiceContract;
import app.di2.AppComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import di.factory.BrowserModelFactory;
import app.injection.UserBrowserFragmentInjector;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.RepositoryManager;

public final class UserBrowserComponent
    implements UserBrowserComponent2 {
  /**
   * Kept so injectFragment can fetch Gson from it at injection time.
   */
  public final AppComponent appComponent;
  public Provider<RepositoryManager> clientProvider;
  public Provider<BrowserModel> browserModel;
  public Provider<WebServiceContract.View> view;
  public Provider<RxErrorHandler> rxErrorHandler;
  public Provider<com.google.gson.Gson> gson;
  public Provider<BrowserPresenter> browserPresenter;

  public UserBrowserComponent(final AppComponent appComponent,
      final WebServiceContract.View view) {
    this.appComponent = appComponent;
    initialize(appComponent, view);
  }

  public static UserBrowserComponentBuilder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  public final void initialize(final AppComponent appComponent,
      final WebServiceContract.View view) {
    // Assigned before browserModel because BrowserModelFactory.create consumes it.
    this.clientProvider = new ClientProvider(appComponent);
    this.browserModel =
        DoubleCheck.provider(BrowserModelFactory.create(clientProvider));
    this.view =
        InstanceFactory.<WebServiceContract.View>create(view);
    this.rxErrorHandler =
        new ErrorHandlerProvider(appComponent);
    // This provider feeds the presenter; the fragment's own Gson is fetched separately from
    // appComponent in injectFragment.
    this.gson =
        new GsonProvider(appComponent);
    // Assigned last because the factory needs the model, view, error handler and Gson providers
    // already set.
    this.browserPresenter =
        DoubleCheck.provider(BrowserPresenter_Factory.create((Provider) browserModel, this.view,
        rxErrorHandler, gson));
  }

  @Override
  public void inject(final UserBrowserFragment fragment) {
    injectFragment(fragment);
  }

  public final UserBrowserFragment injectFragment(
      final UserBrowserFragment instance) {
    // The cached presenter means repeated injection through one component shares one
    // BrowserPresenter.
    PresenterMembersInjector.injectPresenter(instance, browserPresenter.get());
    // Calls appComponent.gson() each time; a null return throws NullPointerException carrying this
    // message.
    UserBrowserFragmentInjector.injectGson(instance, Preconditions.checkNotNull(
        appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder implements UserBrowserComponentBuilder {
    public AppComponent appComponent;

    public WebServiceContract.View view;

    @Override
    @SuppressWarnings("unchecked")
    public UserBrowserComponent2 build() {
      // Throws IllegalStateException if view or appComponent was skipped.
      Preconditions.checkBuilderRequirement(view, WebServiceContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new UserBrowserComponent(appComponent, view);
    }

    @Override
    public Builder appComponent(final AppComponent appComponent) {
      // Null is rejected immediately with NullPointerException.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(final WebServiceContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }

  /**
   * Not cached: each get re-queries networkService() and rejects null.
   */
  public static class ClientProvider implements Provider<RepositoryManager> {
    public final AppComponent appComponent;

    public ClientProvider(final AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.networkService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    public final AppComponent appComponent;

    public ErrorHandlerProvider(final AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.errorHandler(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Each get re-reads gson() from the AppComponent and throws NullPointerException if it is null.
   */
  public static class GsonProvider implements Provider<com.google.gson.Gson> {
    public final AppComponent appComponent;

    public GsonProvider(final AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
