/*
 * Builds the graph for PrinterDetailFragment from a PrinterContract.View and an AppComponent. The
 * builder checks both inputs. The constructor runs initialize() once, which chains the repository
 * manager into a cached model and then a cached presenter, and turns the view into a cached
 * TipDialog. inject() sets the presenter and the loading dialog on the fragment. Both are
 * DoubleCheck-wrapped, so every fragment injected through one component instance receives the same
 * pair.
 */
package app.di4;

import com.syratix.merchant.mvp.model.PrinterModel;
import com.syratix.merchant.mvp.presenter.PrinterPresenter;
import com.syratix.merchant.mvp.presenter.PrinterPresenterFactory;
import com.syratix.merchant.mvp.ui.printer.fragment.PrinterDetailFragment;
import app.base2.PresenterMembersInjector;
import app.contract.PrinterContract;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import com.jess.arms.integration.RepositoryManager;
import dialog.TipDialog;
import di.factory.PrinterModelFactory;
import app.di2.AppComponent;
import app.di.PrinterLoadingDialogFactory;
import printer.PrinterDetailFragmentInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerPrinterDetailComponent implements PrinterDetailComponent {

    public Provider<RepositoryManager> repositoryManagerProvider;

    public Provider<PrinterModel> printerModelProvider;

    public Provider<PrinterContract.View> printerViewProvider;

    public Provider<RxErrorHandler> rxErrorHandlerProvider;

    public Provider<PrinterPresenter> printerPresenterProvider;

    public Provider<TipDialog> loadingDialogProvider;

    public DaggerPrinterDetailComponent(AppComponent appComponentParam, PrinterContract.View viewParam) {

        initialize(appComponentParam, viewParam);
    }

    public static PrinterDetailComponent.Builder builder() {
        return new PrinterDetailComponentBuilder();
    }

    /**
     * Order matters: each factory takes provider fields assigned above it, so a line moved ahead
     * of its inputs would receive a null field.
     */
    public final void initialize(final AppComponent appComponentParam, final PrinterContract.View viewParam) {

        this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
        this.printerModelProvider =
                DoubleCheck.provider(PrinterModelFactory.create(repositoryManagerProvider));
        this.printerViewProvider = InstanceFactory.create(viewParam);
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
        // The raw cast drops the model provider's generic type for the factory call. The presenter
        // gets the cached model, the view and the error handler.
        this.printerPresenterProvider =
                DoubleCheck.provider(
                        PrinterPresenterFactory.create(
                                (Provider) printerModelProvider, printerViewProvider, rxErrorHandlerProvider));
        // The loading dialog depends only on the view, not on the AppComponent.
        this.loadingDialogProvider =
                DoubleCheck.provider(PrinterLoadingDialogFactory.create(printerViewProvider));
    }

    @Override
    public void inject(PrinterDetailFragment fragment) {
        injectPrinterDetailFragment(fragment);
    }

    /**
     * Sets the presenter before the dialog. Each get() creates its object on first use and reuses
     * it afterwards. Returns the fragment it was given.
     */
    public final PrinterDetailFragment injectPrinterDetailFragment(PrinterDetailFragment instance) {
        PresenterMembersInjector.injectPresenter(instance, printerPresenterProvider.get());
        PrinterDetailFragmentInjector.injectLoadingDialog(instance, loadingDialogProvider.get());
        return instance;
    }

    public static final class PrinterDetailComponentBuilder implements PrinterDetailComponent.Builder {

        public PrinterContract.View view;

        public AppComponent appComponent;

        @Override
        public PrinterDetailComponentBuilder view(PrinterContract.View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public PrinterDetailComponentBuilder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Throws IllegalStateException naming the missing type if view() or appComponent() was
         * never called. The setters already reject null.
         */
        @Override
        public PrinterDetailComponent build() {
            Preconditions.checkBuilderRequirement(view, PrinterContract.View.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerPrinterDetailComponent(appComponent, view);
        }
    }

    /**
     * Not cached: every get() asks the AppComponent for networkService() and rejects null with the
     * quoted message.
     */
    public static class RepositoryManagerProvider implements Provider<RepositoryManager> {
        public final AppComponent appComponent;

        public RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RepositoryManager get() {
            return Preconditions.checkNotNull(
                    appComponent.networkService(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Makes the same non-null check on errorHandler(), re-read on each get().
     */
    public static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        public final AppComponent appComponent;

        public RxErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(
                    appComponent.errorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
