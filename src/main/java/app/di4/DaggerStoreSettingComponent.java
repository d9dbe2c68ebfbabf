/*
 * Builds the object graph for a StoreSettingFragment. The builder takes the store view and the
 * AppComponent, initialize wires the providers once, and inject fills five fields: presenter,
 * runtime-permission helper, image loader, loading dialog and city picker. The presenter is built
 * from a cached model over AppComponent's network service, the view, AppComponent's error handler
 * and AppComponent's upload manager. The permission helper, loading dialog and city picker are
 * each built from the view and cached. The image loader alone has no provider: inject reads it
 * from AppComponent on every call, which is why the component keeps a reference to AppComponent.
 */
package app.di4;

import app.base2.PresenterMembersInjector;
import app.di2.AppComponent;
import app.contract.StoreContract;
import app.di.CityPickerFactory2;
import app.di.LoadingDialogProviderFactory3;
import app.di.PermissionsProviderFactory;
import com.jess.arms.integration.RepositoryManager;
import app.store.StoreSettingFragmentInjector;
import com.lljjcoder.style.cityjd.JDCityPicker;
import com.qiniu.android.storage.UploadManager;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.syratix.merchant.mvp.model.StoreModel;
import com.syratix.merchant.mvp.presenter.StoreManagePresenter;
import com.syratix.merchant.mvp.presenter.StoreManagePresenter_Factory;
import com.syratix.merchant.mvp.ui.store.fragment.StoreSettingFragment;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import di.factory.StoreModelFactory;
import dialog.TipDialog;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerStoreSettingComponent implements StoreSettingFragmentComponent {
    /**
     * Uncached: each get calls AppComponent, so it is read through the cached model provider.
     */
    private Provider<RepositoryManager> serviceProvider;

    private Provider<StoreModel> storeModelProvider;

    private Provider<StoreContract.StoreView> viewProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    /**
     * Fetches AppComponent's upload manager on each get, uncached; only the presenter uses it.
     */
    private Provider<UploadManager> uploadManagerProvider;

    private Provider<StoreManagePresenter> storePresenterProvider;

    private Provider<RxPermissions> rxPermissionsProvider;

    private Provider<TipDialog> utilProvider;

    private Provider<JDCityPicker> cityPickerProvider;

    /**
     * Kept only so inject can ask AppComponent for the image loader directly; the other
     * AppComponent values go through the adapter classes below.
     */
    private final AppComponent appComponent;

    /**
     * Private: reached only through Builder.build, after both arguments pass its checks.
     */
    private DaggerStoreSettingComponent(AppComponent appComponentParam,
                                        StoreContract.StoreView viewParam) {

        this.appComponent = appComponentParam;
        initialize(appComponentParam, viewParam);

    }

    public static StoreSettingFragmentComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Each factory takes provider fields assigned above it, so reordering could hand a factory a
     * null provider. DoubleCheck defers creation until the first get and then keeps that instance
     * for this component.
     */
    private void initialize(final AppComponent appComponentParam,
                            final StoreContract.StoreView viewParam) {

        this.serviceProvider = new ServiceProvider(appComponentParam);
        this.storeModelProvider =
                DoubleCheck.provider(StoreModelFactory.create(serviceProvider));
        // Wraps the builder's view; get always returns that same instance, and four factories
        // below depend on it.
        this.viewProvider = InstanceFactory.create(viewParam);
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
        this.uploadManagerProvider = new UploadManagerProvider(appComponentParam);
        // The raw casts only match the factory's generic parameter types and have no effect at run
        // time.
        this.storePresenterProvider =
                DoubleCheck.provider(
                        StoreManagePresenter_Factory.create(
                                (Provider) (Provider) storeModelProvider,
                                (Provider) (Provider) viewProvider,
                                (Provider) (Provider) rxErrorHandlerProvider,
                                (Provider) (Provider) uploadManagerProvider));
        this.rxPermissionsProvider =
                DoubleCheck.provider(
                        PermissionsProviderFactory.create(
                                ((Provider<StoreContract.StoreView>) (Provider) viewProvider)));
        this.utilProvider =
                DoubleCheck.provider(
                        LoadingDialogProviderFactory3.create(
                                ((Provider<StoreContract.StoreView>) (Provider) viewProvider)));
        this.cityPickerProvider =
                DoubleCheck.provider(
                        CityPickerFactory2.create(
                                ((Provider<StoreContract.StoreView>) (Provider) viewProvider)));
    }

    /**
     * Repeated calls reuse the cached presenter, permission helper, loading dialog and city
     * picker, but they fetch the image loader from AppComponent again.
     */
    @Override
    public void inject(StoreSettingFragment fragment) {
        injectStoreSettingFragment(fragment);
    }

    /**
     * Fields are set in this order, so a failure stops injection part way. For example, if
     * AppComponent returns a null image loader, NullPointerException is thrown after the presenter
     * and permission helper are set, and the loading dialog and city picker stay unset.
     */
    private StoreSettingFragment injectStoreSettingFragment(StoreSettingFragment instance) {
        PresenterMembersInjector.injectPresenter(instance, storePresenterProvider.get());
        StoreSettingFragmentInjector.injectRxPermissions(instance, rxPermissionsProvider.get());
        StoreSettingFragmentInjector.injectImageLoader(
                instance,
                Preconditions.checkNotNull(
                        appComponent.imageLoader(),
                        "Cannot return null from a non-@Nullable component method"));
        StoreSettingFragmentInjector.injectLoadingDialog(instance, utilProvider.get());
        StoreSettingFragmentInjector.injectJDCityPicker(instance, cityPickerProvider.get());
        return instance;
    }

    /**
     * Setters throw NullPointerException on null, and build throws IllegalStateException if the
     * view or AppComponent is missing.
     */
    private static final class Builder implements StoreSettingFragmentComponent.Builder {
        private StoreContract.StoreView view;

        private AppComponent appComponent;

        private Builder() {
        }

        @Override
        public Builder view(StoreContract.StoreView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public StoreSettingFragmentComponent build() {
            Preconditions.checkBuilderRequirement(view, StoreContract.StoreView.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerStoreSettingComponent(appComponent, view);
        }
    }

    /**
     * Calls AppComponent.networkService on each get and turns a null result into a
     * NullPointerException with the given message.
     */
    private static class ServiceProvider implements Provider<RepositoryManager> {
        private final AppComponent appComponent;

        ServiceProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RepositoryManager get() {
            return Preconditions.checkNotNull(
                    appComponent.networkService(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same uncached adapter for AppComponent's error handler.
     */
    private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        RxErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(
                    appComponent.errorHandler(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same uncached adapter for AppComponent's upload manager; a null result throws
     * NullPointerException.
     */
    private static class UploadManagerProvider implements Provider<UploadManager> {
        private final AppComponent appComponent;

        UploadManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public UploadManager get() {
            return Preconditions.checkNotNull(
                    appComponent.uploadManager(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }
}
