/*
 * Assembles what CategorySelectFragment needs: a presenter, two adapter and layout-manager pairs,
 * and a pinned-header decoration. Five wrapper providers forward networkService(), errorHandler(),
 * cacheFile(), uploadManager() and application() from AppComponent. From these, initialize builds
 * the model, an UploadHelper made from the application, and the presenter from the model, view,
 * error handler, cache file, upload manager and helper. Every provider except the wrappers and the
 * view is DoubleCheck-wrapped, so one component instance gives the same objects to each fragment
 * it injects.
 */
package app.di4;

import android.app.Application;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base2.PresenterMembersInjector;
import app.contract.ProductEditContract;
import app.di.AppHelperFactory;
import app.di.CategoryLeftAdapterFactory;
import app.di.CategoryRightAdapterFactory;
import app.di.GridLayoutManagerFactory;
import app.di.LayoutManagerFactory22;
import app.di.PinnedSectionDecorationFactory;
import app.inject.CategorySelectFragment_MembersInjector;
import app.di2.AppComponent;
import di.factory.ProductCreateModelFactory;
import upload.UploadHelper;

import com.qiniu.android.storage.UploadManager;
import com.syratix.merchant.mvp.model.ProductCreateModel;
import com.syratix.merchant.mvp.presenter.ProductCreatePresenter;
import com.syratix.merchant.mvp.presenter.ProductCreatePresenterFactory;
import com.syratix.merchant.mvp.ui.product.adapter.CategoryLeftAdapter;
import com.syratix.merchant.mvp.ui.product.adapter.CategoryRightAdapter;
import com.syratix.merchant.mvp.ui.product.fragment.attr.CategorySelectFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Graph for CategorySelectFragment, fed by AppComponent rather than app.di2.AppComponent. AppComponent must
 * therefore expose a(), c(), e(), g() and uploadManager(). Cached providers live as long as this
 * component.
 */
public final class DaggerCategorySelectComponent implements CategorySelectComponent {
  private Provider<com.jess.arms.integration.RepositoryManager> repositoryManagerProvider;

  private Provider<ProductCreateModel> modelProvider;

  private Provider<ProductEditContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<File> fileProvider;

  private Provider<UploadManager> uploadManagerProvider;

  private Provider<Application> applicationProvider;

  private Provider<UploadHelper> appHelperProvider;

  private Provider<ProductCreatePresenter> productCreatePresenterProvider;

  private Provider<CategoryLeftAdapter> categoryLeftAdapterProvider;

  private Provider<RecyclerView.LayoutManager> layoutManagerProvider;

  private Provider<CategoryRightAdapter> categoryRightAdapterProvider;

  private Provider<GridLayoutManager> gridLayoutManagerProvider;

  private Provider<com.oushangfeng.pinnedsectionitemdecoration.PinnedHeaderItemDecoration> pinnedSectionItemDecorationProvider;

  /**
   * Private, so construction goes only through Builder.build() after its requirement checks.
   */
  private DaggerCategorySelectComponent(
      AppComponent appComponentParam, ProductEditContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static CategorySelectComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Each factory receives the provider fields as they stand at that moment, so dependencies are
   * assigned first. applicationProvider precedes appHelperProvider. All six presenter inputs
   * precede the presenter factory. categoryRightAdapterProvider precedes the grid layout manager.
   * Reordering any of these would hand a factory a null provider.
   */
  private void initialize(
      final AppComponent appComponentParam, final ProductEditContract.View viewParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.modelProvider = DoubleCheck.provider(ProductCreateModelFactory.create(repositoryManagerProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.fileProvider = new FileProvider(appComponentParam);
    this.uploadManagerProvider = new UploadManagerProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // The UploadHelper is cached and passed only to the presenter. injectFragment never places it
    // on the fragment directly.
    this.appHelperProvider = DoubleCheck.provider(AppHelperFactory.create(applicationProvider));
    this.productCreatePresenterProvider =
            DoubleCheck.provider(
                    ProductCreatePresenterFactory.create(
                            (Provider) modelProvider,
                            viewProvider,
                            rxErrorHandlerProvider,
                            fileProvider,
                            uploadManagerProvider,
                            appHelperProvider));
    // The left adapter factory takes no inputs. DoubleCheck still gives one adapter per component
    // instance, not one across components.
    this.categoryLeftAdapterProvider = DoubleCheck.provider(CategoryLeftAdapterFactory.create());
    // The left list's layout manager is built from the view and exposed as the general
    // RecyclerView.LayoutManager type.
    this.layoutManagerProvider = DoubleCheck.provider(LayoutManagerFactory22.create(viewProvider));
    this.categoryRightAdapterProvider = DoubleCheck.provider(CategoryRightAdapterFactory.create());
    // The grid layout manager is given the right adapter's provider. Because that provider is
    // cached, the adapter the grid manager sees is the same object injected as the right adapter
    // in injectFragment.
    this.gridLayoutManagerProvider =
            DoubleCheck.provider(GridLayoutManagerFactory.create(viewProvider, categoryRightAdapterProvider));
    this.pinnedSectionItemDecorationProvider = DoubleCheck.provider(PinnedSectionDecorationFactory.create());
  }

  @Override
  public void inject(CategorySelectFragment categorySelectFragment) {
    injectFragment(categorySelectFragment);
  }

  /**
   * The presenter is requested first, then the left pair, the right pair and the decoration. After
   * the first request each get() returns the cached object, so a second inject call through this
   * component reuses all six.
   */
  private CategorySelectFragment injectFragment(CategorySelectFragment instance) {
    PresenterMembersInjector.injectPresenter(instance, productCreatePresenterProvider.get());
    CategorySelectFragment_MembersInjector.injectLeftAdapter(instance, categoryLeftAdapterProvider.get());
    CategorySelectFragment_MembersInjector.injectLeftLayoutManager(
        instance, layoutManagerProvider.get());
    CategorySelectFragment_MembersInjector.injectRightAdapter(
        instance, categoryRightAdapterProvider.get());
    CategorySelectFragment_MembersInjector.injectRightLayoutManager(
        instance, gridLayoutManagerProvider.get());
    CategorySelectFragment_MembersInjector.injectHeaderItemDecoration(
        instance, pinnedSectionItemDecorationProvider.get());
    return instance;
  }

  private static final class Builder implements CategorySelectComponent.Builder {
    private AppComponent appComponent;

    private ProductEditContract.View view;

    @Override
    public CategorySelectComponent build() {
      // Throws IllegalStateException naming the type if view or appComponent was never set.
      Preconditions.checkBuilderRequirement(view, ProductEditContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCategorySelectComponent(appComponent, view);
    }

    @Override
    public DaggerCategorySelectComponent.Builder appComponent(AppComponent appComponent) {
      // A null component is rejected immediately with a NullPointerException.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public DaggerCategorySelectComponent.Builder view(ProductEditContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }

  /**
   * Forwards application() on each get(). Its only consumer is the UploadHelper factory.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // Each of these wrappers turns a null from AppComponent into a NullPointerException when
      // the value is requested, not when the component is built.
      return Preconditions.checkNotNull(
              appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards cacheFile() on each get(). The presenter receives this as its File provider.
   */
  private static class FileProvider implements Provider<File> {
    private final AppComponent appComponent;

    FileProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public File get() {
      return Preconditions.checkNotNull(appComponent.cacheFile(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards networkService() without caching. The cached model provider is its consumer.
   */
  private static class RepositoryManagerProvider implements Provider<com.jess.arms.integration.RepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.RepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.networkService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards errorHandler() on each get(). A null there becomes a NullPointerException at request
   * time.
   */
  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.errorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards the com.qiniu UploadManager from uploadManager() to the presenter, checking for null
   * on each request.
   */
  private static class UploadManagerProvider implements Provider<UploadManager> {
    private final AppComponent appComponent;

    UploadManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public UploadManager get() {
      return Preconditions.checkNotNull(
              appComponent.uploadManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
