/*
 * Builds the store homepage fragment's dependencies from an AppComponent and a
 * StoreContract.StoreView. The builder collects and checks both inputs, and the constructor runs
 * initialize. That method links AppComponent-backed providers into cached model and presenter
 * providers. inject then hands the fragment its presenter and image loader. Because the model and
 * presenter are cached, injecting twice through one component instance gives both fragments the
 * same presenter.
 */
package app.di4;

import app.base2.BaseFragmentMembersInjector;
import app.contract.StoreContract;
import app.store.HomepageFragmentInjector;
import com.syratix.merchant.mvp.model.StoreModel;
import com.syratix.merchant.mvp.presenter.StorePresenter;
import com.syratix.merchant.mvp.presenter.StorePresenterFactory;
import com.syratix.merchant.mvp.ui.store.fragment.HomepageFragment;
import app.di2.AppComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import di.factory.StoreModelFactory;
import com.jess.arms.integration.RepositoryManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerHomepageFragmentComponent implements HomepageComponent2 {
  public Provider<StoreModel> storeModelProvider;

  public Provider<StoreContract.StoreView> viewProvider;

  public Provider<RxErrorHandler> errorHandlerProvider;

  public Provider<RepositoryManager> apiServiceProvider;

  public Provider<StorePresenter> presenterProvider;

  /**
   * Kept because injectHomepageFragment reads imageLoader() straight from it at injection time
   * instead of through a provider.
   */
  public final AppComponent appComponent;

  public DaggerHomepageFragmentComponent(AppComponent appComponentParam, StoreContract.StoreView viewParam) {
    this.appComponent = appComponentParam;
    // initialize has to run here so every provider field is set before inject calls get() on any
    // of them.
    initialize(appComponentParam, viewParam);
  }

  public static HomepageComponent2.Builder builder() {
    return new AppModuleHolder();
  }

  /**
   * Each provider is assigned before it is passed to a factory that needs it. Moving the presenter
   * line above the model, view or error handler line would pass a still-null field into
   * StorePresenterFactory.
   */
  public final void initialize(final AppComponent appComponentParam, final StoreContract.StoreView viewParam) {
    this.apiServiceProvider = new ApiServiceProvider(appComponentParam);
    // DoubleCheck keeps the first StoreModel created, so later get() calls return that same
    // object.
    this.storeModelProvider = DoubleCheck.provider(StoreModelFactory.create(apiServiceProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    this.errorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.presenterProvider = DoubleCheck.provider(StorePresenterFactory.create((Provider) storeModelProvider, viewProvider, errorHandlerProvider)
        );
  }

  @Override
  public void inject(HomepageFragment fragment) {
    injectHomepageFragment(fragment);
  }

  /**
   * Sets the presenter first and then the image loader. A null imageLoader() makes checkNotNull
   * throw NullPointerException with the given message rather than leave the field null. Returns
   * the instance it was given.
   */
  public final HomepageFragment injectHomepageFragment(HomepageFragment instance) {
    BaseFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
    HomepageFragmentInjector.injectImageLoader(instance,
        Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Returned by builder(). A typical chain is builder().view(v).appComponent(app).build().
   */
  public static final class AppModuleHolder implements HomepageComponent2.Builder {
    public StoreContract.StoreView view;

    public AppComponent appComponent;

    @Override
    public HomepageComponent2 build() {
      // If either input was never set, build throws IllegalStateException naming the missing type.
      Preconditions.checkBuilderRequirement(view, StoreContract.StoreView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerHomepageFragmentComponent(appComponent, view);
    }

    @Override
    public AppModuleHolder view(StoreContract.StoreView view) {
      // Null is rejected here at once with NullPointerException. Calling the setter again replaces
      // the earlier value.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public AppModuleHolder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Asks AppComponent for the error handler on every get() and keeps nothing. Any caching happens
   * in the DoubleCheck provider that consumes it.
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
   * Same pattern for networkService(). A null result makes get() throw NullPointerException.
   */
  public static class ApiServiceProvider implements Provider<RepositoryManager> {
    public final AppComponent appComponent;

    public ApiServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.networkService(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
