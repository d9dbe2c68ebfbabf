/*
 * Supplies a StoreUserListFragment with a StoreUserPresenter, list adapter, layout manager, item
 * decoration and a TipDialog. The Builder requires a non-null AppComponent and
 * StoreUserContract.View, and the constructor's initialize() links the providers. The repository
 * manager and error handler are read from AppComponent on every get(), while the model, presenter,
 * list parts and dialog are cached with DoubleCheck so each exists once per component.
 * injectFragment() sets all five objects on the fragment through StoreUserListFragmentInjector,
 * presenter first.
 */
package app.di4;

import androidx.recyclerview.widget.RecyclerView;

import app.base2.PresenterMembersInjector;
import com.syratix.merchant.app.adapter.SupportQuickAdapter;
import com.syratix.merchant.mvp.model.StoreUserModel;
import com.syratix.merchant.mvp.presenter.StoreUserPresenter;
import com.syratix.merchant.mvp.presenter.StoreUserPresenter_Factory;
import com.syratix.merchant.mvp.ui.store.fragment.StoreUserListFragment;
import app.contract.StoreUserContract;
import app.di2.AppComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dialog.TipDialog;
import di.factory.StoreUserModelFactory;
import app.di.ItemDecorationFactory4;
import app.di.LayoutManagerFactory5;
import app.di.LoadingDialogFactory5;
import app.di.StoreUserAdapterFactory;
import com.jess.arms.integration.RepositoryManager;
import store.StoreUserListFragmentInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StoreUserListFragmentComponent implements StoreUserListFragmentComponent2 {
  public Provider<RepositoryManager> contextProvider;

  public Provider<StoreUserModel> storeUserModelProvider;

  public Provider<StoreUserContract.View> viewProvider;

  public Provider<RxErrorHandler> rxErrorHandlerProvider;

  /**
   * Cached once per component; created from the model, view and error handler providers, with no
   * upload manager.
   */
  public Provider<StoreUserPresenter> presenterProvider;

  public Provider<SupportQuickAdapter> adapterProvider;

  public Provider<RecyclerView.LayoutManager> layoutManagerProvider;

  /**
   * Despite its name, holds a RecyclerView.ItemDecoration destined for injectItemDecoration.
   */
  public Provider<RecyclerView.ItemDecoration> itemAnimatorProvider;

  /**
   * TipDialog provider created from the view provider; DoubleCheck keeps one dialog per component.
   */
  public Provider<TipDialog> helperProvider;

  public StoreUserListFragmentComponent(AppComponent appComponent,
      StoreUserContract.View viewParam) {

    initialize(appComponent, viewParam);

  }

  public StoreUserListFragmentComponent(AppComponent appComponent,
      StoreUserContract.View viewParam, EmptyHolderTwo stub) {
    // The third argument is ignored; this forwards to the two-argument constructor, which runs
    // initialize().
    this(appComponent, viewParam);
  }

  @SuppressWarnings("unchecked")
  public final void initialize(final AppComponent appComponent,
      final StoreUserContract.View viewParam) {
    // Dependencies must be assigned first: contextProvider before the model factory, viewProvider
    // before the presenter, layout manager and dialog factories, because each factory receives the
    // field's current value and would otherwise get null.
    this.contextProvider = new ContextProvider(appComponent);
    this.storeUserModelProvider = DoubleCheck.provider(StoreUserModelFactory.create(contextProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
    // The raw Provider cast on the model provider is the unchecked conversion suppressed by the
    // method annotation.
    this.presenterProvider = DoubleCheck.provider(StoreUserPresenter_Factory.create((Provider) storeUserModelProvider, viewProvider, rxErrorHandlerProvider));
    this.adapterProvider = DoubleCheck.provider(StoreUserAdapterFactory.create());
    this.layoutManagerProvider = DoubleCheck.provider(LayoutManagerFactory5.create(viewProvider));
    this.itemAnimatorProvider = DoubleCheck.provider(ItemDecorationFactory4.create());
    this.helperProvider = DoubleCheck.provider(LoadingDialogFactory5.create(viewProvider));
  }

  @Override
  public void inject(StoreUserListFragment fragment) {
    injectFragment(fragment);
  }

  public final StoreUserListFragment injectFragment(StoreUserListFragment instance) {
    // The first presenter get() creates the model, then the presenter; the list objects and dialog
    // follow, and further inject() calls on this component return the same five instances.
    PresenterMembersInjector.injectPresenter(instance, presenterProvider.get());
    StoreUserListFragmentInjector.injectAdapter(instance, adapterProvider.get());
    StoreUserListFragmentInjector.injectLayoutManager(instance, layoutManagerProvider.get());
    StoreUserListFragmentInjector.injectItemDecoration(instance, itemAnimatorProvider.get());
    StoreUserListFragmentInjector.injectTipDialog(instance, helperProvider.get());
    return instance;
  }

  public static StoreUserListFragmentComponent2.Builder builder() {
    // Passes null to the FactoryHolder overload, which ignores it; the builder begins with both
    // fields unset.
    return new Builder(null);
  }

  public static final class Builder implements StoreUserListFragmentComponent2.Builder {
    public StoreUserContract.View viewParam;

    public AppComponent appComponent;

    public Builder() {
    }

    public Builder(FactoryHolder stub) {
      this();
    }

    @Override
    public StoreUserListFragmentComponent2 build() {
      // Throws IllegalStateException if view or appComponent was never called.
      Preconditions.checkBuilderRequirement(viewParam, StoreUserContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new StoreUserListFragmentComponent(appComponent, viewParam, null);
    }

    @Override
    public StoreUserListFragmentComponent.Builder appComponent(AppComponent appComponent) {
      // Rejects a null AppComponent with NullPointerException right away; view() does the same for
      // its argument.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public StoreUserListFragmentComponent.Builder view(StoreUserContract.View viewParam) {
      this.viewParam = Preconditions.checkNotNull(viewParam);
      return this;
    }
  }

  public static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    public final AppComponent appComponent;

    public RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      // Fetched fresh on every get(); a null handler from AppComponent becomes a
      // NullPointerException with this message.
      RxErrorHandler instance = appComponent.errorHandler();
      return Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ContextProvider implements Provider<RepositoryManager> {
    public final AppComponent appComponent;

    public ContextProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RepositoryManager get() {
      RepositoryManager instance = appComponent.networkService();
      return Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable component method");
    }
  }
}
