/*
 * Provides a StoreTypeFragment with its StoreManagePresenter, list adapter, layout manager and
 * item decoration. Builder.build() checks that a non-null AppComponent and StoreContract.StoreView
 * were supplied and constructs the component, whose initialize() links the providers. Repository
 * manager, error handler and upload manager come straight from AppComponent on every get(). Model,
 * presenter and the three list objects are DoubleCheck-cached, so one component yields one of
 * each, and injectFragment() copies them into the fragment through
 * StoreTypeFragment_MembersInjector.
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
import com.syratix.merchant.mvp.ui.store.fragment.create.StoreTypeFragment;
import app.contract.StoreContract;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import di.factory.StoreModelFactory;
import app.di.ItemDecorationFactoryC2;
import app.di.LayoutManagerProviderFactory;
import app.di.StoreAdapterFactory;
import com.jess.arms.integration.RepositoryManager;
import app.store.inject.StoreTypeFragment_MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StoreTypeFragmentComponent implements StoreTypeFragmentComponent2 {
  public Provider<RepositoryManager> contextProvider;

  public Provider<StoreModel> storeModelProvider;

  public Provider<StoreContract.StoreView> viewProvider;

  public Provider<RxErrorHandler> rxErrorHandlerProvider;

  public Provider<UploadManager> uploadManagerProvider;

  /**
   * Single presenter per component; it receives the store model, view, error handler and upload
   * manager providers.
   */
  public Provider<StoreManagePresenter> presenterProvider;

  public Provider<SupportQuickAdapter> adapterProvider;

  public Provider<RecyclerView.LayoutManager> layoutManagerProvider;

  /**
   * Despite the field name, this supplies a RecyclerView.ItemDecoration, later passed to
   * injectItemDecoration.
   */
  public Provider<RecyclerView.ItemDecoration> itemAnimatorProvider;

  public StoreTypeFragmentComponent(AppComponent appComponent,
      StoreContract.StoreView viewParam) {

    initialize(appComponent, viewParam);

  }

  public StoreTypeFragmentComponent(AppComponent appComponent,
      StoreContract.StoreView viewParam, ComponentPlaceholder stub) {
    // The third argument is discarded; the call forwards to the two-argument constructor, which
    // Builder.build() reaches by passing null.
    this(appComponent, viewParam);
  }

  @SuppressWarnings("unchecked")
  public final void initialize(final AppComponent appComponent,
      final StoreContract.StoreView viewParam) {
    // Assignment order follows dependencies: contextProvider precedes the model factory and
    // viewProvider precedes the presenter and layout manager factories; each factory captures the
    // field as it stands, so reordering would give it null.
    this.contextProvider = new ContextProvider(appComponent);
    this.storeModelProvider = DoubleCheck.provider(StoreModelFactory.create(contextProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
    this.uploadManagerProvider = new UploadManagerProvider(appComponent);
    // The raw cast on the model provider is an unchecked conversion, hence the suppression;
    // nothing is built yet because no get() runs until injection.
    this.presenterProvider = DoubleCheck.provider(StoreManagePresenter_Factory.create((Provider) storeModelProvider, viewProvider, rxErrorHandlerProvider, uploadManagerProvider));
    // The adapter comes from getInstance(), with no inputs; DoubleCheck still keeps one adapter
    // per component.
    this.adapterProvider = DoubleCheck.provider(StoreAdapterFactory.getInstance());
    this.layoutManagerProvider = DoubleCheck.provider(LayoutManagerProviderFactory.create(viewProvider));
    this.itemAnimatorProvider = DoubleCheck.provider(ItemDecorationFactoryC2.create());
  }

  @Override
  public void inject(StoreTypeFragment fragment) {
    injectFragment(fragment);
  }

  public final StoreTypeFragment injectFragment(StoreTypeFragment instance) {
    // The first get() on the presenter builds the store model and presenter; the list objects
    // follow, and any later inject() through this component reuses all four cached objects.
    PresenterMembersInjector.injectPresenter(instance, presenterProvider.get());
    StoreTypeFragment_MembersInjector.injectAdapter(instance, adapterProvider.get());
    StoreTypeFragment_MembersInjector.injectLayoutManager(instance, layoutManagerProvider.get());
    StoreTypeFragment_MembersInjector.injectItemDecoration(instance, itemAnimatorProvider.get());
    return instance;
  }

  public static StoreTypeFragmentComponent2.Builder builder() {
    // Starts a builder through the PlaceholderComponent overload with null, which is ignored; both
    // fields begin unset.
    return new Builder(null);
  }

  public static final class Builder implements StoreTypeFragmentComponent2.Builder {
    public StoreContract.StoreView viewParam;

    public AppComponent appComponent;

    public Builder() {
    }

    public Builder(PlaceholderComponent stub) {
      this();
    }

    @Override
    public StoreTypeFragmentComponent2 build() {
      // Throws IllegalStateException naming the missing type if view() or appComponent() was
      // skipped.
      Preconditions.checkBuilderRequirement(viewParam, StoreContract.StoreView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new StoreTypeFragmentComponent(appComponent, viewParam, null);
    }

    @Override
    public StoreTypeFragmentComponent.Builder appComponent(AppComponent appComponent) {
      // A null AppComponent fails here with NullPointerException instead of surfacing at build
      // time.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public StoreTypeFragmentComponent.Builder view(StoreContract.StoreView viewParam) {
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
      // Not cached: each get() calls uploadManager() again and rejects a null result with
      // NullPointerException.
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
