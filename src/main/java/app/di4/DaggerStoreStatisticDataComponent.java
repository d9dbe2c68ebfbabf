/*
 * Builds the graph for StoreStatisticDataDialog from an AppComponent and a
 * StoreUserProfileContract.View. initialize wires a cached model and presenter plus a cached
 * adapter, layout manager and item decoration. The layout manager is the only one of the last
 * three built from the view provider. inject sets the presenter through
 * BaseDialogFragmentMembersInjector and the three list members through
 * StoreStatisticDataDialogInjector. Cached objects live as long as this component, and each new
 * build() gives fresh ones.
 */
package app.di4;

import androidx.recyclerview.widget.RecyclerView;

import app.base2.BaseDialogFragmentMembersInjector;
import app.contract.StoreUserProfileContract;
import app.di.PictureItemDecorationFactory;
import app.di.StoreCustomerAdapterFactory2;
import app.di.StoreLayoutManagerFactory;
import com.syratix.merchant.app.adapter.SupportQuickAdapter;
import com.syratix.merchant.mvp.model.StoreStatisticDataModel;
import com.syratix.merchant.mvp.presenter.StoreStatisticDataPresenter;
import com.syratix.merchant.mvp.presenter.StoreStatisticDataPresenterFactory;
import com.syratix.merchant.mvp.ui.store.dialog.StoreStatisticDataDialog;
import app.di2.AppComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import di.factory.StoreStatisticDataModelFactory;
import com.jess.arms.integration.RepositoryManager;
import statistic.StoreStatisticDataDialogInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 使用相应的module和appComponent接口作为参数
 */
public final class DaggerStoreStatisticDataComponent implements StoreStatisticDataComponent {
    /**
     * Assigned inline while the model provider is created, and not wrapped in DoubleCheck.
     */
    private Provider<RepositoryManager> appService;
    private Provider<StoreStatisticDataModel> statisticModel;
    private Provider<RxErrorHandler> errorHandler;
    /**
     * Cached presenter, so repeated inject calls on one component share it.
     */
    private Provider<StoreStatisticDataPresenter> presenter;

    private Provider<SupportQuickAdapter> adapter;
    /**
     * Returns the same view instance that was passed to the builder on every get().
     */
    private Provider<StoreUserProfileContract.View> viewProvider;
    private Provider<RecyclerView.LayoutManager> layoutManager;
    private Provider<RecyclerView.ItemDecoration> itemAnimator;

    private DaggerStoreStatisticDataComponent(AppComponent appComponentParam, StoreUserProfileContract.View viewParam) {
        // 初始化化相应的接口参数
        initialize(appComponentParam, viewParam);
    }

    public static Builder builder() {
        return new Builder();
    }

    // 在构造器中初始化基本的依赖对象
    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam, final StoreUserProfileContract.View viewParam) {
        // Order matters here: the model and viewProvider come first, then errorHandler, then the
        // presenter that reads all three. The layout manager line also needs viewProvider to be
        // set already.
        this.statisticModel = DoubleCheck.provider(StoreStatisticDataModelFactory.create(appService = new ServiceProvider(appComponentParam)));
        // 视图交给框架容器构建对象
        this.viewProvider = InstanceFactory.create(viewParam);
        this.errorHandler = new RxErrorHandlerProvider(appComponentParam);
        this.presenter = DoubleCheck.provider(StoreStatisticDataPresenterFactory.create((Provider) statisticModel, viewProvider, errorHandler));
        // The adapter and decoration factories take no inputs; DoubleCheck caches the first object
        // each one returns for this component.
        this.adapter = DoubleCheck.provider(StoreCustomerAdapterFactory2.getInstance());
        this.layoutManager = DoubleCheck.provider(StoreLayoutManagerFactory.create(viewProvider));
        this.itemAnimator = DoubleCheck.provider(PictureItemDecorationFactory.getInstance());
    }

    // 必须显实现此方法
    @Override
    public void inject(StoreStatisticDataDialog dialog) {
        injectStoreStatisticDataDialog(dialog);
    }

    /**
     * The presenter is set first, then the adapter, layout manager and item decoration; the
     * returned instance is the same one passed in.
     */
    private StoreStatisticDataDialog injectStoreStatisticDataDialog(StoreStatisticDataDialog instance) {
        // The target is a dialog, so the presenter goes through BaseDialogFragmentMembersInjector rather than
        // PresenterMembersInjector.
        BaseDialogFragmentMembersInjector.injectPresenter(instance, presenter.get());
        StoreStatisticDataDialogInjector.injectAdapter(instance, adapter.get());
        StoreStatisticDataDialogInjector.injectLayoutManager(instance, layoutManager.get());
        StoreStatisticDataDialogInjector.injectItemDecoration(instance, itemAnimator.get());

        return instance;
    }

    /**
     * Setters reject null at once, and a later call overwrites an earlier one; build() requires
     * both values.
     */
    public static final class Builder implements StoreStatisticDataComponent.Builder {
        // ----------------------------自定义参数注入Start------------------------------------//
        private StoreUserProfileContract.View view;
        private AppComponent appComponent;

        private Builder() {
        }

        @Override
        public StoreStatisticDataComponent build() {
            // This throws IllegalStateException if view or appComponent was skipped.
            Preconditions.checkBuilderRequirement(view, StoreUserProfileContract.View.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerStoreStatisticDataComponent(appComponent, view);
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            // Throws a NullPointerException immediately if appComponent is null.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        // 做参数对象的设置
        @Override
        public Builder view(StoreUserProfileContract.View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }
    }

    /**
     * Forwards to networkService() on every call without caching; a null result throws a
     * NullPointerException.
     */
    private static class ServiceProvider implements Provider<RepositoryManager> {
        private final AppComponent appComponent;

        ServiceProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RepositoryManager get() {
            return Preconditions.checkNotNull(appComponent.networkService(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Forwards to errorHandler() on every call and rejects a null result the same way.
     */
    private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        RxErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(appComponent.errorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
