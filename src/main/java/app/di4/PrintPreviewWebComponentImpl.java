/*
 * Assembles the dependencies of PrintPreviewWebFragment. initialize links a repository-manager
 * provider and an error-handler provider, both reading AppComponent, to a cached PrinterModel and
 * PrinterPresenter, and builds a cached TipDialog from the view. Injection sets the presenter,
 * then a Gson fetched straight from the stored AppComponent, then the dialog. The builder enforces
 * that both the view and the AppComponent were supplied.
 */
package app.di4;

import com.syratix.merchant.mvp.model.PrinterModel;
import com.syratix.merchant.mvp.presenter.PrinterPresenter;
import com.syratix.merchant.mvp.presenter.PrinterPresenterFactory;
import com.syratix.merchant.mvp.ui.printer.fragment.PrintPreviewWebFragment;

import app.base2.PresenterMembersInjector;
import app.contract.PrinterContract;
import app.di2.AppComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import com.jess.arms.integration.RepositoryManager;
import dialog.TipDialog;
import di.factory.PrinterModelFactory;
import app.di.PrinterLoadingDialogFactory;
import printer.PrintPreviewWebFragmentInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PrintPreviewWebComponentImpl implements PrintPreviewWebComponent {
  public Provider<RepositoryManager> repositoryManager;

  public Provider<PrinterModel> printerModel;

  public Provider<PrinterContract.View> view;

  public Provider<RxErrorHandler> errorHandler;

  public Provider<PrinterPresenter> printerPresenter;

  public Provider<TipDialog> tipDialog;

  /**
   * Kept because gson is not held by a provider. It is read from the app component on
   * each injection.
   */
  public final AppComponent appComponent;

  public PrintPreviewWebComponentImpl(AppComponent appComponent, PrinterContract.View viewParam) {

    // Assigned before initialize runs; the field is final, and initialize itself uses its
    // parameter, not this field.
    this.appComponent = appComponent;
    initialize(appComponent, viewParam);
  }

  public static PrintPreviewWebComponentBuilder builder() {
    return new PrintPreviewWebComponentBuilderImpl();
  }

  /**
   * The view provider is created before the presenter and dialog lines that consume it; reordering
   * would pass them null.
   */
  public final void initialize(final AppComponent appComponent, final PrinterContract.View viewParam) {
    this.repositoryManager = new PrintPreviewWebRepositoryManagerProvider(appComponent);
    this.printerModel = DoubleCheck.provider(PrinterModelFactory.create(repositoryManager));
    this.view = InstanceFactory.create(viewParam);
    this.errorHandler = new PrintPreviewWebErrorHandlerProvider(appComponent);
    // The presenter is cached per component, so all fragments injected through one component share
    // it along with its model.
    this.printerPresenter = DoubleCheck.provider(PrinterPresenterFactory.create((Provider) printerModel, view, errorHandler));
    this.tipDialog = DoubleCheck.provider(PrinterLoadingDialogFactory.create(view));
  }

  @Override
  public void inject(PrintPreviewWebFragment fragment) {
    injectPrintPreviewWebFragment(fragment);
  }

  public final PrintPreviewWebFragment injectPrintPreviewWebFragment(PrintPreviewWebFragment instance) {
    PresenterMembersInjector.injectPresenter(instance, printerPresenter.get());
    // Unlike the presenter and dialog, gson is requested from AppComponent on each injection, so
    // the fragment gets whatever AppComponent returns that time; null throws NullPointerException.
    PrintPreviewWebFragmentInjector.injectGson(instance, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    PrintPreviewWebFragmentInjector.injectTipDialog(instance, tipDialog.get());
    return instance;
  }

  public static final class PrintPreviewWebComponentBuilderImpl implements PrintPreviewWebComponentBuilder {
    public PrinterContract.View view;

    public AppComponent appComponent;

    @Override
    public PrintPreviewWebComponentBuilderImpl appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public PrintPreviewWebComponentBuilderImpl view(PrinterContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public PrintPreviewWebComponent build() {
      // Fails with IllegalStateException if view() was skipped; it is checked before appComponent,
      // so a builder missing both reports the view.
      Preconditions.checkBuilderRequirement(view, PrinterContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new PrintPreviewWebComponentImpl(appComponent, view);
    }
  }

  public static class PrintPreviewWebRepositoryManagerProvider implements Provider<RepositoryManager> {
    public final AppComponent appComponent;

    public PrintPreviewWebRepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RepositoryManager get() {
      // Fresh lookup on every get; a null RepositoryManager throws NullPointerException with this
      // message.
      return Preconditions.checkNotNull(appComponent.networkService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class PrintPreviewWebErrorHandlerProvider implements Provider<RxErrorHandler> {
    public final AppComponent appComponent;

    public PrintPreviewWebErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      // Same fail-fast null check for the error handler, also without caching.
      return Preconditions.checkNotNull(appComponent.errorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
