/*
 * Wires a BrowserFragment with a BrowserPresenter, Gson, RxPermissions and a TipDialog, using an
 * AppComponent for shared services and a WebServiceContract.View supplied by the caller. The
 * Builder collects and checks both inputs. The constructor stores the AppComponent and calls
 * initialize, which links the providers in dependency order, and inject reads from those providers
 * to fill the fragment. The model, presenter, permissions and dialog providers are wrapped in
 * DoubleCheck, so each is created once per component instance and shared by every later injection.
 */
package app.di4;

import app.base2.PresenterMembersInjector;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.syratix.merchant.mvp.model.BrowserModel;
import com.syratix.merchant.mvp.presenter.BrowserPresenter;
import com.syratix.merchant.mvp.presenter.BrowserPresenter_Factory;
import com.syratix.merchant.mvp.ui.main.fragment.BrowserFragment;
import app.contract.WebServiceContract;
import app.di2.AppComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import app.di.ProgressDialogFactory;
import app.di.RxPermissionsFactory;
import dialog.TipDialog;
import di.factory.BrowserModelFactory;
import injector.BrowserFragmentInjector;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.RepositoryManager;

public final class BrowserComponent2
    implements BrowserComponent {
  /**
   * Kept after construction because injectFragment reads Gson from it directly instead of going
   * through the gson provider field.
   */
  public final AppComponent appComponent;
  public Provider<RepositoryManager> clientProvider;
  public Provider<BrowserModel> browserModel;
  public Provider<WebServiceContract.View> view;
  public Provider<RxErrorHandler> rxErrorHandler;
  public Provider<com.google.gson.Gson> gson;
  public Provider<BrowserPresenter> browserPresenter;
  public Provider<RxPermissions> rxPermissions;
  /**
   * Holds the TipDialog provider that ProgressDialogFactory builds from the view.
   */
  public Provider<TipDialog> imageLoader;

  public BrowserComponent2(final AppComponent appComponent,
      final WebServiceContract.View view) {
    this.appComponent = appComponent;
    // initialize has to run inside the constructor so that every provider field is set before
    // inject can be called.
    initialize(appComponent, view);
  }

  public static BrowserComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  public final void initialize(final AppComponent appComponent,
      final WebServiceContract.View view) {
    // Created first because BrowserModelFactory.create below takes it; moving it later would pass
    // a null provider.
    this.clientProvider = new ClientProvider(appComponent);
    this.browserModel =
        DoubleCheck.provider(BrowserModelFactory.create(clientProvider));
    // Wraps the builder's view so the factories that take a Provider can share it; every get
    // returns that same view object.
    this.view =
        InstanceFactory.<WebServiceContract.View>create(view);
    this.rxErrorHandler =
        new ErrorHandlerProvider(appComponent);
    this.gson =
        new GsonProvider(appComponent);
    // Assigned only after the model, view, error handler and Gson providers exist, because the
    // factory captures all four here.
    this.browserPresenter =
        DoubleCheck.provider(BrowserPresenter_Factory.create((Provider) browserModel, this.view,
        rxErrorHandler, gson));
    this.rxPermissions =
        DoubleCheck.provider(RxPermissionsFactory.create(this.view));
    this.imageLoader =
        DoubleCheck.provider(ProgressDialogFactory.create(this.view));
  }

  @Override
  public void inject(final BrowserFragment fragment) {
    injectFragment(fragment);
  }

  public final BrowserFragment injectFragment(final BrowserFragment instance) {
    // The presenter is injected first; since browserPresenter is DoubleCheck-wrapped, a second
    // fragment injected through the same component receives the same presenter instance.
    PresenterMembersInjector.injectPresenter(instance, browserPresenter.get());
    // appComponent.gson() is called on each injection, and a null result raises
    // NullPointerException with this message.
    BrowserFragmentInjector.injectGson(instance, Preconditions.checkNotNull(
        appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    BrowserFragmentInjector.injectRxPermissions(instance, rxPermissions.get());
    BrowserFragmentInjector.injectLoadingDialog(instance, imageLoader.get());
    return instance;
  }

  public static final class Builder implements BrowserComponent.Builder {
    public AppComponent appComponent;

    public WebServiceContract.View view;

    @Override
    @SuppressWarnings("unchecked")
    public BrowserComponent build() {
      // checkBuilderRequirement throws IllegalStateException for an unset field; view is checked
      // first, so when both are missing the error names the view type.
      Preconditions.checkBuilderRequirement(view, WebServiceContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new BrowserComponent2(appComponent, view);
    }

    @Override
    public Builder appComponent(final AppComponent appComponent) {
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
   * Not cached itself: each get asks the AppComponent again and rejects a null RepositoryManager.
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
