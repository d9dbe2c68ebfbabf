/*
 * Supplies LoginFragment with a presenter, two dialogs, a permissions helper and a phone auth
 * helper, built from an AppComponent and a LoginContract.View given to the builder. The
 * constructor wires every provider once and keeps AppComponent only inside the two pass-through
 * providers. The presenter, model, share API, dialogs and helpers are memoized, so repeated inject
 * calls on one injector hand out the same objects.
 */
package app.di4;

import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.socialize.UMShareAPI;
import com.syratix.merchant.mvp.model.LoginModel;
import com.syratix.merchant.mvp.presenter.LoginPresenter;
import com.syratix.merchant.mvp.presenter.LoginPresenterFactory;
import com.syratix.merchant.mvp.ui.login.fragment.LoginFragment;

import javax.inject.Provider;

import app.base2.PresenterMembersInjector;
import app.di2.AppComponent;
import app.contract.LoginContract;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dialog.TipDialog;
import com.qmuiteam.qmui.widget.popup.QMUINormalPopup;
import com.jess.arms.integration.RepositoryManager;
import login.LoginFragmentInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import di.factory.LoginModelFactory;
import app.di.ShareApiFactory3;
import app.di.PhoneAuthHelperProviderFactory;
import app.di.RxPermissionsProviderFactory;
import app.di.SearchDialogProviderFactory;
import app.di.ShareDialogFactory;

public final class LoginInjector implements LoginFragmentComponent {
  private Provider<RepositoryManager> apiService;

  private Provider<LoginModel> model;

  private Provider<LoginContract.View> view;

  private Provider<RxErrorHandler> errorHandler;

  private Provider<UMShareAPI> umShareApi;

  private Provider<LoginPresenter> presenter;

  private Provider<TipDialog> helper;

  private Provider<QMUINormalPopup> dataHelper;

  private Provider<RxPermissions> rxPermissions;

  private Provider<PhoneNumberAuthHelper> phoneAuthHelper;

  private LoginInjector(AppComponent appComponent, LoginContract.View view) {
    initialize(appComponent,view);
  }

  /**
   * Each line may only use providers assigned above it. umShareApi must exist before the presenter
   * factory, which takes it as its fourth argument, and model must exist before that; reordering
   * would pass a null field into a factory.
   */
  private void initialize(final AppComponent appComponent, final LoginContract.View view) {
    apiService = new ApiServiceProvider(appComponent);
    model = DoubleCheck.provider(LoginModelFactory.create(apiService));
    this.view = InstanceFactory.create(view);
    errorHandler = new ErrorHandlerProvider(appComponent);
    // The share API, both dialogs, the permissions helper and the phone auth helper are built from
    // the view alone, not from AppComponent.
    umShareApi = DoubleCheck.provider(ShareApiFactory3.create(this.view));
    presenter = DoubleCheck.provider(LoginPresenterFactory.create((Provider) model, this.view, errorHandler, umShareApi));
    helper = DoubleCheck.provider(ShareDialogFactory.create(this.view));
    dataHelper = DoubleCheck.provider(SearchDialogProviderFactory.create(this.view));
    rxPermissions = DoubleCheck.provider(RxPermissionsProviderFactory.create(this.view));
    phoneAuthHelper = DoubleCheck.provider(PhoneAuthHelperProviderFactory.create(this.view));
  }

  /**
   * presenter.get() runs first, so on a fresh injector it creates the model and the share API. The
   * remaining gets only create objects built from the view.
   */
  private LoginFragment injectMembers(LoginFragment instance) {
    PresenterMembersInjector.injectPresenter(instance, presenter.get());
    LoginFragmentInjector.injectLoadingDialog(instance, helper.get());
    LoginFragmentInjector.injectDataHelper(instance, dataHelper.get());
    LoginFragmentInjector.injectRxPermissions(instance, rxPermissions.get());
    LoginFragmentInjector.injectPhoneAuthHelper(instance, phoneAuthHelper.get());
    return instance;
  }

  public static LoginFragmentComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(LoginFragment fragment) {
    injectMembers(fragment);
  }

  private static final class Builder implements LoginFragmentComponent.Builder {
    private AppComponent appComponent;

    private LoginContract.View view;

    private Builder() {
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(LoginContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * The setters already reject null with NullPointerException, so these checks catch only a
     * setter never called. view is checked first, so with both missing the IllegalStateException
     * names LoginContract.View.
     */
    @Override
    public LoginFragmentComponent build() {
      Preconditions.checkBuilderRequirement(view, LoginContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new LoginInjector(appComponent, view);
    }
  }

  /**
   * Not cached: each get() asks AppComponent again and throws NullPointerException if it returns
   * null.
   */
  private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    ErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.errorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds the model factory; like the error handler, it asks AppComponent again on every get().
   */
  private static class ApiServiceProvider implements Provider<RepositoryManager> {
    private final AppComponent appComponent;

    ApiServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.networkService(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
