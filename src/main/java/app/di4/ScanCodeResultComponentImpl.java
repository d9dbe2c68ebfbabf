/*
 * Builds the injection graph for a ScanCodeResultFragment from the app component and a
 * ProductActionContract view, then gives the fragment its presenter and a loading dialog on
 * inject(). The model, presenter and loading dialog are cached in DoubleCheck providers, so
 * repeated injections through one component share them. The repository manager, error handler and
 * Gson come from the app component through wrappers that re-read it on each get().
 */
package app.di4;

import app.base2.PresenterMembersInjector;
import app.contract.ProductActionContract;
import app.di.LoadingDialogFactoryC2;
import com.google.gson.Gson;
import com.syratix.merchant.mvp.model.ScanCodeModel;
import com.syratix.merchant.mvp.presenter.ScanCodePresenter;
import com.syratix.merchant.mvp.presenter.ScanCodePresenterFactory;
import com.syratix.merchant.mvp.ui.main.fragment.ScanCodeResultFragment;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dialog.TipDialog;
import di.factory.ScanCodeModelFactory;
import injector.ScanCodeResultFragmentInjector;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ScanCodeResultComponentImpl implements ScanCodeResultComponent {

    private Provider<com.jess.arms.integration.RepositoryManager> repositoryManager;

    private Provider<ScanCodeModel> scanCodeModel;

    private Provider<ProductActionContract.View> view;

    private Provider<RxErrorHandler> rxErrorHandler;

    private Provider<Gson> gson;

    private Provider<ScanCodePresenter> scanCodePresenter;

    private Provider<TipDialog> imageLoader;

    /**
     * Nothing from the app component is read at injection time, so the constructor keeps no
     * reference to it beyond the wrappers made in initialize.
     */
    private ScanCodeResultComponentImpl(app.di2.AppComponent appComponentParam, ProductActionContract.View viewParam) {

        initialize(appComponentParam, viewParam);
    }

    public static ScanCodeResultComponent.Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final app.di2.AppComponent appComponentParam, final ProductActionContract.View viewParam) {
        // The repository manager wrapper comes first because the model factory captures it
        // immediately, and the presenter factory then captures the model, view, error handler and
        // Gson providers.
        this.repositoryManager = new RepositoryManagerProvider(appComponentParam);
        this.scanCodeModel = DoubleCheck.provider(ScanCodeModelFactory.create(repositoryManager));
        this.view = InstanceFactory.create(viewParam);
        this.rxErrorHandler = new RxErrorHandlerProvider(appComponentParam);
        // The wrapper is not cached: each get() calls gson() again, and a null result throws
        // NullPointerException.
        this.gson = new GsonProvider(appComponentParam);
        // The raw cast passes the model provider unchecked, which the method's suppression covers.
        // The presenter is created on the first get() and reused afterwards.
        this.scanCodePresenter =
                DoubleCheck.provider(ScanCodePresenterFactory.create((Provider) scanCodeModel, view, rxErrorHandler, gson));
        // Despite its name, this field yields the TipDialog built from the view, which is injected
        // as the loading dialog.
        this.imageLoader = DoubleCheck.provider(LoadingDialogFactoryC2.create(view));
    }

    @Override
    public void inject(ScanCodeResultFragment fragment) {
        injectScanCodeResultFragment(fragment);
    }

    private ScanCodeResultFragment injectScanCodeResultFragment(ScanCodeResultFragment instance) {
        // Only these two members are set. Both values come from cached providers, so a second
        // fragment injected through this component receives the same presenter and dialog.
        PresenterMembersInjector.injectPresenter(instance, scanCodePresenter.get());
        ScanCodeResultFragmentInjector.injectLoadingDialog(instance, imageLoader.get());
        return instance;
    }

    private static final class Builder implements ScanCodeResultComponent.Builder {
        private ProductActionContract.View view;

        private app.di2.AppComponent appComponent;

        @Override
        public Builder view(ProductActionContract.View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(app.di2.AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public ScanCodeResultComponent build() {
            // Build fails with IllegalStateException if either value was never set. Null arguments
            // are already rejected by the setters with NullPointerException.
            Preconditions.checkBuilderRequirement(view, ProductActionContract.View.class);
            Preconditions.checkBuilderRequirement(appComponent, app.di2.AppComponent.class);
            return new ScanCodeResultComponentImpl(appComponent, view);
        }
    }

    private static class GsonProvider implements Provider<Gson> {
        private final app.di2.AppComponent appComponent;

        GsonProvider(app.di2.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final app.di2.AppComponent appComponent;

        RxErrorHandlerProvider(app.di2.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(appComponent.errorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class RepositoryManagerProvider implements Provider<com.jess.arms.integration.RepositoryManager> {
        private final app.di2.AppComponent appComponent;

        RepositoryManagerProvider(app.di2.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.RepositoryManager get() {
            return Preconditions.checkNotNull(appComponent.networkService(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
