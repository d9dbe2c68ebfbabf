/*
 * Wires StoreContactsSettingFragment to a presenter and a loading dialog. The builder takes a
 * StoreContract.StoreView and an AppComponent, and initialize builds every provider once. Three
 * nested providers pull the network service, error handler and upload manager from the app
 * component each time they are asked. The presenter needs four inputs: a model over the network
 * service, the view, the error handler and the upload manager. The model, presenter and dialog are
 * memoized per component, while the upload manager is looked up again whenever the presenter
 * factory asks for it.
 */
package app.di4;

import com.qiniu.android.storage.UploadManager;
import com.syratix.merchant.mvp.model.StoreModel;
import com.syratix.merchant.mvp.presenter.StoreManagePresenter;
import com.syratix.merchant.mvp.presenter.StoreManagePresenter_Factory;
import com.syratix.merchant.mvp.ui.store.fragment.StoreContactsSettingFragment;
import app.base2.PresenterMembersInjector;
import app.contract.StoreContract;
import dialog.TipDialog;
import di.factory.StoreModelFactory;
import app.di.ShareLoadingDialogFactory;
import app.di2.AppComponent;
import com.jess.arms.integration.RepositoryManager;
import app.store.StoreContactsSettingFragmentInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires StoreContactsSettingFragment to AppComponent rather than AppComponent, so its builder
 * and lookup providers all take that type.
 */
public final class StoreContactsSettingComponent3 implements StoreContactsSettingComponent {
  /**
   * Adapter over the app component's network service; it feeds only the model factory.
   */
  public Provider<RepositoryManager> repositoryManagerProvider;

  public Provider<StoreModel> storeModelProvider;

  public Provider<StoreContract.StoreView> viewProvider;

  public Provider<RxErrorHandler> errorHandlerProvider;

  /**
   * Not memoized, so each get() asks the app component for its upload manager again.
   */
  public Provider<UploadManager> uploadManagerProvider;

  public Provider<StoreManagePresenter> presenterProvider;

  public Provider<TipDialog> dataProvider;

  public StoreContactsSettingComponent3(AppComponent appComponent,
      StoreContract.StoreView view) {
    initialize(appComponent, view);
  }

  public static StoreContactsSettingComponent.Builder builder() {
    return new Builder();
  }

  public final void initialize(final AppComponent appComponent, final StoreContract.StoreView view) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
    // The model is built once, on the first presenter request, and reused afterwards.
    this.storeModelProvider =
        DoubleCheck.provider(StoreModelFactory.create(repositoryManagerProvider));
    // The bound view as a constant provider, used by the presenter and dialog factories.
    this.viewProvider = InstanceFactory.create(view);
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponent);
    this.uploadManagerProvider = new UploadManagerProvider(appComponent);
    this.presenterProvider =
        DoubleCheck.provider(StoreManagePresenter_Factory.create((Provider) storeModelProvider, viewProvider, errorHandlerProvider, uploadManagerProvider));
    // The loading dialog is derived from the view and memoized, so it is shared across injections.
    this.dataProvider = DoubleCheck.provider(ShareLoadingDialogFactory.create(viewProvider));
  }

  @Override
  public void inject(StoreContactsSettingFragment arg0) {
    injectStoreContactsSettingFragment(arg0);
  }

  public final StoreContactsSettingFragment injectStoreContactsSettingFragment(
      StoreContactsSettingFragment instance) {
    // Resolving the presenter first triggers model creation and the service lookups it needs.
    PresenterMembersInjector.injectPresenter(instance, presenterProvider.get());
    StoreContactsSettingFragmentInjector.injectLoadingDialog(instance, dataProvider.get());
    return instance;
  }

  public static final class Builder implements StoreContactsSettingComponent.Builder {
    public AppComponent appComponent;

    public StoreContract.StoreView view;

    @Override
    public Builder appComponent(AppComponent component) {
      this.appComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public Builder view(StoreContract.StoreView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public StoreContactsSettingComponent build() {
      // Throws, naming the type, if view or appComponent was never supplied before build.
      Preconditions.checkBuilderRequirement(view, StoreContract.StoreView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new StoreContactsSettingComponent3(appComponent, view);
    }
  }

  /**
   * Calls networkService() on each get() and throws on null.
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
   * Calls errorHandler() on each get() and throws on null.
   */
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

  /**
   * Calls uploadManager() on each get() and throws on null, so a missing upload manager fails when
   * the presenter is first built.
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
