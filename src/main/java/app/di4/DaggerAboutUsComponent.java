/*
 * Builds the object graph for AboutUsFragment from an app.di2.AppComponent and an
 * AppConfigContract.View. Two wrapper providers forward networkService() and errorHandler() from
 * AppComponent. The model is built from the repository manager, and the presenter from the model,
 * the view and the error handler. inject then hands the cached presenter and loading dialog to the
 * fragment's static injectors. Cached values live as long as one component instance, so every
 * fragment injected through it shares them.
 */
package app.di4;

import app.base2.PresenterMembersInjector;
import app.contract.AppConfigContract;
import app.di.LoadingDialogFactory22;
import app.injection.AboutUsFragmentInjector;
import di.factory.UserCenterModelFactory;
import dialog.TipDialog;

import com.syratix.merchant.mvp.model.UserCenterModel;
import com.syratix.merchant.mvp.presenter.UserCenterPresenter;
import com.syratix.merchant.mvp.presenter.UserCenterPresenterFactory;
import com.syratix.merchant.mvp.ui.user.fragment.AboutUsFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerAboutUsComponent implements AboutUsComponent {
  private Provider<com.jess.arms.integration.RepositoryManager> repositoryManagerProvider;

  private Provider<UserCenterModel> modelProvider;

  private Provider<AppConfigContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<UserCenterPresenter> appConfigPresenterProvider;

  private Provider<TipDialog> loadingDialogProvider;

  /**
   * Private, so instances come only from Builder.build() after both required inputs have passed
   * their checks.
   */
  private DaggerAboutUsComponent(app.di2.AppComponent appComponentParam, AppConfigContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static AboutUsComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters because each factory is handed the current field values.
   * modelProvider, viewProvider and rxErrorHandlerProvider must be set before the presenter
   * factory is created, or it would receive null providers.
   */
  private void initialize(final app.di2.AppComponent appComponentParam, final AppConfigContract.View viewParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.modelProvider = DoubleCheck.provider(UserCenterModelFactory.create(repositoryManagerProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.appConfigPresenterProvider = DoubleCheck.provider(UserCenterPresenterFactory.create((Provider) modelProvider, viewProvider, rxErrorHandlerProvider));
    // The loading dialog depends only on the view. DoubleCheck builds it on the first get() and
    // returns that same dialog afterwards.
    this.loadingDialogProvider = DoubleCheck.provider(LoadingDialogFactory22.create(viewProvider));
  }

  @Override
  public void inject(AboutUsFragment aboutUsFragment) {
    injectFragment(aboutUsFragment);
  }

  /**
   * Both providers are DoubleCheck-wrapped, so two fragments injected through the same component
   * receive the same presenter and the same dialog object.
   */
  private AboutUsFragment injectFragment(AboutUsFragment instance) {
    PresenterMembersInjector.injectPresenter(instance, appConfigPresenterProvider.get());
    AboutUsFragmentInjector.injectLoadingDialog(instance, loadingDialogProvider.get());
    return instance;
  }

  private static final class Builder implements AboutUsComponent.Builder {
    private app.di2.AppComponent appComponent;

    private AppConfigContract.View view;

    @Override
    public AboutUsComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the missing type when a setter
      // was never called. build() therefore fails instead of producing a graph with a missing
      // input.
      Preconditions.checkBuilderRequirement(view, AppConfigContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, app.di2.AppComponent.class);
      return new DaggerAboutUsComponent(appComponent, view);
    }

    @Override
    public DaggerAboutUsComponent.Builder appComponent(app.di2.AppComponent appComponent) {
      // A null argument fails here with a NullPointerException, at the setter rather than at
      // build().
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public DaggerAboutUsComponent.Builder view(AppConfigContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }

  /**
   * Not cached: every get() calls appComponent.networkService() again. Only DoubleCheck-wrapped
   * consumers such as modelProvider keep a single result.
   */
  private static class RepositoryManagerProvider implements Provider<com.jess.arms.integration.RepositoryManager> {
    private final app.di2.AppComponent appComponent;

    RepositoryManagerProvider(app.di2.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.RepositoryManager get() {
      // A null from appComponent.networkService() becomes a NullPointerException with this message when it is
      // requested.
      return Preconditions.checkNotNull(appComponent.networkService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final app.di2.AppComponent appComponent;

    RxErrorHandlerProvider(app.di2.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.errorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
