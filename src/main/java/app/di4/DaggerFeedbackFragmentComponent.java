/*
 * Builds the object graph for FeedbackFragment behind the FeedbackComponent interface. The Builder
 * takes an AppConfigContract.View and the AppComponent, initialize wires the providers, and inject
 * supplies a UserCenterPresenter and a TipDialog. The model, presenter and dialog are created on
 * first use and then reused for the life of the component instance. The repository manager and
 * error handler are re-read from AppComponent each time. The presenter and the dialog factory
 * share the single view instance given to the builder.
 */
package app.di4;

import app.base2.PresenterMembersInjector;
import app.contract.AppConfigContract;
import app.di.LoadingDialogFactory22;
import app.injection.FeedbackFragmentInjector;
import com.syratix.merchant.mvp.model.UserCenterModel;
import com.syratix.merchant.mvp.presenter.UserCenterPresenter;
import com.syratix.merchant.mvp.presenter.UserCenterPresenterFactory;
import com.syratix.merchant.mvp.ui.user.fragment.FeedbackFragment;
import di.factory.UserCenterModelFactory;
import dialog.TipDialog;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerFeedbackFragmentComponent implements FeedbackComponent {
  public Provider<com.jess.arms.integration.RepositoryManager> repositoryManagerProvider;

  public Provider<UserCenterModel> userCenterModelProvider;

  public Provider<AppConfigContract.View> view;

  public Provider<RxErrorHandler> errorHandlerProvider;

  public Provider<UserCenterPresenter> userCenterPresenterProvider;

  /**
   * TipDialog handed to the fragment as its loading dialog.
   */
  public Provider<TipDialog> imageLoaderProvider;

  private DaggerFeedbackFragmentComponent(app.di2.AppComponent appComponentParam,
      AppConfigContract.View viewParam) {
    // Runs initialize from the constructor, so all providers exist before inject can be called.
    initialize(appComponentParam, viewParam);
  }

  public static FeedbackComponent.FeedbackComponentBuilder builder() {
    return new Builder();
  }

  public final void initialize(final app.di2.AppComponent appComponentParam,
      final AppConfigContract.View viewParam) {
    // Each provider must be assigned before it is passed to a factory below.
    // UserCenterPresenterFactory, for one, captures the model, view and error handler providers at
    // this point.
    repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    userCenterModelProvider =
        dagger.internal.DoubleCheck.provider(UserCenterModelFactory.create(repositoryManagerProvider));
    view = dagger.internal.InstanceFactory.create(viewParam);
    errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
    userCenterPresenterProvider = dagger.internal.DoubleCheck.provider(UserCenterPresenterFactory.create(
        (Provider) userCenterModelProvider,
        view,
        errorHandlerProvider));
    // Cached by DoubleCheck, so there is one TipDialog per component however many times inject
    // runs.
    imageLoaderProvider = dagger.internal.DoubleCheck.provider(LoadingDialogFactory22.create(view));
  }

  public final FeedbackFragment injectFeedbackFragment(FeedbackFragment instance) {
    // Presenter first, then loading dialog. Each get returns the cached instance after the first
    // call.
    PresenterMembersInjector.injectPresenter(instance, userCenterPresenterProvider.get());
    FeedbackFragmentInjector.injectLoadingDialog(instance, imageLoaderProvider.get());
    return instance;
  }

  @Override
  public void inject(FeedbackFragment fragment) {
    injectFeedbackFragment(fragment);
  }

  public static final class Builder implements FeedbackComponent.FeedbackComponentBuilder {
    public AppConfigContract.View view;

    public app.di2.AppComponent appComponent;

    private Builder() {}

    @Override
    public Builder appComponent(app.di2.AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(AppConfigContract.View view) {
      this.view = dagger.internal.Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public FeedbackComponent build() {
      // Throws IllegalStateException naming the type if view or appComponent was never supplied to
      // the builder.
      dagger.internal.Preconditions.checkBuilderRequirement(view, AppConfigContract.View.class);
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, app.di2.AppComponent.class);
      return new DaggerFeedbackFragmentComponent(appComponent, view);
    }
  }

  /**
   * Uncached lookup of AppComponent.errorHandler. A null result throws NullPointerException.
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
   * Uncached lookup of AppComponent.networkService, with the same null check.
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
