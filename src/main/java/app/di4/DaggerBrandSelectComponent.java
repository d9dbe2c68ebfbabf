/*
 * Builds the object graph for BrandSelectFragment from an AppComponent and a
 * ProductEditContract.View, then injects a presenter, an adapter, a layout manager and an item
 * decoration into the fragment. The Builder collects both inputs, build() checks them, and the
 * constructor wires every provider in initialize. The model, presenter, upload helper, adapter,
 * layout manager and decoration are wrapped in DoubleCheck. Each of them is created on its first
 * get() and reused for the life of this component. The nested provider classes forward to
 * AppComponent on every call and reject a null result.
 */
package app.di4;

import android.app.Application;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base2.PresenterMembersInjector;
import app.contract.ProductEditContract;
import app.di.ApplicationCacheFactory;
import app.di.ItemDecorationFactoryB;
import app.di.LinearLayoutManagerFactory;
import app.di.SupportQuickAdapterFactory;
import app.di2.AppComponent;
import app.inject.BrandSelectFragment_MembersInjector;
import com.qiniu.android.storage.UploadManager;
import com.syratix.merchant.app.adapter.SupportQuickAdapter;
import com.syratix.merchant.mvp.model.ProductCreateModel;
import com.syratix.merchant.mvp.presenter.ProductCreatePresenter;
import com.syratix.merchant.mvp.presenter.ProductCreatePresenterFactory;
import com.syratix.merchant.mvp.ui.product.fragment.attr.BrandSelectFragment;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import di.factory.ProductCreateModelFactory;
import com.jess.arms.integration.RepositoryManager;
import upload.UploadHelper;

import java.io.File;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 使用相应的module和appComponent接口作为参数
 */
public final class DaggerBrandSelectComponent implements BrandSelectComponent {
    /**
     * Cached model provider that the presenter factory receives, so at most one model is built per
     * component.
     */
    private Provider<ProductCreateModel> productCreateModel;
    private Provider<ProductCreatePresenter> presenter;
    private Provider<ProductEditContract.View> viewProvider;
    /**
     * Assigned inline as a side effect of the model line in initialize, and never wrapped in
     * DoubleCheck.
     */
    private Provider<RepositoryManager> appService;
    private Provider<RxErrorHandler> errorHandler;
    private Provider<File> cacheDir;
    private Provider<UploadManager> uploadManager;
    private Provider<Application> application;
    /**
     * Holds an UploadHelper built from the application provider and cached per component.
     */
    private Provider<UploadHelper> imageLoader;
    private Provider<SupportQuickAdapter> adapter;
    private Provider<LinearLayoutManager> layoutManager;
    /**
     * Yields the RecyclerView.ItemDecoration that injectBrandSelectFragment passes to
     * injectItemDecoration.
     */
    private Provider<RecyclerView.ItemDecoration> itemAnimator;

    /**
     * Reachable only through Builder.build(), which has already rejected a missing view or
     * AppComponent.
     */
    private DaggerBrandSelectComponent(AppComponent myAppComponentParam, ProductEditContract.View viewParam) {
        // 初始化化相应的接口参数
        initialize(myAppComponentParam, viewParam);
    }

    public static Builder builder() {
        return new Builder();
    }

    // 在构造器中初始化基本的依赖对象
    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent myAppComponentParam, final ProductEditContract.View viewParam) {
        // Order matters here because each factory call reads fields assigned on earlier lines. The
        // model and viewProvider must be set before the presenter and layout manager lines, or
        // those factories would receive a null provider. The raw Provider cast on the model is
        // what the unchecked suppression covers.
        this.productCreateModel = DoubleCheck.provider(ProductCreateModelFactory.create(appService = new ServiceProvider(myAppComponentParam)));
        // 视图交给框架容器构建对象
        this.viewProvider = InstanceFactory.create(viewParam);
        // The error handler, cache dir and upload manager are not wrapped in DoubleCheck, so each
        // get() on them asks AppComponent again.
        this.errorHandler = new RxErrorHandlerProvider(myAppComponentParam);
        this.cacheDir = new CacheDirProvider(myAppComponentParam);
        this.uploadManager = new UploadManagerProvider(myAppComponentParam);
        this.imageLoader = DoubleCheck.provider(ApplicationCacheFactory.create(application = new ApplicationProvider(myAppComponentParam)));
        // The presenter is cached per component, so repeated inject calls on one component give
        // every fragment the same presenter instance.
        this.presenter = DoubleCheck.provider(ProductCreatePresenterFactory.create((Provider) productCreateModel, viewProvider, errorHandler, cacheDir, uploadManager, imageLoader));
        this.adapter = DoubleCheck.provider(SupportQuickAdapterFactory.create());
        // The layout manager factory gets the view provider, which always returns the same view
        // instance that was passed to the builder.
        this.layoutManager = DoubleCheck.provider(LinearLayoutManagerFactory.create(viewProvider));
        this.itemAnimator = DoubleCheck.provider(ItemDecorationFactoryB.create());
    }

    // 必须显实现此方法
    @Override
    public void inject(BrandSelectFragment fragment) {
        // The fragment is changed in place, so the instance returned by injectBrandSelectFragment
        // is not needed here.
        injectBrandSelectFragment(fragment);
    }

    /**
     * The presenter is set first, then the adapter, layout manager and decoration; each get()
     * creates and caches its object on first use, and later calls on this component reuse it.
     */
    private BrandSelectFragment injectBrandSelectFragment(BrandSelectFragment instance) {
        PresenterMembersInjector.injectPresenter(instance, presenter.get());
        BrandSelectFragment_MembersInjector.injectAdapter(instance, adapter.get());
        BrandSelectFragment_MembersInjector.injectLayoutManager(instance, layoutManager.get());
        BrandSelectFragment_MembersInjector.injectItemDecoration(instance, itemAnimator.get());
        return instance;
    }

    /**
     * Collects the two required inputs; setters may be called in any order, and a later call
     * replaces the earlier value.
     */
    public static final class Builder implements BrandSelectComponent.Builder {
        // ----------------------------自定义参数注入Start------------------------------------//
        private ProductEditContract.View view;
        private AppComponent appComponent;

        private Builder() {
        }

        @Override
        public BrandSelectComponent build() {
            // The view is checked before appComponent, so when both are missing the
            // IllegalStateException names the view type.
            Preconditions.checkBuilderRequirement(view, ProductEditContract.View.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerBrandSelectComponent(appComponent, view);
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            // Rejects null at once with a NullPointerException, so a bad argument fails here
            // rather than in build().
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        // 做参数对象的设置
        @Override
        public Builder view(ProductEditContract.View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }
    }

    /**
     * Not cached: every get() calls networkService() and throws a NullPointerException with this
     * message if it returns null.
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
     * Same uncached pattern as ServiceProvider, forwarding to errorHandler() on each call.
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
     * Forwards to cacheFile() on each call and rejects a null result.
     */
    private static class CacheDirProvider implements Provider<File> {
        private final AppComponent appComponent;

        CacheDirProvider(AppComponent myAppComponent) {
            this.appComponent = myAppComponent;
        }

        @Override
        public File get() {
            return Preconditions.checkNotNull(appComponent.cacheFile(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Forwards to uploadManager() on each call and rejects a null result.
     */
    private static class UploadManagerProvider implements Provider<UploadManager> {
        private final AppComponent appComponent;

        UploadManagerProvider(AppComponent myAppComponent) {
            this.appComponent = myAppComponent;
        }

        @Override
        public UploadManager get() {
            return Preconditions.checkNotNull(appComponent.uploadManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Forwards to application(); the upload helper factory receives this provider.
     */
    private static class ApplicationProvider implements Provider<Application> {
        private final AppComponent appComponent;

        ApplicationProvider(AppComponent myAppComponent) {
            this.appComponent = myAppComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
