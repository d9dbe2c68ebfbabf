/*
 * Assembles the order detail fragment's dependencies from an AppComponent and a
 * StoreOrderContract.View. The builder validates both inputs, and the constructor runs initialize.
 * That method chains AppComponent-backed providers into cached model, presenter, permission and
 * dialog providers. inject then sets the presenter, Gson, RxPermissions and TipDialog on the
 * fragment. Cached objects are created on their first get() and reused for every later injection
 * through the same component instance.
 */
package app.di4;

import com.tbruyelle.rxpermissions2.RxPermissions;
import app.base2.PresenterMembersInjector;
import app.contract.StoreOrderContract;
import app.di.PermissionDialogFactory;
import app.di.RxPermissionsFactory5;
import app.inject.order.OrderDetailFragmentInjector;
import com.jess.arms.integration.cache.Cache;
import com.syratix.merchant.mvp.model.OrderModel;
import com.syratix.merchant.mvp.presenter.OrderPresenter;
import com.syratix.merchant.mvp.presenter.OrderPresenterFactory;
import com.syratix.merchant.mvp.ui.order.fragment.OrderDetailFragment;
import app.di2.AppComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import di.factory.OrderModelFactory;
import dialog.TipDialog;
import com.jess.arms.integration.RepositoryManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerOrderDetailFragmentComponent implements OrderDetailFragmentComponent {
  public Provider<OrderModel> orderModelProvider;

  public Provider<StoreOrderContract.View> viewProvider;

  public Provider<RxErrorHandler> errorHandlerProvider;

  public Provider<Cache<String, Object>> extrasProvider;

  public Provider<RepositoryManager> apiServiceProvider;

  public Provider<OrderPresenter> presenterProvider;

  public Provider<RxPermissions> rxPermissionsProvider;

  public Provider<TipDialog> imageLoaderProvider;

  /**
   * Held so injectOrderDetailFragment can read gson() directly when injecting.
   */
  public final AppComponent appComponent;

  public DaggerOrderDetailFragmentComponent(AppComponent appComponentParam,
      StoreOrderContract.View viewParam) {
    this.appComponent = appComponentParam;
    initialize(appComponentParam, viewParam);
  }

  public static OrderDetailFragmentComponent.Builder builder() {
    return new AppModuleHolder();
  }

  /**
   * Providers are assigned in dependency order: apiServiceProvider before the model, and the
   * model, view, error handler and extras providers before the presenter that combines them.
   * Reordering would pass a null field to a factory.
   */
  public final void initialize(final AppComponent appComponentParam,
      final StoreOrderContract.View viewParam) {
    this.apiServiceProvider = new ApiServiceProvider(appComponentParam);
    this.orderModelProvider = DoubleCheck.provider(OrderModelFactory.create(apiServiceProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    this.errorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.extrasProvider = new ExtrasProvider(appComponentParam);
    // The presenter takes four providers. DoubleCheck builds it on the first get() and caches it
    // afterwards.
    this.presenterProvider = DoubleCheck.provider(OrderPresenterFactory.create((Provider) orderModelProvider, viewProvider, errorHandlerProvider, extrasProvider)
        );
    // RxPermissions and the TipDialog are each derived from the view provider alone, and each is
    // cached after it is first built.
    this.rxPermissionsProvider = DoubleCheck.provider(RxPermissionsFactory5.create(viewProvider));
    this.imageLoaderProvider = DoubleCheck.provider(PermissionDialogFactory.create(viewProvider));
  }

  @Override
  public void inject(OrderDetailFragment fragment) {
    injectOrderDetailFragment(fragment);
  }

  /**
   * Injects the presenter, then Gson, RxPermissions and the loading dialog. A null gson() throws
   * NullPointerException instead of injecting null.
   */
  public final OrderDetailFragment injectOrderDetailFragment(OrderDetailFragment instance) {
    PresenterMembersInjector.injectPresenter(instance, presenterProvider.get());
    OrderDetailFragmentInjector
        .injectGson(instance, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    OrderDetailFragmentInjector.injectRxPermissions(instance, rxPermissionsProvider.get());
    OrderDetailFragmentInjector.injectLoadingDialog(instance, imageLoaderProvider.get());
    return instance;
  }

  /**
   * Collects the view and the AppComponent. Each setter rejects null immediately and returns this
   * for chaining.
   */
  public static final class AppModuleHolder implements OrderDetailFragmentComponent.Builder {
    public StoreOrderContract.View view;

    public AppComponent appComponent;

    @Override
    public OrderDetailFragmentComponent build() {
      // Throws IllegalStateException if either input is missing; for example,
      // builder().view(v).build() fails on AppComponent.
      Preconditions.checkBuilderRequirement(view, StoreOrderContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerOrderDetailFragmentComponent(appComponent,view);
    }

    @Override
    public AppModuleHolder view(StoreOrderContract.View view) {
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
   * Fetches the error handler from AppComponent on each get() without caching it.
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
   * Fetches networkService() on each get(). A null result makes get() throw NullPointerException.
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

  /**
   * Supplies AppComponent's extras cache, keyed by String, to the presenter factory. A null result
   * fails at get() with NullPointerException.
   */
  public static class ExtrasProvider implements Provider<Cache<String, Object>> {
    public final AppComponent appComponent;

    public ExtrasProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Cache<String, Object> get() {
      return Preconditions.checkNotNull(appComponent.extras(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
