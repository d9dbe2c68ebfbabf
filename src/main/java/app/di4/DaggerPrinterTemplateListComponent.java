/*
 * Builds and holds the object graph used to inject PrinterTemplateListFragment. The builder
 * collects a PrinterContract view and an AppComponent. initialize turns them into providers: the
 * repository manager feeds the cached printer model, and the model, view and error handler form
 * the cached presenter. The layout manager is built from the view, while the adapter and item
 * decoration come from factories with no inputs. Injection sets the presenter and the three list
 * pieces, and because each is cached, repeated inject calls on one component reuse the same
 * objects.
 */
package app.di4;

import androidx.recyclerview.widget.RecyclerView;

import app.di2.AppComponent;
import com.syratix.merchant.app.adapter.SupportQuickAdapter;
import app.base2.PresenterMembersInjector;
import app.contract.PrinterContract;
import app.di.HistoryAdapterProviderFactory;
import app.di.LayoutManagerProviderFactory3;
import app.di.SpacingItemDecorationProviderFactory2;
import di.factory.PrinterModelFactory;
import printer.PrinterTemplateListInjector;
import com.syratix.merchant.mvp.model.PrinterModel;
import com.syratix.merchant.mvp.presenter.PrinterPresenter;
import com.syratix.merchant.mvp.presenter.PrinterPresenterFactory;
import com.syratix.merchant.mvp.ui.printer.fragment.PrinterTemplateListFragment;
import com.jess.arms.integration.RepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerPrinterTemplateListComponent implements PrinterTemplateListComponent {
  /**
   * Not cached: each get asks the AppComponent for networkService() again.
   */
  public Provider<RepositoryManager> repositoryManagerProvider;

  public Provider<PrinterModel> printerModelProvider;

  public Provider<PrinterContract.View> viewProvider;

  public Provider<RxErrorHandler> errorHandlerProvider;

  public Provider<PrinterPresenter> presenterProvider;

  /**
   * Cached adapter shared by every fragment this component injects.
   */
  public Provider<SupportQuickAdapter> adapterProvider;

  public Provider<RecyclerView.LayoutManager> layoutManagerProvider;

  /**
   * Cached item decoration, created without any input from the view or AppComponent.
   */
  public Provider<RecyclerView.ItemDecoration> itemDecorationProvider;

  /**
   * No AppComponent field is kept; only the two adapter providers built in initialize hold a
   * reference to it.
   */
  public DaggerPrinterTemplateListComponent(AppComponent appComponentParam, PrinterContract.View viewParam) {

    initialize(appComponentParam, viewParam);
  }

  /**
   * Returns a fresh builder on each call.
   */
  public static PrinterTemplateListComponent.Builder builder() {
    return new PrinterTemplateListComponentBuilder();
  }

  /**
   * Both setters must be called before build; each returns this for chaining.
   */
  public static final class PrinterTemplateListComponentBuilder implements PrinterTemplateListComponent.Builder {
    public PrinterContract.View view;

    public AppComponent appComponent;

    @Override
    public PrinterTemplateListComponentBuilder view(PrinterContract.View view) {
      // An explicit null fails here with NullPointerException.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public PrinterTemplateListComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public PrinterTemplateListComponent build() {
      // Fails with IllegalStateException naming the missing type if a setter was skipped.
      Preconditions.checkBuilderRequirement(view, PrinterContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerPrinterTemplateListComponent(appComponent, view);
    }
  }

  @SuppressWarnings("unchecked")
  public final void initialize(final AppComponent appComponentParam, final PrinterContract.View viewParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    // DoubleCheck builds the model once per component and returns it on later gets.
    this.printerModelProvider = DoubleCheck.provider(PrinterModelFactory.create(repositoryManagerProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    this.errorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    // The raw cast drops the model provider's generic type to fit the factory parameter, which is
    // what @SuppressWarnings on the method covers.
    this.presenterProvider = DoubleCheck.provider(PrinterPresenterFactory.create((Provider) printerModelProvider, viewProvider, errorHandlerProvider));
    this.adapterProvider = DoubleCheck.provider(HistoryAdapterProviderFactory.create());
    // Only this list piece depends on the view; it is cached like the rest.
    this.layoutManagerProvider = DoubleCheck.provider(LayoutManagerProviderFactory3.create(viewProvider));
    this.itemDecorationProvider = DoubleCheck.provider(SpacingItemDecorationProviderFactory2.create());
  }

  @Override
  public void inject(PrinterTemplateListFragment printerTemplateListFragment) {
    injectPrinterTemplateListFragment(printerTemplateListFragment);
  }

  /**
   * Sets the presenter through the shared presenter injector, then the adapter, layout manager and
   * item decoration, and returns the same fragment.
   */
  public final PrinterTemplateListFragment injectPrinterTemplateListFragment(PrinterTemplateListFragment instance) {
    PresenterMembersInjector.injectPresenter(instance, presenterProvider.get());
    PrinterTemplateListInjector.injectAdapter(instance, adapterProvider.get());
    PrinterTemplateListInjector.injectLayoutManager(instance, layoutManagerProvider.get());
    PrinterTemplateListInjector.injectItemDecoration(instance, itemDecorationProvider.get());
    return instance;
  }

  /**
   * Adapts networkService() to a Provider; a null result throws NullPointerException with the
   * message below.
   */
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

  /**
   * Adapts errorHandler() the same way, without caching.
   */
  public static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    public final AppComponent appComponent;

    public RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.errorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
