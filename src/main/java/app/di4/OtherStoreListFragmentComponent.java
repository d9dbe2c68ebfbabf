/*
 * Assembles what an OtherStoreListFragment needs: a StoreManagePresenter and the list's adapter,
 * layout manager and item decoration. The Builder collects a non-null AppComponent and
 * StoreContract.StoreView, and the constructor runs initialize(). There, pass-through providers
 * for the repository manager, error handler and upload manager query AppComponent on each get().
 * DoubleCheck-wrapped providers for the model, presenter and list parts make each of them once per
 * component, and inject() pulls those cached objects and hands them to the fragment through its
 * injector methods.
 */
package app.di4;

import androidx.recyclerview.widget.RecyclerView;

import app.di2.AppComponent;
import app.base2.PresenterMembersInjector;
import com.qiniu.android.storage.UploadManager;
import com.syratix.merchant.app.adapter.SupportQuickAdapter;
import com.syratix.merchant.mvp.model.StoreModel;
import com.syratix.merchant.mvp.presenter.StoreManagePresenter;
import com.syratix.merchant.mvp.presenter.StoreManagePresenter_Factory;
import com.syratix.merchant.mvp.ui.store.fragment.OtherStoreListFragment;
import app.contract.StoreContract;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import di.factory.StoreModelFactory;
import app.di.ItemDecorationFactory32;
import app.di.LayoutManagerFactory4;
import app.di.OtherStoreAdapterFactory;
import com.jess.arms.integration.RepositoryManager;
import app.store.OtherStoreListFragmentInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OtherStoreListFragmentComponent implements OtherStoreListComponent {
  public Provider<RepositoryManager> contextProvider;

  public Provider<StoreModel> storeModelProvider;

  public Provider<StoreContract.StoreView> viewProvider;

  public Provider<RxErrorHandler> rxErrorHandlerProvider;

  public Provider<UploadManager> uploadManagerProvider;

  public Provider<StoreManagePresenter> presenterProvider;

  public Provider<SupportQuickAdapter> adapterProvider;

  public Provider<RecyclerView.LayoutManager> layoutManagerProvider;

  /**
   * Holds the RecyclerView.ItemDecoration that injectFragment passes to injectItemDecoration, not
   * an animator.
   */
  public Provider<RecyclerView.ItemDecoration> itemAnimatorProvider;

  public OtherStoreListFragmentComponent(AppComponent appComponent,
      StoreContract.StoreView viewParam) {

    initialize(appComponent, viewParam);

  }

  public OtherStoreListFragmentComponent(AppComponent appComponent,
      StoreContract.StoreView viewParam, EmptyComponentStub stub) {
    // Ignores its third argument and delegates; Builder.build() passes null for it.
    this(appComponent, viewParam);
  }

  @SuppressWarnings("unchecked")
  public final void initialize(final AppComponent appComponent,
      final StoreContract.StoreView viewParam) {
    // Each factory below receives the current value of earlier fields, so contextProvider and
    // viewProvider must be set before the lines that use them; swapping the order would hand null
    // to those factories.
    this.contextProvider = new ContextProvider(appComponent);
    this.storeModelProvider = DoubleCheck.provider(StoreModelFactory.create(contextProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
    this.uploadManagerProvider = new UploadManagerProvider(appComponent);
    // The presenter receives four providers, including the upload manager; the raw cast on the
    // model provider is the unchecked conversion the method annotation silences.
    this.presenterProvider = DoubleCheck.provider(StoreManagePresenter_Factory.create((Provider) storeModelProvider, viewProvider, rxErrorHandlerProvider, uploadManagerProvider));
    // create() takes no arguments, so the adapter depends on neither the view nor AppComponent.
    this.adapterProvider = DoubleCheck.provider(OtherStoreAdapterFactory.create());
    this.layoutManagerProvider = DoubleCheck.provider(LayoutManagerFactory4.create(viewProvider));
    this.itemAnimatorProvider = DoubleCheck.provider(ItemDecorationFactory32.create());
  }

  @Override
  public void inject(OtherStoreListFragment fragment) {
    injectFragment(fragment);
  }

  public final OtherStoreListFragment injectFragment(OtherStoreListFragment instance) {
    // Each get() returns the object cached for this component, so injecting two fragments with one
    // component gives both the same presenter, adapter, layout manager and decoration; the
    // presenter comes first, building the store model on its first request.
    PresenterMembersInjector.injectPresenter(instance, presenterProvider.get());
    OtherStoreListFragmentInjector.injectAdapter(instance, adapterProvider.get());
    OtherStoreListFragmentInjector.injectLayoutManager(instance, layoutManagerProvider.get());
    OtherStoreListFragmentInjector.injectItemDecoration(instance, itemAnimatorProvider.get());
    return instance;
  }

  public static OtherStoreListComponent.OtherStoreListComponentBuilder builder() {
    // Calls the StubComponent overload with null; that constructor ignores it and leaves both
    // fields unset.
    return new Builder(null);
  }

  public static final class Builder implements OtherStoreListComponent.OtherStoreListComponentBuilder {
    public StoreContract.StoreView viewParam;

    public AppComponent appComponent;

    public Builder() {
    }

    public Builder(StubComponent stub) {
      this();
    }

    @Override
    public OtherStoreListComponent build() {
      // Fails with IllegalStateException naming the type if view() or appComponent() was never
      // called; the setters already reject null.
      Preconditions.checkBuilderRequirement(viewParam, StoreContract.StoreView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new OtherStoreListFragmentComponent(appComponent, viewParam, null);
    }

    @Override
    public OtherStoreListFragmentComponent.Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public OtherStoreListFragmentComponent.Builder view(StoreContract.StoreView viewParam) {
      this.viewParam = Preconditions.checkNotNull(viewParam);
      return this;
    }
  }

  public static class UploadManagerProvider implements Provider<UploadManager> {
    public final AppComponent appComponent;

    public UploadManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public UploadManager get() {
      // Looked up on every get() rather than cached; a null from AppComponent raises
      // NullPointerException with this message.
      UploadManager instance = appComponent.uploadManager();
      return Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    public final AppComponent appComponent;

    public RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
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
