/*
 * Builds the object graph for PrintPreviewFragment. The Builder collects a PrinterContract.View
 * and the AppComponent, initialize wires the providers, and inject gives the fragment a
 * PrinterPresenter and a TipDialog. Model, presenter and dialog are cached per component instance,
 * while the repository manager and error handler are fetched from AppComponent on each request.
 * The view passed to the builder is the one instance seen by the presenter and the dialog factory.
 */
package app.di4;

import app.base2.PresenterMembersInjector;
import app.contract.PrinterContract;
import app.di.PrinterLoadingDialogFactory;
import app.printer.PrintPreviewFragmentInjector;
import com.syratix.merchant.mvp.model.PrinterModel;
import com.syratix.merchant.mvp.presenter.PrinterPresenter;
import com.syratix.merchant.mvp.presenter.PrinterPresenterFactory;
import com.syratix.merchant.mvp.ui.printer.fragment.PrintPreviewFragment;
import di.factory.PrinterModelFactory;
import dialog.TipDialog;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerPrintPreviewComponent implements PrintPreviewComponent {
  public Provider<com.jess.arms.integration.RepositoryManager> repositoryManagerProvider;

  public Provider<PrinterModel> printerModelProvider;

  public Provider<PrinterContract.View> view;

  public Provider<RxErrorHandler> errorHandlerProvider;

  public Provider<PrinterPresenter> printerPresenterProvider;

  /**
   * TipDialog that injectPrintPreviewFragment installs as the fragment's loading dialog.
   */
  public Provider<TipDialog> imageLoaderProvider;

  private DaggerPrintPreviewComponent(app.di2.AppComponent appComponentParam,
      PrinterContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static PrintPreviewComponent.PrintPreviewComponentBuilder builder() {
    return new Builder();
  }

  public final void initialize(final app.di2.AppComponent appComponentParam,
      final PrinterContract.View viewParam) {
    // Assignment order follows dependencies: first the repository manager, then the model, view
    // and error handler, then the presenter that captures all three.
    repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    printerModelProvider =
        dagger.internal.DoubleCheck.provider(PrinterModelFactory.create(repositoryManagerProvider));
    // Wraps the builder's view so every get returns that same object.
    view = dagger.internal.InstanceFactory.create(viewParam);
    errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
    printerPresenterProvider = dagger.internal.DoubleCheck.provider(
            PrinterPresenterFactory.create(
                    (Provider) printerModelProvider, view, errorHandlerProvider));
    // The dialog factory receives the view provider, and DoubleCheck keeps the first dialog it
    // returns.
    imageLoaderProvider = dagger.internal.DoubleCheck.provider(PrinterLoadingDialogFactory.create(view));
  }

  public final PrintPreviewFragment injectPrintPreviewFragment(PrintPreviewFragment instance) {
    // Both calls go through cached providers, so injecting twice from one component yields the
    // same presenter and dialog.
    PresenterMembersInjector.injectPresenter(instance, printerPresenterProvider.get());
    PrintPreviewFragmentInjector.injectLoadingDialog(instance, imageLoaderProvider.get());
    return instance;
  }

  @Override
  public void inject(PrintPreviewFragment fragment) {
    injectPrintPreviewFragment(fragment);
  }

  public static final class Builder implements PrintPreviewComponent.PrintPreviewComponentBuilder {
    public PrinterContract.View view;

    public app.di2.AppComponent appComponent;

    private Builder() {
    }

    @Override
    public Builder appComponent(app.di2.AppComponent appComponent) {
      // checkNotNull throws NullPointerException at once for a null argument.
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(PrinterContract.View view) {
      this.view = dagger.internal.Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public PrintPreviewComponent build() {
      // Throws IllegalStateException naming the missing type if view or appComponent was not set
      // before build.
      dagger.internal.Preconditions.checkBuilderRequirement(view, PrinterContract.View.class);
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, app.di2.AppComponent.class);
      return new DaggerPrintPreviewComponent(appComponent, view);
    }
  }

  /**
   * Each get calls AppComponent.errorHandler again. There is no caching, and null throws
   * NullPointerException.
   */
  public static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    public final app.di2.AppComponent appComponent;

    public ErrorHandlerProvider(app.di2.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.errorHandler(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same uncached, null-checked lookup for the repository manager through networkService.
   */
  public static class RepositoryManagerProvider implements Provider<com.jess.arms.integration.RepositoryManager> {
    public final app.di2.AppComponent appComponent;

    public RepositoryManagerProvider(app.di2.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.RepositoryManager get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.networkService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
