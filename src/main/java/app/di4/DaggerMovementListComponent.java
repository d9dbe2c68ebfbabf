/*
 * Builds the graph for MovementListFragment from an AppComponent and a
 * ProductMovementContract.View, then injects a presenter and a Gson instance into it. initialize
 * wires a cached model and a cached presenter that takes the model, view and error handler
 * providers. The Gson object is fetched from the stored AppComponent on each injection rather than
 * cached in a provider. The Builder requires both inputs before build() creates the component.
 */
package app.di4;

import app.base2.PresenterMembersInjector;
import app.contract.ProductMovementContract;
import app.injection.movement.MovementListFragmentInjector;
import com.syratix.merchant.mvp.model.MovementModel;
import com.syratix.merchant.mvp.presenter.MovementPresenter;
import com.syratix.merchant.mvp.presenter.MovementPresenter_Factory;
import com.syratix.merchant.mvp.ui.movement.fragment.MovementListFragment;
import app.di2.AppComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import di.factory.MovementModelFactory;
import com.jess.arms.integration.RepositoryManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 使用相应的module和appComponent接口作为参数
 */
public final class DaggerMovementListComponent implements MovementListComponent {
    /**
     * Cached per component and passed to the presenter factory as a raw Provider.
     */
    private Provider<MovementModel> movementModel;
    private Provider<MovementPresenter> movementPresenter;
    private Provider<ProductMovementContract.View> viewProvider;
    private Provider<RepositoryManager> appService;
    private Provider<RxErrorHandler> errorHandler;

    /**
     * Kept because injectMovementListFragment reads gson() directly instead of going through a
     * provider field.
     */
    private final AppComponent appComponent;

    private DaggerMovementListComponent(AppComponent appComponentParam, ProductMovementContract.View viewParam) {
        // 初始化化相应的接口参数
        this.appComponent = appComponentParam;
        initialize(appComponentParam, viewParam);
    }

    public static Builder builder() {
        return new Builder();
    }

    // 在构造器中初始化基本的依赖对象
    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam, final ProductMovementContract.View viewParam) {
        // Assigns appService inline. This line must run before the presenter line that reads
        // movementModel, and viewProvider and errorHandler must also be set before that line.
        this.movementModel = DoubleCheck.provider(MovementModelFactory.create(appService = new ServiceProvider(appComponentParam)));
        // 视图交给框架容器构建对象
        this.viewProvider = InstanceFactory.create(viewParam);
        this.errorHandler = new RxErrorHandlerProvider(appComponentParam);
        // The presenter is cached, so every fragment injected by this component gets the same
        // instance.
        this.movementPresenter = DoubleCheck.provider(MovementPresenter_Factory.create((Provider) movementModel, viewProvider, errorHandler));
    }

    // 必须显实现此方法
    @Override
    public void inject(MovementListFragment listFragment) {
        injectMovementListFragment(listFragment);
    }

    /**
     * The presenter is set before Gson, so if gson() returns null the NullPointerException is
     * thrown after the presenter was already injected.
     */
    private MovementListFragment injectMovementListFragment(MovementListFragment instance) {
        PresenterMembersInjector.injectPresenter(instance, movementPresenter.get());
        MovementListFragmentInjector.injectGson(instance, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Both setters reject null immediately, and build() throws IllegalStateException for a missing
     * value, checking the view first.
     */
    public static final class Builder implements MovementListComponent.Builder {
        // ----------------------------自定义参数注入Start------------------------------------//
        private ProductMovementContract.View view;
        private AppComponent appComponent;

        private Builder() {
        }

        @Override
        public MovementListComponent build() {
            Preconditions.checkBuilderRequirement(view, ProductMovementContract.View.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerMovementListComponent(appComponent, view);
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        // 做参数对象的设置
        @Override
        public Builder view(ProductMovementContract.View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }
    }

    /**
     * Forwards to networkService() on every get() without caching; a null result throws a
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
     * Forwards to errorHandler() in the same uncached way.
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
