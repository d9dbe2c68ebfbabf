/*
 * Wires the order-creation fragment's dependencies. The builder takes the application-level
 * AppComponent and a StoreOrderContract.View, and the constructor turns them into a set of
 * providers. inject then hands the fragment its presenter, product adapter, layout manager, item
 * decoration, tip dialog, RxPermissions and image loader. The repository manager, error handler
 * and upload manager are fetched from AppComponent through small nested providers. Everything
 * built locally is wrapped in DoubleCheck, so each component instance creates it once and reuses
 * it. initialize constructs none of these objects; they come into being on the first get during
 * injection.
 */
package app.di4;

import androidx.recyclerview.widget.RecyclerView;

import app.base2.PresenterMembersInjector;
import app.contract.StoreOrderContract;
import app.di.ItemDecorationFactory9;
import app.di.ListLayoutManagerFactory;
import app.di.OrderProductManageAdapterFactory;
import app.di.ProductCreateLoadingDialogFactory;
import app.di.ProductRxPermissionsFactory;
import app.di2.AppComponent;
import app.inject.order.OrderCreateFragmentInjector;
import com.qiniu.android.storage.UploadManager;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.syratix.merchant.mvp.model.OrderModel;
import com.syratix.merchant.mvp.presenter.OrderCreatePresenter;
import com.syratix.merchant.mvp.presenter.OrderCreatePresenterFactory;
import com.syratix.merchant.mvp.ui.order.adapter.OrderProductManageAdapter;
import com.syratix.merchant.mvp.ui.order.fragment.OrderCreateFragment;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dialog.TipDialog;
import di.factory.OrderModelFactory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerOrderCreateComponent implements OrderCreateComponent {
    /**
     * Has no caching of its own; each get asks AppComponent again and throws NullPointerException
     * on a null result.
     */
    public Provider<UploadManager> uploadManager;

    public Provider<com.jess.arms.integration.RepositoryManager> appService;

    /**
     * Cached with DoubleCheck, so every consumer in this component shares one OrderModel.
     */
    public Provider<OrderModel> orderModel;

    public Provider<StoreOrderContract.View> view;

    public Provider<RxErrorHandler> rxErrorHandler;

    public Provider<OrderCreatePresenter> presenter;

    public Provider<OrderProductManageAdapter> productAdapter;

    /**
     * Holds the RecyclerView.LayoutManager built from the view; this is what injectLayoutManager
     * receives.
     */
    public Provider<RecyclerView.LayoutManager> itemDecoration;

    /**
     * Holds the RecyclerView.ItemDecoration that injectItemDecoration receives.
     */
    public Provider<RecyclerView.ItemDecoration> itemAnimator;

    /**
     * Holds the TipDialog built from the view, which the fragment receives as its loading dialog.
     */
    public Provider<TipDialog> commonHelper;

    public Provider<RxPermissions> permissions;

    /**
     * Kept as a field because injection calls imageLoader() directly instead of going through a
     * provider.
     */
    public final AppComponent appComponent;

    /**
     * appComponent is stored before initialize runs. Builder.build has already rejected a null for
     * either argument before calling this.
     */
    public DaggerOrderCreateComponent(AppComponent appComponentParam, StoreOrderContract.View viewParam) {
        this.appComponent = appComponentParam;
        initialize(appComponentParam, viewParam);
    }

    public static OrderCreateComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Order matters because each factory receives the provider fields as they stand at the moment
     * of the call. appService must be set before OrderModelFactory.create. orderModel, view,
     * rxErrorHandler and uploadManager must all be set before the presenter factory. Moving a line
     * below its consumer would hand that factory a null provider.
     */
    public final void initialize(final AppComponent appComponentParam, final StoreOrderContract.View viewParam) {
        this.appService = new AppServiceProvider(appComponentParam);
        this.orderModel = DoubleCheck.provider(OrderModelFactory.create(appService));
        // Wraps the caller's view so that every get returns that same instance.
        this.view = InstanceFactory.create(viewParam);
        this.rxErrorHandler = new RxErrorHandlerProvider(appComponentParam);
        this.uploadManager = new UploadManagerProvider(appComponentParam);
        this.presenter = DoubleCheck.provider(OrderCreatePresenterFactory.create((Provider) orderModel, view, rxErrorHandler, uploadManager));
        this.productAdapter = DoubleCheck.provider(OrderProductManageAdapterFactory.create());
        this.itemDecoration = DoubleCheck.provider(ListLayoutManagerFactory.create(view));
        this.itemAnimator = DoubleCheck.provider(ItemDecorationFactory9.create());
        this.commonHelper = DoubleCheck.provider(ProductCreateLoadingDialogFactory.create(view));
        this.permissions = DoubleCheck.provider(ProductRxPermissionsFactory.create(view));
    }

    /**
     * Sets each dependency on the fragment by calling get on its provider, presenter first. If a
     * later get throws, the fragment is left partly injected. Returns the instance it was given.
     */
    public final OrderCreateFragment injectOrderCreateFragment(OrderCreateFragment instance) {
        PresenterMembersInjector.injectPresenter(instance, presenter.get());
        app.inject.order.OrderCreateFragmentInjector.injectAdapter(instance, productAdapter.get());
        OrderCreateFragmentInjector.injectLayoutManager(instance, itemDecoration.get());
        OrderCreateFragmentInjector.injectItemDecoration(instance, itemAnimator.get());
        OrderCreateFragmentInjector.injectLoadingDialog(instance, commonHelper.get());
        OrderCreateFragmentInjector.injectRxPermissions(instance, permissions.get());
        // The image loader is read from AppComponent on every injection rather than cached. A null
        // result throws NullPointerException with this message.
        OrderCreateFragmentInjector.injectImageLoader(instance, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    @Override
    public void inject(OrderCreateFragment fragment) {
        injectOrderCreateFragment(fragment);
    }

    /**
     * Collects the two required inputs. Each setter rejects null at once with
     * NullPointerException, and build rejects an unset one with IllegalStateException, checking
     * view before appComponent.
     */
    public static final class Builder implements OrderCreateComponent.Builder {
        public AppComponent appComponent;

        public StoreOrderContract.View view;

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder view(StoreOrderContract.View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public OrderCreateComponent build() {
            Preconditions.checkBuilderRequirement(view, StoreOrderContract.View.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerOrderCreateComponent(appComponent, view);
        }
    }

    /**
     * Defers to AppComponent.networkService() on every get, so this provider keeps no instance
     * itself.
     */
    public static class AppServiceProvider implements Provider<com.jess.arms.integration.RepositoryManager> {
        public final AppComponent appComponent;

        public AppServiceProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.RepositoryManager get() {
            return Preconditions.checkNotNull(appComponent.networkService(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Reads AppComponent.errorHandler() on each get and throws NullPointerException if it returns
     * null.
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
     * Reads AppComponent.uploadManager() on each get, with the same null check as the other nested
     * providers.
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
