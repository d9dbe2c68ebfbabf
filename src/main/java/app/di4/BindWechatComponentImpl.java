/*
 * Builds the object graph for BindWechatFragment by hand. The builder checks that both the view
 * and the AppComponent were given, then the constructor wires providers in initialize. The
 * repository manager and error handler are pulled from AppComponent, the view is wrapped as a
 * fixed instance, and the model, share API, presenter, tip dialog and permissions are each cached.
 * inject then hands the cached presenter, dialog and permissions to the fragment, so every
 * fragment injected through one component shares them.
 */
package app.di4;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.socialize.UMShareAPI;
import com.syratix.merchant.mvp.model.LoginModel;
import com.syratix.merchant.mvp.presenter.LoginPresenter;
import com.syratix.merchant.mvp.presenter.LoginPresenterFactory;
import com.syratix.merchant.mvp.ui.login.fragment.BindWechatFragment;

import app.base2.PresenterMembersInjector;
import app.contract.LoginContract;
import app.di2.AppComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import com.jess.arms.integration.RepositoryManager;
import dialog.TipDialog;
import login.BindWechatFragmentInjector;
import di.factory.LoginModelFactory;
import app.di.RxPermissionsProviderFactory;
import app.di.ShareApiFactory3;
import app.di.ShareDialogFactory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BindWechatComponentImpl implements BindWechatComponent {
  public Provider<RepositoryManager> repositoryManager;

  public Provider<LoginModel> loginModel;

  public Provider<LoginContract.View> view;

  public Provider<RxErrorHandler> errorHandler;

  public Provider<UMShareAPI> shareApi;

  public Provider<LoginPresenter> loginPresenter;

  public Provider<TipDialog> tipDialog;

  public Provider<RxPermissions> rxPermissions;

  public BindWechatComponentImpl(AppComponent appComponent, LoginContract.View viewParam) {

    initialize(appComponent, viewParam);
  }

  public static BindWechatComponentBuilder builder() {
    return new BindWechatComponentBuilderImpl();
  }

  /**
   * Order matters: each provider is assigned before any later factory receives it. The view must
   * be set before shareApi, loginPresenter, tipDialog and rxPermissions are built, or those
   * factories would capture a null field.
   */
  public final void initialize(final AppComponent appComponent, final LoginContract.View viewParam) {
    this.repositoryManager = new BindWechatRepositoryManagerProvider(appComponent);
    // DoubleCheck keeps the first model built for the life of this component.
    this.loginModel = DoubleCheck.provider(LoginModelFactory.create(repositoryManager));
    this.view = InstanceFactory.create(viewParam);
    this.errorHandler = new BindWechatErrorHandlerProvider(appComponent);
    this.shareApi = DoubleCheck.provider(ShareApiFactory3.create(view));
    this.loginPresenter = DoubleCheck.provider(LoginPresenterFactory.create((Provider) loginModel, view, errorHandler, shareApi));
    this.tipDialog = DoubleCheck.provider(ShareDialogFactory.create(view));
    this.rxPermissions = DoubleCheck.provider(RxPermissionsProviderFactory.create(view));
  }

  @Override
  public void inject(BindWechatFragment fragment) {
    injectBindWechatFragment(fragment);
  }

  /**
   * Each call fetches from the cached providers, so a second fragment injected here gets the same
   * presenter, dialog and permissions objects as the first.
   */
  public final BindWechatFragment injectBindWechatFragment(BindWechatFragment instance) {
    PresenterMembersInjector.injectPresenter(instance, loginPresenter.get());
    BindWechatFragmentInjector.injectTipDialog(instance, tipDialog.get());
    BindWechatFragmentInjector.injectRxPermissions(instance, rxPermissions.get());
    return instance;
  }

  public static final class BindWechatComponentBuilderImpl implements BindWechatComponentBuilder {
    public LoginContract.View view;

    public AppComponent appComponent;

    @Override
    public BindWechatComponentBuilderImpl appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public BindWechatComponentBuilderImpl view(LoginContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public BindWechatComponent build() {
      // Throws IllegalStateException naming the missing type when view() or appComponent() was
      // never called; the setters already reject null, so only an omitted call reaches this.
      Preconditions.checkBuilderRequirement(view, LoginContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new BindWechatComponentImpl(appComponent, view);
    }
  }

  public static class BindWechatRepositoryManagerProvider implements Provider<RepositoryManager> {
    public final AppComponent appComponent;

    public BindWechatRepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RepositoryManager get() {
      // Not cached: each get asks AppComponent again, and a null result throws
      // NullPointerException with this message.
      return Preconditions.checkNotNull(appComponent.networkService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class BindWechatErrorHandlerProvider implements Provider<RxErrorHandler> {
    public final AppComponent appComponent;

    public BindWechatErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      // Same pattern as the repository manager provider: a fresh lookup on each get, failing at
      // once on null.
      return Preconditions.checkNotNull(appComponent.errorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
