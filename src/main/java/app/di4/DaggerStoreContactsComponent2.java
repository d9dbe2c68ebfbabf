/*
 * Builds the graph for StoreContactsFragment from an AppComponent and a StoreContract.StoreView,
 * then injects a presenter and a TipDialog into it. initialize wires a cached model and a cached
 * presenter built from the model, view, error handler and upload manager. It also wires a cached
 * dialog built from the view provider. The error handler and upload manager come through uncached
 * providers that call AppComponent on each get(). The presenter and dialog are created on first
 * injection and reused by later injections on this component.
 */
package app.di4;

import com.qiniu.android.storage.UploadManager;
import com.syratix.merchant.mvp.model.StoreModel;
import com.syratix.merchant.mvp.presenter.StoreManagePresenter;
import com.syratix.merchant.mvp.presenter.StoreManagePresenter_Factory;
import com.syratix.merchant.mvp.ui.store.fragment.StoreContactsFragment;
import app.base2.PresenterMembersInjector;
import app.contract.StoreContract;
import app.di.ShareLoadingDialogFactory;
import app.di2.AppComponent;
import app.store.StoreContactsFragmentInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import di.factory.StoreModelFactory;
import dialog.TipDialog;
import com.jess.arms.integration.RepositoryManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 使用相应的module和appComponent接口作为参数
 */
public final class DaggerStoreContactsComponent2 implements StoreContactsComponent2 {
    /**
     * Cached per component and given to the presenter factory through a raw Provider cast.
     */
    private Provider<StoreModel> storeModel;
    private Provider<StoreManagePresenter> storeManagePresenter;
    private Provider<StoreContract.StoreView> viewProvider;
    private Provider<RepositoryManager> appService;
    private Provider<RxErrorHandler> errorHandler;
    private Provider<UploadManager> uploadManager;
    /**
     * Holds the TipDialog that injectStoreContactsFragment passes to injectLoadingDialog; it is
     * built from the view provider.
     */
    private Provider<TipDialog> adapter;

    private DaggerStoreContactsComponent2(AppComponent myAppComponentParam, StoreContract.StoreView viewParam) {
        // 初始化化相应的接口参数
        initialize(myAppComponentParam, viewParam);
    }

    public static Builder builder() {
        return new Builder();
    }

    // 在构造器中初始化基本的依赖对象
    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent myAppComponentParam, final StoreContract.StoreView viewParam) {
        // The model and viewProvider are assigned before the presenter and dialog lines that read
        // them; a reordered line would hand a null provider to its factory.
        this.storeModel = DoubleCheck.provider(StoreModelFactory.create(appService = new ServiceProvider(myAppComponentParam)));
        // 视图交给框架容器构建对象
        this.viewProvider = InstanceFactory.create(viewParam);
        this.errorHandler = new RxErrorHandlerProvider(myAppComponentParam);
        // Not cached here, so each get() calls uploadManager() on AppComponent.
        this.uploadManager = new UploadManagerProvider(myAppComponentParam);
        this.storeManagePresenter = DoubleCheck.provider(StoreManagePresenter_Factory.create((Provider) storeModel, viewProvider, errorHandler, uploadManager));
        // The dialog is cached, so every fragment injected by this component shares one TipDialog.
        this.adapter = DoubleCheck.provider(ShareLoadingDialogFactory.create(viewProvider));
    }

    // 必须显实现此方法
    @Override
    public void inject(StoreContactsFragment storeContactsFragment) {
        injectStoreContactsFragment(storeContactsFragment);
    }

    /**
     * The presenter is set first, then the loading dialog; the same fragment instance is returned.
     */
    private StoreContactsFragment injectStoreContactsFragment(StoreContactsFragment instance) {
        PresenterMembersInjector.injectPresenter(instance, storeManagePresenter.get());
        StoreContactsFragmentInjector.injectLoadingDialog(instance, adapter.get());
        return instance;
    }

    /**
     * Both setters reject null when called, and build() requires both values, checking the view
     * first.
     */
    public static final class Builder implements StoreContactsComponent2.Builder {
        // ----------------------------自定义参数注入Start------------------------------------//
        private StoreContract.StoreView view;
        /**
         * This is app.di2.AppComponent, not the app.di2.AppComponent that the sibling components
         * take. A component of the wrong type will not compile here.
         */
        private AppComponent appComponent;

        private Builder() {
        }

        @Override
        public StoreContactsComponent2 build() {
            Preconditions.checkBuilderRequirement(view, StoreContract.StoreView.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerStoreContactsComponent2(appComponent, view);
        }

        @Override
        public Builder appComponent(AppComponent myAppComponent) {
            // Throws a NullPointerException at once for a null argument, so the failure shows at
            // the call site.
            this.appComponent = Preconditions.checkNotNull(myAppComponent);
            return this;
        }

        // 做参数对象的设置
        @Override
        public Builder view(StoreContract.StoreView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }
    }

    /**
     * Forwards to networkService() on every call; a null result throws a NullPointerException.
     */
    private static class ServiceProvider implements Provider<RepositoryManager> {
        private final AppComponent appComponent;

        ServiceProvider(AppComponent myAppComponent) {
            this.appComponent = myAppComponent;
        }

        @Override
        public RepositoryManager get() {
            return Preconditions.checkNotNull(appComponent.networkService(), "Cannot return null from a non-@Nullable component method");
        }
    }
    
    /**
     * Forwards to errorHandler() on every call without caching.
     */
    private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final AppComponent myAppComponent;

        RxErrorHandlerProvider(AppComponent myAppComponent) {
            this.myAppComponent = myAppComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(myAppComponent.errorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Forwards to uploadManager(); the presenter factory receives this provider.
     */
    private static class UploadManagerProvider implements Provider<UploadManager> {
        private final AppComponent myAppComponent;

        UploadManagerProvider(AppComponent myAppComponent) {
            this.myAppComponent = myAppComponent;
        }

        @Override
        public UploadManager get() {
            return Preconditions.checkNotNull(myAppComponent.uploadManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
