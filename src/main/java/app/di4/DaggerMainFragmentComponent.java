/*
 * Builds and holds the object graph used to inject MainFragment. A builder collects the fragment's
 * view and an AppComponent and passes both to the constructor. initialize then wires a chain of
 * providers: the repository manager feeds the cached model, and the model joins the view and error
 * handler to make the cached presenter. The adapter, layout manager and dialog come from their own
 * cached factories. inject pulls one value from each provider and sets it on the fragment, so
 * repeated inject calls on one component hand out the same presenter, adapter, layout manager and
 * dialog.
 */
package app.di4;

import androidx.recyclerview.widget.RecyclerView;

import app.di2.AppComponent;
import app.base2.BaseFragmentMembersInjector;
import com.syratix.merchant.app.adapter.SupportQuickAdapter;
import app.contract.StoreAuthorizationContract;
import app.di.DictProgressDialogFactory;
import app.di.LayoutManagerFactory;
import app.di.ListAdapterFactory;
import di.factory.MainFragmentModelFactory;
import dialog.TipDialog;
import injector.MainFragmentInjector;
import com.syratix.merchant.mvp.model.MainFragmentModel;
import com.syratix.merchant.mvp.presenter.MainFragmentPresenter;
import com.syratix.merchant.mvp.presenter.MainFragmentPresenterFactory;
import com.syratix.merchant.mvp.ui.main.fragment.MainFragment;
import com.jess.arms.integration.RepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerMainFragmentComponent implements MainFragmentComponent {
  /**
   * Not cached: each get asks the AppComponent again, though in this class only the model factory
   * reads it.
   */
  public Provider<RepositoryManager> repositoryManagerProvider;

  public Provider<MainFragmentModel> mainFragmentModelProvider;

  /**
   * Wraps the view given to the builder, so every get returns that same instance.
   */
  public Provider<StoreAuthorizationContract.View> viewProvider;

  public Provider<RxErrorHandler> errorHandlerProvider;

  public Provider<MainFragmentPresenter> presenterProvider;

  public Provider<SupportQuickAdapter> adapterProvider;

  public Provider<RecyclerView.LayoutManager> layoutManagerProvider;

  /**
   * Cached provider of the TipDialog that injectMainFragment sets as the fragment's loading
   * dialog.
   */
  public Provider<TipDialog> imageLoaderProvider;

  /**
   * Holds no state of its own beyond what initialize assigns, so every provider is ready before
   * any inject call; builder() is the path that null-checks both arguments.
   */
  public DaggerMainFragmentComponent(AppComponent appComponentParam, StoreAuthorizationContract.View viewParam) {

    initialize(appComponentParam, viewParam);
  }

  /**
   * Returns a fresh builder on each call; both view and appComponent must be set before build.
   */
  public static MainFragmentComponent.Builder builder() {
    return new MainFragmentComponentBuilder();
  }

  /**
   * Collects the two required inputs; each setter returns this, so calls chain in any order.
   */
  public static final class MainFragmentComponentBuilder implements MainFragmentComponent.Builder {
    public StoreAuthorizationContract.View view;

    public AppComponent appComponent;

    @Override
    public MainFragmentComponentBuilder view(StoreAuthorizationContract.View view) {
      // An explicit null fails here with NullPointerException instead of reaching build.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public MainFragmentComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public MainFragmentComponent build() {
      // Fails with IllegalStateException naming the missing type if a setter was never called.
      Preconditions.checkBuilderRequirement(view, StoreAuthorizationContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMainFragmentComponent(appComponent, view);
    }
  }

  @SuppressWarnings("unchecked")
  public final void initialize(final AppComponent appComponentParam, final StoreAuthorizationContract.View viewParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    // DoubleCheck makes the model a per-component singleton: the first get builds it and later
    // gets return it.
    this.mainFragmentModelProvider = DoubleCheck.provider(MainFragmentModelFactory.create(repositoryManagerProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    this.errorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    // The raw Provider cast drops the model provider's generic type to fit the factory parameter;
    // the method's @SuppressWarnings covers this.
    this.presenterProvider = DoubleCheck.provider(MainFragmentPresenterFactory.create((Provider) mainFragmentModelProvider, viewProvider, errorHandlerProvider));
    // The adapter factory takes no inputs; it is cached like the others.
    this.adapterProvider = DoubleCheck.provider(ListAdapterFactory.create());
    this.layoutManagerProvider = DoubleCheck.provider(LayoutManagerFactory.create(viewProvider));
    this.imageLoaderProvider = DoubleCheck.provider(DictProgressDialogFactory.create(viewProvider));
  }

  @Override
  public void inject(MainFragment mainFragment) {
    injectMainFragment(mainFragment);
  }

  /**
   * Sets the presenter first through the base fragment injector, then the adapter, layout manager
   * and loading dialog, and returns the same fragment it was given.
   */
  public final MainFragment injectMainFragment(MainFragment instance) {
    BaseFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
    MainFragmentInjector.injectAdapter(instance, adapterProvider.get());
    MainFragmentInjector.injectLayoutManager(instance, layoutManagerProvider.get());
    MainFragmentInjector.injectLoadingDialog(instance, imageLoaderProvider.get());
    return instance;
  }

  /**
   * Adapts AppComponent.networkService() to a Provider so factories can read it lazily.
   */
  public static class RepositoryManagerProvider implements Provider<RepositoryManager> {
    public final AppComponent appComponent;

    public RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RepositoryManager get() {
      // A null from the AppComponent becomes a NullPointerException with this message instead of
      // reaching the model.
      return Preconditions.checkNotNull(appComponent.networkService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapts AppComponent.errorHandler() the same way, with no caching of its own.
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
