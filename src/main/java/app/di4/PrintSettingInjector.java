/*
 * Supplies PrintSettingFragment with a PrinterPresenter and a loading dialog, built from an
 * AppComponent and a PrinterContract.View passed to the builder. The constructor wires the
 * providers once. inject pulls the presenter, which pulls the model, then the dialog built from
 * the view. Both are memoized, so every inject on one injector gets the same presenter and dialog.
 */
package app.di4;

import com.syratix.merchant.mvp.model.PrinterModel;
import com.syratix.merchant.mvp.presenter.PrinterPresenter;
import com.syratix.merchant.mvp.presenter.PrinterPresenterFactory;
import com.syratix.merchant.mvp.ui.printer.fragment.PrintSettingFragment;

import javax.inject.Provider;

import app.base2.PresenterMembersInjector;
import app.di2.AppComponent;
import app.contract.PrinterContract;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dialog.TipDialog;
import com.jess.arms.integration.RepositoryManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import di.factory.PrinterModelFactory;
import app.di.PrinterLoadingDialogFactory;
import printsetting.PrintSettingFragmentInjector;

public final class PrintSettingInjector implements PrintSettingFragmentComponent {
  private Provider<RepositoryManager> apiService;

  private Provider<PrinterModel> model;

  private Provider<PrinterContract.View> view;

  private Provider<RxErrorHandler> errorHandler;

  private Provider<PrinterPresenter> presenter;

  private Provider<TipDialog> helper;

  private PrintSettingInjector(AppComponent appComponent, PrinterContract.View view) {
    initialize(appComponent,view);
  }

  /**
   * Order matters: the model factory needs apiService, and the presenter factory needs model, view
   * and errorHandler. Each must already be assigned, or the factory would receive null.
   */
  private void initialize(final AppComponent appComponent, final PrinterContract.View view) {
    // Not memoized, so each get() calls appComponent.networkService() again.
    apiService = new ApiServiceProvider(appComponent);
    model = DoubleCheck.provider(PrinterModelFactory.create(apiService));
    this.view = InstanceFactory.create(view);
    // Also uncached, unlike model and presenter, which DoubleCheck builds on the first get() and
    // then returns unchanged.
    errorHandler = new ErrorHandlerProvider(appComponent);
    presenter = DoubleCheck.provider(PrinterPresenterFactory.create((Provider) model, this.view, errorHandler));
    helper = DoubleCheck.provider(PrinterLoadingDialogFactory.create(this.view));
  }

  /**
   * The presenter is evaluated first, so a failure while building it leaves the fragment with
   * neither member set.
   */
  private PrintSettingFragment injectMembers(PrintSettingFragment instance) {
    PresenterMembersInjector.injectPresenter(instance, presenter.get());
    PrintSettingFragmentInjector.injectLoadingDialog(instance, helper.get());
    return instance;
  }

  public static PrintSettingFragmentComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(PrintSettingFragment fragment) {
    injectMembers(fragment);
  }

  private static final class Builder implements PrintSettingFragmentComponent.Builder {
    private AppComponent appComponent;

    private PrinterContract.View view;

    private Builder() {
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(PrinterContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * view is checked before appComponent, so with neither setter called the IllegalStateException
     * names PrinterContract.View. Explicit nulls were already refused by the setters.
     */
    @Override
    public PrintSettingFragmentComponent build() {
      Preconditions.checkBuilderRequirement(view, PrinterContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new PrintSettingInjector(appComponent, view);
    }
  }

  /**
   * Pass-through: each get() asks AppComponent and throws NullPointerException on null.
   */
  private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    ErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.errorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApiServiceProvider implements Provider<RepositoryManager> {
    private final AppComponent appComponent;

    ApiServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.networkService(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
