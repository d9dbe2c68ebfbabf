/*
 * Builds and holds the object graph used to inject StoreDetailFragment. The builder gathers a
 * StoreView and an AppComponent. initialize wires the repository manager into the cached store
 * model, and then combines the model, view, error handler and upload manager into the cached
 * presenter. Permissions, the loading dialog and the city picker are each built from the view and
 * cached. Injection adds one value not held by any provider here, the image loader, which it reads
 * straight from the kept AppComponent. Repeated inject calls on one component share every cached
 * object.
 */
package app.di4;

import com.lljjcoder.style.cityjd.JDCityPicker;
import com.qiniu.android.storage.UploadManager;
import com.tbruyelle.rxpermissions2.RxPermissions;
import app.contract.StoreContract;
import app.contract.StoreContract.StoreView;
import app.di.CityPickerFactory2;
import app.di.LoadingDialogProviderFactory3;
import app.di.PermissionsProviderFactory;
import app.di2.AppComponent;
import app.base2.PresenterMembersInjector;
import app.store.inject.StoreDetailFragment_MembersInjector;
import di.factory.StoreModelFactory;
import dialog.TipDialog;
import com.syratix.merchant.mvp.model.StoreModel;
import com.syratix.merchant.mvp.presenter.StoreManagePresenter;
import com.syratix.merchant.mvp.presenter.StoreManagePresenter_Factory;
import com.syratix.merchant.mvp.ui.store.fragment.create.StoreDetailFragment;
import com.jess.arms.integration.RepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerStoreDetailComponent implements StoreDetailComponent {
  /**
   * Kept because injectStoreDetailFragment reads imageLoader() from it on every call.
   */
  public final AppComponent appComponent;

  public Provider<RepositoryManager> repositoryManagerProvider;

  public Provider<StoreModel> storeModelProvider;

  public Provider<StoreContract.StoreView> viewProvider;

  public Provider<RxErrorHandler> errorHandlerProvider;

  /**
   * Not cached here, but it only feeds the cached presenter, so uploadManager() is read once when
   * the presenter is first built.
   */
  public Provider<UploadManager> uploadManagerProvider;

  public Provider<StoreManagePresenter> presenterProvider;

  public Provider<RxPermissions> rxPermissionsProvider;

  public Provider<TipDialog> imageLoaderProvider;

  /**
   * Cached city picker built from the view.
   */
  public Provider<JDCityPicker> cityPickerProvider;

  /**
   * The field is set before initialize, which itself uses the parameter; the field is needed later
   * for injection.
   */
  public DaggerStoreDetailComponent(AppComponent appComponentParam, StoreView viewParam) {
    this.appComponent = appComponentParam;
    initialize(appComponentParam, viewParam);
  }

  /**
   * Returns a fresh builder on each call.
   */
  public static StoreDetailComponent.Builder builder() {
    return new StoreDetailComponentBuilder();
  }

  /**
   * Collects the StoreView and AppComponent; setters return this so they chain in any order.
   */
  public static final class StoreDetailComponentBuilder implements StoreDetailComponent.Builder {
    public StoreView view;

    public AppComponent appComponent;

    @Override
    public StoreDetailComponentBuilder view(StoreView view) {
      // An explicit null fails here with NullPointerException instead of reaching build.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public StoreDetailComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public StoreDetailComponent build() {
      // Throws IllegalStateException if view or appComponent was skipped.
      Preconditions.checkBuilderRequirement(view, StoreView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerStoreDetailComponent(appComponent, view);
    }
  }

  @SuppressWarnings("unchecked")
  public final void initialize(final AppComponent appComponentParam, final StoreView viewParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    // DoubleCheck builds the store model on the first get and returns that instance afterwards.
    this.storeModelProvider = DoubleCheck.provider(StoreModelFactory.create(repositoryManagerProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    this.errorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.uploadManagerProvider = new UploadManagerProvider(appComponentParam);
    // This presenter takes four inputs; the raw cast on the model provider fits the factory
    // parameter and is covered by the method's @SuppressWarnings.
    this.presenterProvider = DoubleCheck.provider(StoreManagePresenter_Factory.create((Provider) storeModelProvider, viewProvider, errorHandlerProvider, uploadManagerProvider));
    // This line and the two after it depend on viewProvider, so it must already be assigned.
    this.rxPermissionsProvider = DoubleCheck.provider(PermissionsProviderFactory.create(viewProvider));
    this.imageLoaderProvider = DoubleCheck.provider(LoadingDialogProviderFactory3.create(viewProvider));
    this.cityPickerProvider = DoubleCheck.provider(CityPickerFactory2.create(viewProvider));
  }

  @Override
  public void inject(StoreDetailFragment storeDetailFragment) {
    injectStoreDetailFragment(storeDetailFragment);
  }

  /**
   * Sets the presenter, permissions, image loader, loading dialog and city picker in that order,
   * then returns the given fragment.
   */
  public final StoreDetailFragment injectStoreDetailFragment(StoreDetailFragment instance) {
    PresenterMembersInjector.injectPresenter(instance, presenterProvider.get());
    StoreDetailFragment_MembersInjector.injectRxPermissions(instance, rxPermissionsProvider.get());
    // The image loader is read from the AppComponent here, not from imageLoaderProvider, which
    // supplies the TipDialog on the next line; a null throws NullPointerException.
    StoreDetailFragment_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    StoreDetailFragment_MembersInjector.injectLoadingDialog(instance, imageLoaderProvider.get());
    StoreDetailFragment_MembersInjector.injectJDCityPicker(instance, cityPickerProvider.get());
    return instance;
  }

  /**
   * Calls networkService() on each get; the cached model means it runs once per component in
   * practice.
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
   * Adapts errorHandler() to a Provider; a null result throws instead of reaching the presenter.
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
   * Adapts uploadManager() the same way; like the others it caches nothing itself.
   */
  public static class UploadManagerProvider implements Provider<UploadManager> {
    public final AppComponent appComponent;

    public UploadManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public UploadManager get() {
      return Preconditions.checkNotNull(appComponent.uploadManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
