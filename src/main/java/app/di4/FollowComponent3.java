/*
 * Wires FollowFragment to its presenter, list adapter, item decoration and layout manager. The
 * builder takes a UserStoreContract.View and an AppComponent, and the constructor builds all
 * providers in initialize. The app component itself is not kept; only the two nested lookup
 * providers hold it. The presenter is built from a model over the network service, the bound view
 * and the error handler. The adapter and the item decoration come from factories with no inputs,
 * and the layout manager is built from the view. Each of these is memoized per component.
 */
package app.di4;

import androidx.recyclerview.widget.RecyclerView;

import com.syratix.merchant.app.adapter.SupportQuickAdapter;
import com.syratix.merchant.mvp.model.MainFollowModel;
import com.syratix.merchant.mvp.presenter.MainFollowPresenter;
import com.syratix.merchant.mvp.presenter.MainFollowPresenterFactory;
import com.syratix.merchant.mvp.ui.main.fragment.FollowFragment;
import app.di2.AppComponent;
import app.base2.BaseFragmentMembersInjector;
import app.contract.UserStoreContract;
import injector.FollowFragmentInjector;
import di.factory.MainFollowModelFactory;
import app.di.ListAdapterFactory2;
import app.di.MovementItemDecorationFactory;
import app.di.ViewLayoutManagerFactory;
import com.jess.arms.integration.RepositoryManager;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FollowComponent3 implements FollowComponent {
  public Provider<RepositoryManager> repositoryManagerProvider;

  public Provider<MainFollowModel> mainFollowModelProvider;

  public Provider<UserStoreContract.View> viewProvider;

  public Provider<RxErrorHandler> errorHandlerProvider;

  public Provider<MainFollowPresenter> presenterProvider;

  public Provider<SupportQuickAdapter> adapterProvider;

  public Provider<RecyclerView.ItemDecoration> itemDecorationProvider;

  /**
   * Despite its name this holds the RecyclerView layout manager, which the fragment receives
   * through injectLayoutManager.
   */
  public Provider<RecyclerView.LayoutManager> itemAnimatorProvider;

  public FollowComponent3(AppComponent appComponent, UserStoreContract.View view) {
    initialize(appComponent, view);
  }

  public static FollowComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  public final void initialize(final AppComponent appComponent, final UserStoreContract.View view) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
    // Memoized: the model and its networkService() lookup are created on the first presenter
    // request and reused afterwards.
    this.mainFollowModelProvider =
        DoubleCheck.provider(MainFollowModelFactory.create(repositoryManagerProvider));
    // A constant provider over the bound view, shared by the presenter and layout manager
    // factories.
    this.viewProvider = InstanceFactory.create(view);
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponent);
    this.presenterProvider =
        DoubleCheck.provider(MainFollowPresenterFactory.create((Provider) mainFollowModelProvider, viewProvider, errorHandlerProvider));
    // The adapter factory needs no dependencies, and DoubleCheck keeps one adapter per component.
    this.adapterProvider = DoubleCheck.provider(ListAdapterFactory2.getInstance());
    this.itemDecorationProvider =
        DoubleCheck.provider(MovementItemDecorationFactory.getInstance());
    // The layout manager is created from the bound view, so it follows the view given to the
    // builder.
    this.itemAnimatorProvider = DoubleCheck.provider(ViewLayoutManagerFactory.create(viewProvider));
  }

  @Override
  public void inject(FollowFragment arg0) {
    injectFollowFragment(arg0);
  }

  public final FollowFragment injectFollowFragment(FollowFragment instance) {
    // Resolving the presenter first triggers creation of the model, and with it the network
    // service lookup.
    BaseFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
    FollowFragmentInjector.injectAdapter(instance, adapterProvider.get());
    FollowFragmentInjector.injectItemDecoration(instance, itemDecorationProvider.get());
    FollowFragmentInjector.injectLayoutManager(instance, itemAnimatorProvider.get());
    return instance;
  }

  public static final class Builder implements FollowComponent.Builder {
    public AppComponent appComponent;

    public UserStoreContract.View view;

    @Override
    public Builder appComponent(AppComponent component) {
      this.appComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public Builder view(UserStoreContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public FollowComponent build() {
      // Fails with an exception naming the type if view or appComponent was never supplied.
      Preconditions.checkBuilderRequirement(view, UserStoreContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new FollowComponent3(appComponent, view);
    }
  }

  /**
   * Calls networkService() on each get() and throws if it returns null.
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
   * Calls errorHandler() on each get() and throws if it returns null.
   */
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
