/*
 * Wires a UserFragment from an AppComponent and an app-config view. The constructor builds a
 * cached model and presenter over the AppComponent's repository manager and error handler. inject
 * sets that presenter and an image loader on the fragment. The image loader is not cached: it is
 * requested from the stored AppComponent on every inject call, so it is whatever the AppComponent
 * returns at that moment.
 */
package app.di4;

import app.base2.BaseFragmentMembersInjector;
import app.contract.AppConfigContract;
import com.syratix.merchant.mvp.model.UserCenterModel;
import com.syratix.merchant.mvp.presenter.UserCenterPresenter;
import com.syratix.merchant.mvp.presenter.UserCenterPresenterFactory;
import com.syratix.merchant.mvp.ui.main.fragment.UserFragment;
import app.di2.AppComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import di.factory.UserCenterModelFactory;
import injector.UserFragmentInjector;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.RepositoryManager;

public final class UserFragmentComponent implements UserFragmentComponent2 {
  /**
   * Uncached adapter; only the cached model provider in this class reads it.
   */
  public Provider<RepositoryManager> repositoryManagerProvider;

  public Provider<UserCenterModel> userCenterModelProvider;

  public Provider<AppConfigContract.View> viewProvider;

  public Provider<RxErrorHandler> rxErrorHandlerProvider;

  /**
   * First get builds the presenter and its model; later gets reuse them.
   */
  public Provider<UserCenterPresenter> userCenterPresenterProvider;

  /**
   * Kept because injectUserFragment reads imageLoader() straight from the AppComponent instead of
   * through a provider field.
   */
  public final AppComponent appComponent;

  public UserFragmentComponent(AppComponent appComponentParam, AppConfigContract.View viewParam) {
    // Assigned before initialize so the field is set whatever initialize does.
    appComponent = appComponentParam;
    initialize(appComponentParam, viewParam);
  }

  public final void initialize(final AppComponent appComponentParam, final AppConfigContract.View viewParam) {
    // The factories keep the providers they are given, so the model, view and error handler must
    // exist before the presenter factory is created.
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.userCenterModelProvider = DoubleCheck.provider(UserCenterModelFactory.create(repositoryManagerProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.userCenterPresenterProvider = DoubleCheck.provider(UserCenterPresenterFactory.create((Provider) userCenterModelProvider, viewProvider, rxErrorHandlerProvider));
  }

  public final UserFragment injectUserFragment(UserFragment instance) {
    // The presenter is cached, so a second inject on this component gives that fragment the same
    // presenter.
    BaseFragmentMembersInjector.injectPresenter(instance, userCenterPresenterProvider.get());
    // Asks the AppComponent on every call; a null image loader throws NullPointerException with
    // the message shown, after the presenter has already been set.
    UserFragmentInjector.injectImageLoader(instance, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Set view and appComponent on the returned builder, then call build.
   */
  public static UserFragmentComponent2.Builder builder() {
    return new UserFragmentComponentBuilder();
  }

  @Override
  public void inject(UserFragment fragment) {
    injectUserFragment(fragment);
  }

  public static final class UserFragmentComponentBuilder implements UserFragmentComponent2.Builder {
    public AppConfigContract.View view;

    public AppComponent appComponent;

    @Override
    public UserFragmentComponentBuilder view(AppConfigContract.View view) {
      // Throws NullPointerException at once for a null view.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public UserFragmentComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public UserFragmentComponent2 build() {
      // IllegalStateException if view or appComponent was never set.
      Preconditions.checkBuilderRequirement(view, AppConfigContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new UserFragmentComponent(this.appComponent, this.view);
    }
  }

  /**
   * Provider over AppComponent.networkService(); a null return throws NullPointerException with
   * the message shown.
   */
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

  /**
   * Same pattern for errorHandler(), looked up on each get.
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
}
