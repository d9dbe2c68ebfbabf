/*
 * Wires UserAccountSettingFragment from an AppComponent and a SocialBindContract.View. initialize
 * builds the providers once, at construction. injectFragment supplies the presenter,
 * RxPermissions, an image loader and a loading TipDialog. Unlike the other members, the image
 * loader does not come from a provider field. Each injection fetches it straight from the stored
 * appComponent, which is why the component keeps that reference.
 */
package app.di4;

import android.app.Application;

import app.base2.PresenterMembersInjector;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.socialize.UMShareAPI;
import com.syratix.merchant.mvp.model.UserSettingModel;
import com.syratix.merchant.mvp.presenter.UserSettingPresenter;
import com.syratix.merchant.mvp.presenter.UserSettingPresenterFactory;
import com.syratix.merchant.mvp.ui.user.fragment.UserAccountSettingFragment;

import app.di2.AppComponent;

import app.contract.SocialBindContract;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import dialog.TipDialog;

import di.factory.UserSettingModelFactory;

import app.injection.UserAccountSettingFragmentInjector;

import com.jess.arms.integration.RepositoryManager;

import java.io.File;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import app.di.ShareApiFactory2;
import app.di.LoadingDialogFactoryB;
import app.di.RxPermissionsFactory4;

public final class DaggerUserAccountSettingComponent implements UserAccountSettingComponent {
  /**
   * Kept for injectFragment's direct imageLoader() call; initialize receives the same object as a
   * parameter.
   */
  public final AppComponent appComponent;

  public Provider<RepositoryManager> repositoryManagerProvider;

  /**
   * Built from the view and memoized, then passed to the presenter.
   */
  public Provider<UMShareAPI> shareApiProvider;

  public Provider<UserSettingModel> model;

  public Provider<SocialBindContract.View> view;

  public Provider<RxErrorHandler> rxErrorHandlerProvider;

  public Provider<Application> applicationProvider;

  public Provider<File> fileProvider;

  public Provider<UserSettingPresenter> presenterProvider;

  public Provider<RxPermissions> permissionsProvider;

  /**
   * Supplies the TipDialog that injectLoadingDialog receives, not the image loader.
   */
  public Provider<TipDialog> imageLoaderProvider;

  /**
   * The field is stored before initialize, so it is set by the time injectFragment can run.
   */
  public DaggerUserAccountSettingComponent(AppComponent appComponent, SocialBindContract.View viewParam) {
    this.appComponent = appComponent;

    initialize(appComponent, viewParam);

  }

  public static UserAccountSettingComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Null setter arguments throw NullPointerException; build throws IllegalStateException if view
   * or appComponent was never provided.
   */
  public static final class Builder implements UserAccountSettingComponent.Builder {
    public SocialBindContract.View view;

    public AppComponent appComponent;

    @Override
    public Builder view(SocialBindContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public UserAccountSettingComponent build() {
      Preconditions.checkBuilderRequirement(view, SocialBindContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerUserAccountSettingComponent(appComponent, view);
    }
  }

  /**
   * Providers must be assigned before the factory that takes them. The presenter factory needs
   * model, view, error handler, application, share API and file, so shareApiProvider is created
   * after view and before the presenter.
   */
  public final void initialize(final AppComponent appComponent, final SocialBindContract.View viewParam) {
    this.model = DoubleCheck.provider(UserSettingModelFactory.create(this.repositoryManagerProvider = new AppServiceProvider(appComponent)));
    this.view = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    this.shareApiProvider = DoubleCheck.provider(ShareApiFactory2.create(view));
    this.fileProvider = new FileProvider(appComponent);
    // The presenter is memoized, so every injection through this component receives the same
    // UserSettingPresenter.
    this.presenterProvider = DoubleCheck.provider(UserSettingPresenterFactory.create((Provider) model, view, rxErrorHandlerProvider, applicationProvider, shareApiProvider, fileProvider));
    this.permissionsProvider = DoubleCheck.provider(RxPermissionsFactory4.create(view));
    this.imageLoaderProvider = DoubleCheck.provider(LoadingDialogFactoryB.create(view));
  }

  @Override
  public void inject(UserAccountSettingFragment fragment) {
    injectFragment(fragment);
  }

  /**
   * The image-loader argument is evaluated on every call, not cached. A null from AppComponent
   * throws NullPointerException with that message before the loading dialog is injected.
   */
  public final UserAccountSettingFragment injectFragment(UserAccountSettingFragment instance) {
    PresenterMembersInjector.injectPresenter(instance, presenterProvider.get());
    UserAccountSettingFragmentInjector.injectRxPermissions(instance, permissionsProvider.get());
    UserAccountSettingFragmentInjector.injectImageLoader(instance, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    UserAccountSettingFragmentInjector.injectLoadingDialog(instance, imageLoaderProvider.get());
    return instance;
  }

  /**
   * Forwards networkService() on every get(); null throws NullPointerException.
   */
  public static class AppServiceProvider implements Provider<RepositoryManager> {
    public final AppComponent appComponent;

    public AppServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.networkService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards errorHandler() on every get().
   */
  public static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    public final AppComponent appComponent;

    public RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.errorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards cacheFile() on every get().
   */
  public static class FileProvider implements Provider<File> {
    public final AppComponent appComponent;

    public FileProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public File get() {
      return Preconditions.checkNotNull(appComponent.cacheFile(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards application() on every get() without caching.
   */
  public static class ApplicationProvider implements Provider<Application> {
    public final AppComponent appComponent;

    public ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
