/*
 * Wires a StoreCustomerDetailFragment from an AppComponent and a customer view. The constructor
 * builds providers for the repository manager, error handler and extras by reading the
 * AppComponent. On top of those it builds a cached model and presenter, plus a cached adapter,
 * Flexbox layout manager and loading dialog, the last two made from the view. inject hands those
 * objects to the fragment. Because of that caching, every fragment injected through one component
 * instance gets the same presenter, adapter, layout manager and dialog.
 */
package app.di4;

import app.base2.PresenterMembersInjector;
import app.contract.CustomerContract;
import app.di.SourceAdapterFactory;
import app.di.SourceLayoutManagerFactory;
import app.di.StoreCustomerLoadingDialogFactory;
import app.store.StoreCustomerDetailFragmentInjector;
import com.jess.arms.integration.cache.Cache;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.syratix.merchant.app.adapter.SupportQuickAdapter;
import com.syratix.merchant.mvp.model.StoreCustomerModel;
import com.syratix.merchant.mvp.presenter.StoreCustomerPresenter;
import com.syratix.merchant.mvp.presenter.StoreCustomerPresenterFactory;
import com.syratix.merchant.mvp.ui.store.fragment.StoreCustomerDetailFragment;
import app.di2.AppComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import di.factory.StoreCustomerModelFactory;
import dialog.TipDialog;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.RepositoryManager;

public final class StoreCustomerDetailComponent implements StoreCustomerDetailComponent2 {
  /**
   * Uncached: every get calls networkService() on the AppComponent; inside this class only the
   * cached model provider reads it.
   */
  public Provider<RepositoryManager> repositoryManagerProvider;

  public Provider<StoreCustomerModel> storeCustomerModelProvider;

  public Provider<CustomerContract.CustomerView> viewProvider;

  public Provider<RxErrorHandler> rxErrorHandlerProvider;

  /**
   * Uncached source of the AppComponent's extras cache, passed to the presenter factory.
   */
  public Provider<Cache<String, Object>> extrasProvider;

  /**
   * First get builds the presenter, and through it the model; later gets return the same object.
   */
  public Provider<StoreCustomerPresenter> storeCustomerPresenterProvider;

  public Provider<SupportQuickAdapter> adapterProvider;

  /**
   * Typed as FlexboxLayoutManager rather than a general RecyclerView layout manager, so the
   * fragment receives that concrete class.
   */
  public Provider<FlexboxLayoutManager> layoutManagerProvider;

  public Provider<TipDialog> loadingDialogProvider;

  public StoreCustomerDetailComponent(AppComponent appComponentParam,
      CustomerContract.CustomerView viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public final void initialize(final AppComponent appComponentParam,
      final CustomerContract.CustomerView viewParam) {
    // The factories capture provider fields when they are created, so every dependency has to be
    // assigned first; moving the presenter line above the model, view, error handler or extras
    // line would hand it a null provider.
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.storeCustomerModelProvider = DoubleCheck.provider(StoreCustomerModelFactory.create(repositoryManagerProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.extrasProvider = new ExtrasProvider(appComponentParam);
    this.storeCustomerPresenterProvider = DoubleCheck.provider(StoreCustomerPresenterFactory.create((Provider) storeCustomerModelProvider, viewProvider, rxErrorHandlerProvider, extrasProvider));
    this.adapterProvider = DoubleCheck.provider(SourceAdapterFactory.create());
    // The layout manager and the loading dialog are both built from the view, so they follow
    // viewProvider.
    this.layoutManagerProvider = DoubleCheck.provider(SourceLayoutManagerFactory.create(viewProvider));
    this.loadingDialogProvider = DoubleCheck.provider(StoreCustomerLoadingDialogFactory.create(viewProvider));
  }

  public final StoreCustomerDetailFragment injectStoreCustomerDetailFragment(
      StoreCustomerDetailFragment instance) {
    // Presenter first, then adapter, layout manager and loading dialog; if a provider throws, the
    // members set before it stay set.
    PresenterMembersInjector.injectPresenter(instance, storeCustomerPresenterProvider.get());
    StoreCustomerDetailFragmentInjector.injectAdapter(instance, adapterProvider.get());
    StoreCustomerDetailFragmentInjector.injectLayoutManager(instance, layoutManagerProvider.get());
    StoreCustomerDetailFragmentInjector.injectLoadingDialog(instance, loadingDialogProvider.get());
    return instance;
  }

  /**
   * Set view and appComponent on the returned builder before build.
   */
  public static StoreCustomerDetailComponent2.Builder builder() {
    return new StoreCustomerDetailComponentBuilder();
  }

  @Override
  public void inject(StoreCustomerDetailFragment fragment) {
    injectStoreCustomerDetailFragment(fragment);
  }

  public static final class StoreCustomerDetailComponentBuilder implements StoreCustomerDetailComponent2.Builder {
    public CustomerContract.CustomerView view;

    public AppComponent appComponent;

    @Override
    public StoreCustomerDetailComponentBuilder view(CustomerContract.CustomerView view) {
      // Rejects null immediately with NullPointerException.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public StoreCustomerDetailComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public StoreCustomerDetailComponent2 build() {
      // Throws IllegalStateException if view or appComponent was skipped. A null argument
      // fails earlier, in the setter, with NullPointerException.
      Preconditions.checkBuilderRequirement(view, CustomerContract.CustomerView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new StoreCustomerDetailComponent(this.appComponent, this.view);
    }
  }

  /**
   * Adapter from AppComponent.networkService() to Provider; a null return throws
   * NullPointerException with the message shown.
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
   * Same adapter for errorHandler().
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

  /**
   * Same adapter for extras(), looked up again on each get.
   */
  public static class ExtrasProvider implements Provider<Cache<String, Object>> {
    public final AppComponent appComponent;

    public ExtrasProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Cache<String, Object> get() {
      return Preconditions.checkNotNull(appComponent.extras(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
