/*
 * Builds the graph for PrinterListFragment from an AppComponent and a PrinterContract.View.
 * initialize wires a cached model and a cached presenter built from the model, view and error
 * handler, plus a cached adapter, layout manager and item decoration. inject sets those four
 * members on the fragment through PresenterMembersInjector and PrinterListFragmentInjector. Each
 * DoubleCheck object is created on its first get() and reused for every later inject on the same
 * component. A new component from build() starts with fresh providers.
 */
package app.di4;

import androidx.recyclerview.widget.RecyclerView;

import app.base2.PresenterMembersInjector;
import app.contract.PrinterContract;
import app.di.ProductAdapterFactory;
import app.di.ProductItemDecorationFactory2;
import app.di.UserLayoutManagerFactory;
import com.syratix.merchant.app.adapter.SupportQuickAdapter;
import com.syratix.merchant.mvp.model.PrinterModel;
import com.syratix.merchant.mvp.presenter.PrinterPresenter;
import com.syratix.merchant.mvp.presenter.PrinterPresenterFactory;
import com.syratix.merchant.mvp.ui.printer.fragment.PrinterListFragment;
import app.di2.AppComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import di.factory.PrinterModelFactory;
import printer.PrinterListFragmentInjector;
import com.jess.arms.integration.RepositoryManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 使用相应的module和appComponent接口作为参数
 */
public final class DaggerPrinterListComponent implements PrinterListComponent2 {
    /**
     * Cached model that the presenter factory receives as a raw Provider.
     */
    private Provider<PrinterModel> printerModel;
    private Provider<PrinterPresenter> printerPresenter;
    private Provider<PrinterContract.View> viewProvider;
    private Provider<RepositoryManager> appService;
    private Provider<RxErrorHandler> errorHandler;
    private Provider<SupportQuickAdapter> adapter;
    /**
     * Typed as the general RecyclerView.LayoutManager and built from the view provider.
     */
    private Provider<RecyclerView.LayoutManager> layoutManager;
    private Provider<RecyclerView.ItemDecoration> itemAnimator;

    private DaggerPrinterListComponent(AppComponent appComponentParam, PrinterContract.View viewParam) {
        // 初始化化相应的接口参数
        initialize(appComponentParam, viewParam);
    }

    public static Builder builder() {
        return new Builder();
    }

    // 在构造器中初始化基本的依赖对象
    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam, final PrinterContract.View viewParam) {
        // Fields are assigned in dependency order: the model and viewProvider come before the
        // presenter, and viewProvider comes before the layout manager. A line moved below its
        // first use would hand a null provider to a factory.
        this.printerModel = DoubleCheck.provider(PrinterModelFactory.create(appService = new ServiceProvider(appComponentParam)));
        // 视图交给框架容器构建对象
        this.viewProvider = InstanceFactory.create(viewParam);
        this.errorHandler = new RxErrorHandlerProvider(appComponentParam);
        this.printerPresenter = DoubleCheck.provider(PrinterPresenterFactory.create((Provider) printerModel, viewProvider, errorHandler));
        // The adapter and decoration factories come from getInstance() and take no inputs;
        // DoubleCheck caches the first object each one returns, per component.
        this.adapter = DoubleCheck.provider(ProductAdapterFactory.getInstance());
        this.layoutManager = DoubleCheck.provider(UserLayoutManagerFactory.create(viewProvider));
        this.itemAnimator = DoubleCheck.provider(ProductItemDecorationFactory2.getInstance());
    }

    // 必须显实现此方法
    @Override
    public void inject(PrinterListFragment printerListFragment) {
        injectPrinterListFragment(printerListFragment);
    }

    /**
     * The presenter is set first, then the adapter, layout manager and decoration; the first get()
     * on each creates and caches it.
     */
    private PrinterListFragment injectPrinterListFragment(PrinterListFragment instance) {
        PresenterMembersInjector.injectPresenter(instance, printerPresenter.get());
        PrinterListFragmentInjector.injectAdapter(instance, adapter.get());
        PrinterListFragmentInjector.injectLayoutManager(instance, layoutManager.get());
        PrinterListFragmentInjector.injectItemDecoration(instance, itemAnimator.get());
        return instance;
    }

    /**
     * Setters reject null when called and may come in any order; build() requires both values and
     * checks the view first.
     */
    public static final class Builder implements PrinterListComponent2.Builder {
        // ----------------------------自定义参数注入Start------------------------------------//
        private PrinterContract.View view;
        private AppComponent appComponent;

        private Builder() {
        }

        @Override
        public PrinterListComponent2 build() {
            Preconditions.checkBuilderRequirement(view, PrinterContract.View.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            // Reached only after both checks pass, so the constructor never receives a null input.
            return new DaggerPrinterListComponent(appComponent, view);
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        // 做参数对象的设置
        @Override
        public Builder view(PrinterContract.View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }
    }

    /**
     * Forwards to networkService() on every call without caching; a null result throws a
     * NullPointerException with this message.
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
