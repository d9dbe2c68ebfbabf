/*
 * Wires PrinterTemplateWebFragment to a presenter, a Gson instance and a loading dialog. The
 * builder takes a PrinterContract.View and an AppComponent, and the constructor stores the app
 * component and builds the providers in initialize. The presenter combines a model over the
 * network service, the bound view and the error handler. The loading dialog is built from the
 * view. Model, presenter and dialog are memoized, so each exists once per component. Gson is
 * fetched from the app component on every injection.
 */
package app.di4;

import com.syratix.merchant.mvp.model.PrinterModel;
import com.syratix.merchant.mvp.presenter.PrinterPresenter;
import com.syratix.merchant.mvp.presenter.PrinterPresenterFactory;
import com.syratix.merchant.mvp.ui.printer.fragment.PrinterTemplateWebFragment;
import app.di2.AppComponent;
import app.base2.PresenterMembersInjector;
import app.contract.PrinterContract;
import dialog.TipDialog;
import di.factory.PrinterModelFactory;
import app.di.PrinterLoadingDialogFactory;
import printerfragment.PrinterTemplateWebFragmentInjector;
import com.jess.arms.integration.RepositoryManager;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PrinterTemplateWebComponent3 implements PrinterTemplateWebComponent {
  // Kept so injection can ask for Gson directly; all other app-level objects are reached through
  // the nested providers.
  public final AppComponent appComponent;

  public Provider<RepositoryManager> repositoryManagerProvider;

  public Provider<PrinterModel> printerModelProvider;

  public Provider<PrinterContract.View> viewProvider;

  public Provider<RxErrorHandler> errorHandlerProvider;

  public Provider<PrinterPresenter> presenterProvider;

  // Holds the loading dialog, not data; it is injected through injectLoadingDialog.
  public Provider<TipDialog> dataProvider;

  public PrinterTemplateWebComponent3(AppComponent appComponent,
      PrinterContract.View view) {
    this.appComponent = appComponent;

    initialize(appComponent, view);
  }

  public static PrinterTemplateWebComponent.Builder builder() {
    return new Builder();
  }

  public final void initialize(final AppComponent appComponent, final PrinterContract.View view) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
    // DoubleCheck makes the model a single instance, built on the first presenter request.
    this.printerModelProvider =
        DoubleCheck.provider(PrinterModelFactory.create(repositoryManagerProvider));
    // The bound view as a constant provider, used by both the presenter and the loading dialog
    // factories.
    this.viewProvider = InstanceFactory.create(view);
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponent);
    this.presenterProvider =
        DoubleCheck.provider(PrinterPresenterFactory.create((Provider) printerModelProvider, viewProvider, errorHandlerProvider));
    // A memoized dialog derived from the view, so repeated injections share one dialog.
    this.dataProvider = DoubleCheck.provider(PrinterLoadingDialogFactory.create(viewProvider));
  }

  @Override
  public void inject(PrinterTemplateWebFragment arg0) {
    injectPrinterTemplateWebFragment(arg0);
  }

  public final PrinterTemplateWebFragment injectPrinterTemplateWebFragment(
      PrinterTemplateWebFragment instance) {
    // Resolving the presenter first forces the model and the networkService() lookup to be
    // created.
    PresenterMembersInjector.injectPresenter(instance, presenterProvider.get());
    // A null Gson from the app component throws here instead of leaving the fragment with a null
    // field.
    PrinterTemplateWebFragmentInjector.injectGson(instance, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    PrinterTemplateWebFragmentInjector.injectLoadingDialog(instance, dataProvider.get());
    return instance;
  }

  public static final class Builder implements PrinterTemplateWebComponent.Builder {
    public AppComponent appComponent;

    public PrinterContract.View view;

    @Override
    public Builder appComponent(AppComponent component) {
      this.appComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public Builder view(PrinterContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public PrinterTemplateWebComponent build() {
      // Throws, naming the type, if either required value was never set.
      Preconditions.checkBuilderRequirement(view, PrinterContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new PrinterTemplateWebComponent3(appComponent, view);
    }
  }

  // Calls networkService() on each get() and rejects null.
  public static class RepositoryManagerProvider implements Provider<RepositoryManager> {
    public final AppComponent appComponent;

    public RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.networkService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Calls errorHandler() on each get() and rejects null.
  public static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    public final AppComponent appComponent;

    public ErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.errorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
