/*
 * Builds the list-screen graph for ShopAppStoreListFragment: presenter, adapter, layout manager
 * and item decoration. initialize feeds AppComponent's repository manager into a cached
 * ShopAppStoreModel, then combines that with the fixed LoginContract2.LoginView and the error
 * handler into a cached presenter. It also creates the three RecyclerView helpers, and only the
 * layout manager depends on the view. Injection hands each cached object to the fragment,
 * presenter first. The builder requires both the view and the AppComponent.
 */
package app.di4;

import androidx.recyclerview.widget.RecyclerView;

import com.syratix.merchant.app.adapter.SupportQuickAdapter;
import com.syratix.merchant.mvp.model.ShopAppStoreModel;
import com.syratix.merchant.mvp.presenter.ShopAppStorePresenter;
import com.syratix.merchant.mvp.presenter.ShopAppStorePresenterFactory;
import com.syratix.merchant.mvp.ui.shop.fragment.ShopAppStoreListFragment;

import app.base2.PresenterMembersInjector;
import app.contract.LoginContract2;
import app.di2.AppComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import com.jess.arms.integration.RepositoryManager;
import di.factory.ShopAppStoreModelFactory;
import app.di.SupportQuickAdapterFactory22;
import app.di.ItemDecorationFactory6;
import app.di.LayoutManagerFactory7;
import shop.ShopAppStoreListFragmentInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ShopAppStoreListComponentImpl implements ShopAppStoreListComponent {
  public Provider<RepositoryManager> repositoryManager;

  public Provider<ShopAppStoreModel> shopAppStoreModel;

  public Provider<LoginContract2.LoginView> view;

  public Provider<RxErrorHandler> errorHandler;

  public Provider<ShopAppStorePresenter> shopAppStorePresenter;

  /**
   * Cached per component, so fragments injected through the same component share one adapter
   * instance.
   */
  public Provider<SupportQuickAdapter> quickAdapter;

  public Provider<RecyclerView.LayoutManager> layoutManager;

  public Provider<RecyclerView.ItemDecoration> itemDecoration;

  public ShopAppStoreListComponentImpl(AppComponent appComponent, LoginContract2.LoginView viewParam) {

    initialize(appComponent, viewParam);
  }

  public static ShopAppStoreListComponentBuilder builder() {
    return new ShopAppStoreListComponentBuilderImpl();
  }

  /**
   * The view provider must exist before the presenter and layout manager factories take it; the
   * adapter and decoration factories take nothing from this method.
   */
  public final void initialize(final AppComponent appComponent, final LoginContract2.LoginView viewParam) {
    this.repositoryManager = new ShopAppStoreListRepositoryManagerProvider(appComponent);
    this.shopAppStoreModel = DoubleCheck.provider(ShopAppStoreModelFactory.create(repositoryManager));
    this.view = InstanceFactory.create(viewParam);
    this.errorHandler = new ShopAppStoreListErrorHandlerProvider(appComponent);
    this.shopAppStorePresenter = DoubleCheck.provider(ShopAppStorePresenterFactory.create((Provider) shopAppStoreModel, view, errorHandler));
    // No inputs: the adapter and, below, the item decoration are built without the view or any
    // AppComponent value.
    this.quickAdapter = DoubleCheck.provider(SupportQuickAdapterFactory22.create());
    // The layout manager factory receives the view provider, the only helper here built from it.
    this.layoutManager = DoubleCheck.provider(LayoutManagerFactory7.create(view));
    this.itemDecoration = DoubleCheck.provider(ItemDecorationFactory6.create());
  }

  @Override
  public void inject(ShopAppStoreListFragment fragment) {
    injectShopAppStoreListFragment(fragment);
  }

  /**
   * Each get on a DoubleCheck provider builds its object on the first call and returns that same
   * object afterwards, so injecting again reuses every member.
   */
  public final ShopAppStoreListFragment injectShopAppStoreListFragment(ShopAppStoreListFragment instance) {
    PresenterMembersInjector.injectPresenter(instance, shopAppStorePresenter.get());
    ShopAppStoreListFragmentInjector.injectAdapter(instance, quickAdapter.get());
    ShopAppStoreListFragmentInjector.injectLayoutManager(instance, layoutManager.get());
    ShopAppStoreListFragmentInjector.injectItemDecoration(instance, itemDecoration.get());
    return instance;
  }

  public static final class ShopAppStoreListComponentBuilderImpl implements ShopAppStoreListComponentBuilder {
    public LoginContract2.LoginView view;

    public AppComponent appComponent;

    @Override
    public ShopAppStoreListComponentBuilderImpl appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public ShopAppStoreListComponentBuilderImpl view(LoginContract2.LoginView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public ShopAppStoreListComponent build() {
      // Throws IllegalStateException when view was never set; the setters throw
      // NullPointerException for an explicit null.
      Preconditions.checkBuilderRequirement(view, LoginContract2.LoginView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Each build makes a new component with fresh caches, so objects are not shared across
      // components.
      return new ShopAppStoreListComponentImpl(appComponent, view);
    }
  }

  public static class ShopAppStoreListRepositoryManagerProvider implements Provider<RepositoryManager> {
    public final AppComponent appComponent;

    public ShopAppStoreListRepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RepositoryManager get() {
      // Looked up from AppComponent on every get, with NullPointerException and this message if it
      // returns null.
      return Preconditions.checkNotNull(appComponent.networkService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ShopAppStoreListErrorHandlerProvider implements Provider<RxErrorHandler> {
    public final AppComponent appComponent;

    public ShopAppStoreListErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      // Error handler lookup follows the same uncached, null-checked pattern.
      return Preconditions.checkNotNull(appComponent.errorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
