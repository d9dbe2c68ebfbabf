/*
 * Builds FollowDynamicListFragment's dependencies from an AppComponent and a
 * HomepageContract.View. The builder checks both and calls the constructor, which wires a chain of
 * providers once. inject then takes the presenter, adapter, loading dialog and permissions helper
 * from that chain and hands them, with the image loader, to the fragment. Memoized providers make
 * each of those one instance per injector, while AppComponent services are fetched on demand.
 */
package app.di4;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.syratix.merchant.mvp.model.MainHomepageModel;
import com.syratix.merchant.mvp.presenter.MainHomepagePresenter;
import com.syratix.merchant.mvp.presenter.MainHomepagePresenterFactory;
import com.syratix.merchant.mvp.ui.main.adapter.DynamicListAdapter;
import com.syratix.merchant.mvp.ui.user.fragment.FollowDynamicListFragment;

import javax.inject.Provider;

import app.base2.BaseFragmentMembersInjector;
import app.di2.AppComponent;
import app.contract.HomepageContract;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dialog.TipDialog;
import app.injection.FollowDynamicListFragmentInjector;
import com.jess.arms.integration.RepositoryManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import di.factory.MainHomepageModelFactory;
import app.di.DynamicListAdapterFactory;
import app.di.OrderLoadingDialogFactory;
import app.di.OrderRxPermissionsFactory;

public final class FollowDynamicListInjector implements FollowDynamicListComponent {
  /**
   * Kept after initialize because injectMembers reads the image loader straight from it at each
   * injection.
   */
  private final AppComponent appComponent;

  private Provider<RepositoryManager> apiService;

  private Provider<MainHomepageModel> model;

  private Provider<HomepageContract.View> view;

  private Provider<RxErrorHandler> errorHandler;

  private Provider<MainHomepagePresenter> presenter;

  private Provider<DynamicListAdapter> adapter;

  private Provider<TipDialog> helper;

  private Provider<RxPermissions> rxPermissions;

  private FollowDynamicListInjector(AppComponent appComponent, HomepageContract.View view) {
    this.appComponent = appComponent;

    initialize(appComponent,view);
  }

  /**
   * Order matters: each factory receives the provider fields assigned above it, so moving a line
   * up would hand a factory a field that is still null. DoubleCheck builds its value on the first
   * get() and returns that same object afterwards.
   */
  private void initialize(final AppComponent appComponent, final HomepageContract.View view) {
    apiService = new ApiServiceProvider(appComponent);
    model = DoubleCheck.provider(MainHomepageModelFactory.create(apiService));
    this.view = InstanceFactory.create(view);
    errorHandler = new ErrorHandlerProvider(appComponent);
    presenter = DoubleCheck.provider(MainHomepagePresenterFactory.create((Provider) model, this.view, errorHandler));
    adapter = DoubleCheck.provider(DynamicListAdapterFactory.create());
    helper = DoubleCheck.provider(OrderLoadingDialogFactory.create(this.view));
    rxPermissions = DoubleCheck.provider(OrderRxPermissionsFactory.create(this.view));
  }

  /**
   * presenter.get() runs first, so on a fresh injector it builds the model, which uses the network
   * service provider. A null from AppComponent therefore surfaces here as a NullPointerException
   * carrying the message shown below.
   */
  private FollowDynamicListFragment injectMembers(FollowDynamicListFragment instance) {
    BaseFragmentMembersInjector.injectPresenter(instance, presenter.get());
    // Not memoized: every injection asks AppComponent for the image loader again and throws
    // NullPointerException if it returns null.
    FollowDynamicListFragmentInjector.injectImageLoader(instance, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    FollowDynamicListFragmentInjector.injectAdapter(instance, adapter.get());
    FollowDynamicListFragmentInjector.injectLoadingDialog(instance, helper.get());
    FollowDynamicListFragmentInjector.injectRxPermissions(instance, rxPermissions.get());
    return instance;
  }

  public static FollowDynamicListComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(FollowDynamicListFragment fragment) {
    injectMembers(fragment);
  }

  private static final class Builder implements FollowDynamicListComponent.Builder {
    private AppComponent appComponent;

    private HomepageContract.View view;

    private Builder() {
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(HomepageContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * The setters already reject explicit nulls, so these checks catch only a setter that was
     * never called. view is checked first, so when neither was called the IllegalStateException
     * names HomepageContract.View.
     */
    @Override
    public FollowDynamicListComponent build() {
      Preconditions.checkBuilderRequirement(view, HomepageContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new FollowDynamicListInjector(appComponent, view);
    }
  }

  /**
   * Pass-through provider: each get() asks AppComponent again rather than caching, and a null
   * result throws NullPointerException.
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
