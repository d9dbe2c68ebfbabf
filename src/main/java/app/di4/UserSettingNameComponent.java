/*
 * Wires UserSettingNameFragment to a presenter and a loading dialog. The builder takes a
 * SocialBindContract.View and an AppComponent, and initialize builds the providers; the app
 * component is not kept as a field. The presenter gets six inputs: a model over the network
 * service, the view, the error handler, the Application, a UMShareAPI built from the view, and a
 * cache file. The application, cache file, error handler and network service are read from the app
 * component through non-caching adapters. The model, share API, presenter and dialog are memoized
 * per component.
 */
package app.di4;

import android.app.Application;

import com.umeng.socialize.UMShareAPI;
import com.syratix.merchant.mvp.model.UserSettingModel;
import com.syratix.merchant.mvp.presenter.UserSettingPresenter;
import com.syratix.merchant.mvp.presenter.UserSettingPresenterFactory;
import com.syratix.merchant.mvp.ui.user.fragment.UserSettingNameFragment;
import app.di2.AppComponent;
import app.base2.PresenterMembersInjector;
import app.contract.SocialBindContract;
import dialog.TipDialog;
import di.factory.UserSettingModelFactory;
import app.di.LoadingDialogFactoryB;
import app.di.ShareApiFactory2;
import com.jess.arms.integration.RepositoryManager;
import app.injection.UserSettingNameFragmentInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserSettingNameComponent implements UserSettingNameFragmentComponent {
  public Provider<RepositoryManager> repositoryManagerProvider;

  public Provider<UserSettingModel> userSettingModelProvider;

  public Provider<SocialBindContract.View> viewProvider;

  public Provider<RxErrorHandler> errorHandlerProvider;

  // Adapter over application(), read again on each get().
  public Provider<Application> applicationProvider;

  // Memoized share API built from the bound view, so one UMShareAPI is used per component.
  public Provider<UMShareAPI> umShareApiProvider;

  // Adapter over cacheFile(), with no caching; each get() asks the app component again.
  public Provider<File> cacheFileProvider;

  public Provider<UserSettingPresenter> presenterProvider;

  public Provider<TipDialog> tipDialogProvider;

  public UserSettingNameComponent(AppComponent appComponent, SocialBindContract.View view) {
    initialize(appComponent, view);
  }

  public static UserSettingNameFragmentComponent.Builder builder() {
    return new Builder();
  }

  public final void initialize(final AppComponent appComponent, final SocialBindContract.View view) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
    this.userSettingModelProvider =
        DoubleCheck.provider(UserSettingModelFactory.create(repositoryManagerProvider));
    // The bound view as a constant provider, used by the share API, presenter and dialog
    // factories.
    this.viewProvider = InstanceFactory.create(view);
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    // Built from the view rather than the application, and memoized after the first get().
    this.umShareApiProvider = DoubleCheck.provider(ShareApiFactory2.create(viewProvider));
    this.cacheFileProvider = new CacheFileProvider(appComponent);
    this.presenterProvider =
        DoubleCheck.provider(UserSettingPresenterFactory.create((Provider) userSettingModelProvider, viewProvider, errorHandlerProvider, applicationProvider, umShareApiProvider, cacheFileProvider));
    // The loading dialog is derived from the view and shared by every injection through this
    // component.
    this.tipDialogProvider = DoubleCheck.provider(LoadingDialogFactoryB.create(viewProvider));
  }

  @Override
  public void inject(UserSettingNameFragment fragment) {
    injectUserSettingNameFragment(fragment);
  }

  public final UserSettingNameFragment injectUserSettingNameFragment(
      UserSettingNameFragment instance) {
    // The first get() creates the presenter and resolves the model and share API it depends on.
    PresenterMembersInjector.injectPresenter(instance, presenterProvider.get());
    UserSettingNameFragmentInjector.injectLoadingDialog(instance, tipDialogProvider.get());
    return instance;
  }

  public static final class Builder implements UserSettingNameFragmentComponent.Builder {
    public SocialBindContract.View view;

    public AppComponent appComponent;

    @Override
    public UserSettingNameFragmentComponent build() {
      // Throws, naming the type, if view or appComponent was never set.
      Preconditions.checkBuilderRequirement(view, SocialBindContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new UserSettingNameComponent(appComponent, view);
    }

    @Override
    public Builder appComponent(AppComponent component) {
      this.appComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public Builder view(SocialBindContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }

  // Calls networkService() on each get() and throws if it is null.
  public static class RepositoryManagerProvider implements Provider<RepositoryManager> {
    public final AppComponent appComponent;

    public RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.networkService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Calls errorHandler() on each get() and throws if it is null.
  public static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    public final AppComponent appComponent;

    public ErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.errorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Calls application() on each get() and throws if it is null.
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

  // Calls cacheFile() on each get(); a null result throws, so the presenter cannot receive a null
  // cache file.
  public static class CacheFileProvider implements Provider<File> {
    public final AppComponent appComponent;

    public CacheFileProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public File get() {
      return Preconditions.checkNotNull(appComponent.cacheFile(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
