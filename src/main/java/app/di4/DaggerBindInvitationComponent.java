/*
 * Builds the object graph for BindInvitationFragment with Dagger. The Builder collects the
 * fragment's LoginContract.View and the shared AppComponent, initialize wires every provider once,
 * and inject hands the fragment a LoginPresenter and a TipDialog. The repository manager and error
 * handler are fetched from AppComponent on each request. The model, share API, presenter and
 * dialog are built at most once per component instance. The same view object feeds the presenter
 * and both view-based factories, so all of them talk to that one view.
 */
package app.di4;

import app.base2.PresenterMembersInjector;
import app.contract.LoginContract;
import app.di.ShareApiFactory3;
import app.di.ShareDialogFactory;
import app.login.BindInvitationFragmentInjector;
import com.umeng.socialize.UMShareAPI;
import com.syratix.merchant.mvp.model.LoginModel;
import com.syratix.merchant.mvp.presenter.LoginPresenter;
import com.syratix.merchant.mvp.presenter.LoginPresenterFactory;
import com.syratix.merchant.mvp.ui.login.fragment.BindInvitationFragment;
import di.factory.LoginModelFactory;
import dialog.TipDialog;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerBindInvitationComponent implements BindInvitationComponent {
  public Provider<com.jess.arms.integration.RepositoryManager> repositoryManagerProvider;

  public Provider<LoginModel> loginModelProvider;

  public Provider<LoginContract.View> view;

  public Provider<RxErrorHandler> errorHandlerProvider;

  public Provider<UMShareAPI> umShareApiProvider;

  public Provider<LoginPresenter> loginPresenterProvider;

  /**
   * Holds the TipDialog that injectBindInvitationFragment passes in as the fragment's loading
   * dialog.
   */
  public Provider<TipDialog> imageLoaderProvider;

  /**
   * Private, so instances come only from Builder.build, which has already rejected missing or null
   * arguments.
   */
  private DaggerBindInvitationComponent(app.di2.AppComponent appComponentParam,
      LoginContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static BindInvitationComponent.BindInvitationComponentBuilder builder() {
    return new Builder();
  }

  public final void initialize(final app.di2.AppComponent appComponentParam,
      final LoginContract.View viewParam) {
    // Providers are assigned in dependency order because each factory captures the provider object
    // it is given. Moving a line below its consumer would hand that consumer a null provider.
    repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    loginModelProvider =
        dagger.internal.DoubleCheck.provider(LoginModelFactory.create(repositoryManagerProvider));
    view = dagger.internal.InstanceFactory.create(viewParam);
    errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
    // DoubleCheck caches the first result, so every later get on this component returns the same
    // UMShareAPI.
    umShareApiProvider = dagger.internal.DoubleCheck.provider(ShareApiFactory3.create(view));
    loginPresenterProvider = dagger.internal.DoubleCheck.provider(
            LoginPresenterFactory.create(
                    (Provider) loginModelProvider, view, errorHandlerProvider, umShareApiProvider));
    imageLoaderProvider = dagger.internal.DoubleCheck.provider(ShareDialogFactory.create(view));
  }

  public final BindInvitationFragment injectBindInvitationFragment(BindInvitationFragment instance) {
    // The first inject call creates the presenter and dialog, and later calls on the same
    // component reuse those instances.
    PresenterMembersInjector.injectPresenter(instance, loginPresenterProvider.get());
    BindInvitationFragmentInjector.injectLoadingDialog(instance, imageLoaderProvider.get());
    return instance;
  }

  @Override
  public void inject(BindInvitationFragment fragment) {
    injectBindInvitationFragment(fragment);
  }

  public static final class Builder implements BindInvitationComponent.BindInvitationComponentBuilder {
    public LoginContract.View view;

    public app.di2.AppComponent appComponent;

    private Builder() {
    }

    @Override
    public Builder appComponent(app.di2.AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(LoginContract.View view) {
      this.view = dagger.internal.Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public BindInvitationComponent build() {
      // Throws IllegalStateException naming the missing type if view or appComponent was
      // skipped.
      dagger.internal.Preconditions.checkBuilderRequirement(view, LoginContract.View.class);
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, app.di2.AppComponent.class);
      return new DaggerBindInvitationComponent(appComponent, view);
    }
  }

  /**
   * Not cached: each get calls AppComponent.errorHandler again, and a null result throws
   * NullPointerException with the message below.
   */
  public static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    public final app.di2.AppComponent appComponent;

    public ErrorHandlerProvider(app.di2.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.errorHandler(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Like ErrorHandlerProvider, calls AppComponent.networkService on every get and throws
   * NullPointerException if it returns null.
   */
  public static class RepositoryManagerProvider implements Provider<com.jess.arms.integration.RepositoryManager> {
    public final app.di2.AppComponent appComponent;

    public RepositoryManagerProvider(app.di2.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.RepositoryManager get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.networkService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
