/*
 * Builds the objects that VerifyInvitationFragment needs from an AppComponent and a
 * LoginContract.View, then injects a LoginPresenter and a TipDialog into that fragment. The
 * Builder checks both inputs, the constructor wires every provider once through initialize, and
 * inject reads instances from those providers. Providers wrapped with DoubleCheck create their
 * value on the first get and return that same object afterwards. The AppComponent adapters at the
 * bottom ask the AppComponent again on every get.
 */
package app.di4;

import com.umeng.socialize.UMShareAPI;
import com.syratix.merchant.mvp.model.LoginModel;
import com.syratix.merchant.mvp.presenter.LoginPresenter;
import com.syratix.merchant.mvp.presenter.LoginPresenterFactory;
import com.syratix.merchant.mvp.ui.login.fragment.VerifyInvitationFragment;

import app.base2.PresenterMembersInjector;
import app.di2.AppComponent;
import app.contract.LoginContract;
import app.di.ShareApiFactory3;
import app.di.ShareDialogFactory;
import app.inject.login.FragmentInjector;
import com.jess.arms.integration.RepositoryManager;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import di.factory.LoginModelFactory;
import dialog.TipDialog;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * DaggerLoginComponent
 */
public final class DaggerLoginComponent implements VerifyInvitationComponent {
  public Provider<RepositoryManager> appConfigProvider;

  public Provider<LoginModel> loginModelProvider;

  public Provider<LoginContract.View> loginView;

  public Provider<RxErrorHandler> errorHandlerProvider;

  public Provider<UMShareAPI> umShareApi;

  public Provider<LoginPresenter> loginPresenter;

  public Provider<TipDialog> userService;

  public DaggerLoginComponent(
      AppComponent appComponentParam, LoginContract.View viewParam) {

    initialize(appComponentParam, viewParam);
  }

  /**
   * Order matters here: each provider must be assigned before any factory that takes it. A factory
   * created earlier would be handed a still-null field. For example, loginPresenter needs
   * loginModelProvider, loginView, errorHandlerProvider and umShareApi, so all four are set above
   * it.
   */
  public final void initialize(final AppComponent appComponentParam,
      final LoginContract.View viewParam) {

    this.appConfigProvider = new AppConfigProvider(appComponentParam);

    this.loginModelProvider = DoubleCheck.provider(LoginModelFactory.create(appConfigProvider));

    // The view becomes a fixed-value provider, which the share API, presenter and dialog factories
    // all take.
    this.loginView = InstanceFactory.create(viewParam);

    this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);

    this.umShareApi = DoubleCheck.provider(ShareApiFactory3.create(loginView));

    // The raw Provider cast drops the generic type of the first argument, so the compiler does not
    // check it against the factory's parameter.
    this.loginPresenter =
        DoubleCheck.provider(
            LoginPresenterFactory.create(
                (Provider) loginModelProvider, loginView, errorHandlerProvider, umShareApi));

    this.userService = DoubleCheck.provider(ShareDialogFactory.create(loginView));
  }


  /**
   * Delegates to injectVerifyInvitationFragment and discards the fragment it returns.
   */
  @Override
  public void inject(VerifyInvitationFragment verifyInvitationFragment) {
    injectVerifyInvitationFragment(verifyInvitationFragment);
  }


  /**
   * The first get on each DoubleCheck provider creates the presenter or dialog. Later injections
   * through this component receive the same two objects.
   */
  public final VerifyInvitationFragment injectVerifyInvitationFragment(
      VerifyInvitationFragment instance) {
    PresenterMembersInjector.injectPresenter(instance, loginPresenter.get());
    FragmentInjector.injectTipDialog(instance, userService.get());
    return instance;
  }

  /**
   * 获取一个Builder
   *
   * @return 一个LoginComponent的Builder
   */
  public static VerifyInvitationComponent.Builder builder() {
    return new DaggerLoginComponent.Builder();
  }


  public static final class Builder implements VerifyInvitationComponent.Builder {
    public AppComponent appComponent;

    public LoginContract.View view;

    /**
     * Throws IllegalStateException naming the missing type if view or appComponent was never set;
     * view is checked first.
     */
    @Override
    public VerifyInvitationComponent build() {
      Preconditions.checkBuilderRequirement(view, LoginContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerLoginComponent(appComponent, view);
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // A null argument fails here with NullPointerException, before build is reached.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(LoginContract.View loginView) {
      this.view = Preconditions.checkNotNull(loginView);
      return this;
    }
  }

  /**
   * AppConfigProvider
   *
   */
  public static class AppConfigProvider implements Provider<RepositoryManager> {
    public final AppComponent appComponent;

    public AppConfigProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }
    @Override
    public RepositoryManager get() {
      // Nothing is cached: every get calls networkService() again, and a null result throws
      // NullPointerException with this message.
      return Preconditions.checkNotNull(appComponent.networkService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * ErrorHandlerProvider
   *
   */
  public static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    public final AppComponent appComponent;

    public ErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }
    @Override
    public RxErrorHandler get() {
      // Like AppConfigProvider, this reads errorHandler() afresh on each get and rejects null.
      return Preconditions.checkNotNull(appComponent.errorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
