/*
 * Builds the object graph for FollowerListFragment from the fragment's view and an AppComponent.
 * The Builder collects those two inputs, the constructor wires the providers in initialize, and
 * inject gives the fragment a presenter, adapter, layout manager and item decoration. The network
 * service and error handler are read from the AppComponent on demand. The model, presenter,
 * adapter, layout manager and decoration are each memoized, so every fragment injected through one
 * component instance gets the same objects. The constructor runs initialize, so the providers are
 * ready before any inject call.
 */
package app.di4;

import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;

import androidx.recyclerview.widget.RecyclerView;

import app.base2.PresenterMembersInjector;
import app.contract.FollowerContract;
import app.di.ListItemDecorationFactory2;
import app.di.StoreLayoutManagerFactory3;
import app.di.SupportAdapterFactory;
import app.store.FollowerListFragmentInjector;
import com.syratix.merchant.app.adapter.SupportQuickAdapter;
import com.syratix.merchant.mvp.model.StoreFollowerModel;
import com.syratix.merchant.mvp.presenter.StoreFollowerPresenter;
import com.syratix.merchant.mvp.presenter.StoreFollowerPresenterFactory;
import com.syratix.merchant.mvp.ui.store.fragment.FollowerListFragment;
import app.di2.AppComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import di.factory.StoreFollowerModelFactory;
import com.jess.arms.integration.RepositoryManager;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FollowerListFragmentComponent implements FollowerListComponent {
  public Provider<StoreFollowerModel> storeFollowerModelProvider;

  public Provider<FollowerContract.FollowerView> viewProvider;

  public Provider<RxErrorHandler> rxErrorHandlerProvider;

  public Provider<StoreFollowerPresenter> presenterProvider;

  public Provider<SupportQuickAdapter> adapterProvider;

  public Provider<RecyclerView.LayoutManager> layoutManagerProvider;

  public Provider<RecyclerView.ItemDecoration> itemDecorationProvider;

  /**
   * Feeds the model factory but is not memoized, so each get asks the AppComponent again; because
   * the model is memoized, this lookup happens once per component.
   */
  public Provider<RepositoryManager> appServiceProvider;

  public FollowerListFragmentComponent(AppComponent appComponentParam,
      FollowerContract.FollowerView viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static FollowerListComponent.Builder builder() {
    return new Builder();
  }

  public final void initialize(final AppComponent appComponentParam,
      final FollowerContract.FollowerView viewParam) {
    // Assigned first because the model factory on the next line captures this field's current
    // value; if the lines were swapped, the factory would receive null.
    this.appServiceProvider = new AppServiceProvider(appComponentParam);
    this.storeFollowerModelProvider = DoubleCheck.provider(StoreFollowerModelFactory.create(appServiceProvider));
    // Wraps the view given to the builder; the presenter and layout manager factories both read
    // it, so it must be set before them.
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    // On the first get, DoubleCheck builds the presenter, which in turn builds the model and reads
    // the error handler; later gets return that same presenter.
    this.presenterProvider = DoubleCheck.provider(StoreFollowerPresenterFactory.create((Provider) storeFollowerModelProvider, viewProvider, rxErrorHandlerProvider));
    this.adapterProvider = DoubleCheck.provider(SupportAdapterFactory.getInstance());
    // The layout manager is built from the view, while the adapter and decoration factories around
    // it take no inputs.
    this.layoutManagerProvider = DoubleCheck.provider(StoreLayoutManagerFactory3.create(viewProvider));
    this.itemDecorationProvider = DoubleCheck.provider(ListItemDecorationFactory2.getInstance());
  }

  public final FollowerListFragment injectFollowerListFragment(FollowerListFragment instance) {
    // The presenter is fetched first, so on the first inject it starts the chain of model creation
    // and network-service lookup.
    PresenterMembersInjector.injectPresenter(instance, presenterProvider.get());
    FollowerListFragmentInjector.injectAdapter(instance, adapterProvider.get());
    FollowerListFragmentInjector.injectLayoutManager(instance, layoutManagerProvider.get());
    FollowerListFragmentInjector.injectItemDecoration(instance, itemDecorationProvider.get());
    return instance;
  }

  @Override
  public void inject(FollowerListFragment fragment) {
    injectFollowerListFragment(fragment);
  }

  /**
   * Collects the two required inputs. Each setter throws NullPointerException on null, and calling
   * a setter again replaces the earlier value. build throws IllegalStateException naming whichever
   * type was never set.
   */
  public static final class Builder implements FollowerListComponent.Builder {
    public FollowerContract.FollowerView view;

    public AppComponent appComponent;

    @Override
    public Builder view(FollowerContract.FollowerView view) {
      this.view = checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = checkNotNull(appComponent);
      return this;
    }

    @Override
    public FollowerListComponent build() {
      checkBuilderRequirement(view, FollowerContract.FollowerView.class);
      checkBuilderRequirement(appComponent, AppComponent.class);
      return new FollowerListFragmentComponent(appComponent, view);
    }
  }

  /**
   * Adapts AppComponent.networkService to a Provider. Each get calls through again and throws
   * NullPointerException with the given message if the component returns null.
   */
  public static class AppServiceProvider implements Provider<RepositoryManager> {
    public final AppComponent appComponent;

    public AppServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RepositoryManager get() {
      return checkNotNull(appComponent.networkService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern for errorHandler: it is read fresh on each get, and a null result throws
   * NullPointerException.
   */
  public static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    public final AppComponent appComponent;

    public RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return checkNotNull(appComponent.errorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
