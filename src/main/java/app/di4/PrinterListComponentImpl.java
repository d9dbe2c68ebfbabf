/*
 * Wires the object graph behind PrinterListDialog. The builder requires an AppComponent and a
 * PrinterContract.View, and the constructor assembles providers for the model, presenter, printer
 * adapter, layout manager and item decoration. injectDialog hands these to the dialog: the
 * presenter through the shared dialog-fragment injector, the rest through the dialog's own
 * injector. The repository and error handler are fetched from AppComponent on each request. The
 * DoubleCheck-wrapped providers create their object once per component instance and return it on
 * every later call.
 */
package app.di4;

import androidx.recyclerview.widget.RecyclerView;

import app.di2.AppComponent;
import app.base2.BaseDialogFragmentMembersInjector;
import com.syratix.merchant.app.adapter.SupportQuickAdapter;
import com.syratix.merchant.mvp.model.PrinterModel;
import com.syratix.merchant.mvp.presenter.PrinterPresenter;
import com.syratix.merchant.mvp.presenter.PrinterPresenterFactory;
import com.syratix.merchant.mvp.ui.printer.dialog.PrinterListDialog;
import app.contract.PrinterContract;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import di.factory.PrinterModelFactory;
import app.di.LayoutManagerFactoryC;
import app.di.OrderItemDecorationFactory2;
import app.di.PrinterAdapterFactory;
import injector2.PrinterListDialogMembersInjector;
import com.jess.arms.integration.RepositoryManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PrinterListComponentImpl implements PrinterListComponent {
    public Provider<RepositoryManager> service;
    public Provider<PrinterModel> printerModel;
    public Provider<PrinterContract.View> view;
    public Provider<RxErrorHandler> errorHandler;
    public Provider<PrinterPresenter> presenter;
    public Provider<SupportQuickAdapter> printerAdapter;
    public Provider<RecyclerView.LayoutManager> layoutManager;
    public Provider<RecyclerView.ItemDecoration> itemDecoration;

    /**
     * The arguments reaching here from build() are already known to be non-null. All wiring
     * happens in initialize.
     */
    public PrinterListComponentImpl(AppComponent appComponentParam, PrinterContract.View viewParam) {

        this.initialize(appComponentParam, viewParam);
    }

    public static PrinterListComponent.Builder builder() {
        return new PrinterListComponentImpl.PrinterListComponentBuilder();
    }

    /**
     * Order matters because the factories are handed the provider fields as they are at this
     * moment. The model, view and error handler must exist before the presenter factory, and view
     * before the layout manager factory.
     */
    public final void initialize(final AppComponent appComponentParam, final PrinterContract.View viewParam) {
        this.printerModel = DoubleCheck.provider(PrinterModelFactory.create(this.service = new PrinterListComponentImpl.ServiceProvider(appComponentParam)));

        this.view = InstanceFactory.create(viewParam);
        this.errorHandler = new PrinterListComponentImpl.ErrorHandlerProvider(appComponentParam);
        this.presenter = DoubleCheck.provider(PrinterPresenterFactory.create((Provider) this.printerModel, this.view, this.errorHandler));

        this.printerAdapter = DoubleCheck.provider(PrinterAdapterFactory.getInstance());
        this.layoutManager = DoubleCheck.provider(LayoutManagerFactoryC.create(this.view));
        // Unlike the adapter factory, the decoration factory is obtained through create(). It is
        // still wrapped in DoubleCheck, so the decoration is built once per component.
        this.itemDecoration = DoubleCheck.provider(OrderItemDecorationFactory2.create());
    }

    public final PrinterListDialog injectDialog(final PrinterListDialog instance) {
        // The presenter goes through the generic dialog-fragment injector, while the adapter,
        // layout manager and decoration use the dialog-specific injector. Each get() returns the
        // cached instance after the first call.
        BaseDialogFragmentMembersInjector.injectPresenter(instance, this.presenter.get());
        PrinterListDialogMembersInjector.injectMAdapter(instance, this.printerAdapter.get());
        PrinterListDialogMembersInjector.injectMLayoutManager(instance, this.layoutManager.get());
        PrinterListDialogMembersInjector.injectMItemDecoration(instance, this.itemDecoration.get());
        return instance;
    }

    @Override
    public void inject(PrinterListDialog dialog) {
        this.injectDialog(dialog);
    }

    public static final class PrinterListComponentBuilder implements PrinterListComponent.Builder {
        public AppComponent appComponent;
        public PrinterContract.View view;

        public PrinterListComponentBuilder() {
        }

        @Override
        public PrinterListComponentImpl.PrinterListComponentBuilder view(PrinterContract.View view) {
            // Null is rejected immediately with NullPointerException.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public PrinterListComponentImpl.PrinterListComponentBuilder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public PrinterListComponent build() {
            // Throws IllegalStateException if view() or appComponent() was never called. The view
            // is checked first.
            Preconditions.checkBuilderRequirement(this.view, PrinterContract.View.class);
            Preconditions.checkBuilderRequirement(this.appComponent, AppComponent.class);
            return new PrinterListComponentImpl(appComponent, view);
        }
    }

    public static class ErrorHandlerProvider implements javax.inject.Provider<RxErrorHandler> {
        public final AppComponent appComponent;

        public ErrorHandlerProvider(AppComponent appComponent) {

            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            // Uncached: each call asks AppComponent again and fails with NullPointerException if
            // it supplies null.
            return Preconditions.checkNotNull(this.appComponent.errorHandler(), "Cannot return null from a non-@Nullable component method");
        }

    } public static class ServiceProvider implements javax.inject.Provider<RepositoryManager> {
        public final AppComponent appComponent;

        public ServiceProvider(AppComponent appComponent) {

            this.appComponent = appComponent;
        }

        @Override
        public RepositoryManager get() {
            // Only the printer model factory receives this provider. Each get() reads
            // networkService() anew.
            return Preconditions.checkNotNull(this.appComponent.networkService(), "Cannot return null from a non-@Nullable component method");
        }
    }

}
