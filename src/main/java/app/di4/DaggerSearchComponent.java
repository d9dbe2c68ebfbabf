/*
 * Builds the dependencies of SearchFragment from an AppComponent and a SearchHistoryContract.View.
 * It injects a presenter, three SupportQuickAdapter instances and two FlexboxLayoutManager
 * instances into the fragment. The search model draws on a RepositoryManager and a Room database,
 * and both are read from the AppComponent on every get. All other providers are
 * DoubleCheck-wrapped, so each creates its object once per component. The tag adapter provider
 * feeds both the presenter factory and the fragment injection, so any get through it yields one
 * cached instance.
 */
package app.di4;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.syratix.merchant.app.MyRoomDatabase;
import com.syratix.merchant.app.adapter.SupportQuickAdapter;
import com.syratix.merchant.mvp.model.SearchModel;
import com.syratix.merchant.mvp.presenter.SearchPresenter;
import com.syratix.merchant.mvp.presenter.SearchPresenter_Factory;
import com.syratix.merchant.mvp.ui.search.fragment.SearchFragment;

import app.base2.PresenterMembersInjector;
import app.contract.SearchHistoryContract;
import app.di.FlexboxLayoutManagerFactory;
import app.di.FlexboxLayoutManagerFactory2;
import app.di.HotSearchAdapterProviderFactory;
import app.di.SupportAdapterFactory2;
import app.di.SupportAdapterFactory22;
import app.di2.AppComponent;
import app.inject.search.SearchInjector;
import com.jess.arms.integration.RepositoryManager;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import di.factory.SearchModelFactory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * DaggerSearchComponent
 */
public final class DaggerSearchComponent implements SearchComponent {
  public Provider<RepositoryManager> appConfigProvider;

  public Provider<MyRoomDatabase> roomDatabaseProvider;

  public Provider<SearchModel> searchModel;

  public Provider<SearchHistoryContract.View> searchView;

  public Provider<RxErrorHandler> errorHandlerProvider;

  /**
   * One cached adapter, reachable from both the presenter factory and injectSearchFragment.
   */
  public Provider<SupportQuickAdapter> tagAdapter;

  public Provider<SearchPresenter> searchPresenter;

  /**
   * The three SupportQuickAdapter fields share a type, so only the provider chosen in each inject
   * call tells them apart. Swapping the fields would swap the adapters the fragment receives.
   */
  public Provider<SupportQuickAdapter> historyAdapter;

  public Provider<SupportQuickAdapter> resultAdapter;

  public Provider<FlexboxLayoutManager> tagLayoutManager;

  public Provider<FlexboxLayoutManager> historyLayoutManager;

  public DaggerSearchComponent(AppComponent appComponentParam,
      SearchHistoryContract.View viewParam) {

    initialize(appComponentParam, viewParam);
  }

  /**
   * Providers are assigned before the factories that take them. searchModel needs the repository
   * and database providers, and searchPresenter needs searchModel, searchView,
   * errorHandlerProvider and tagAdapter.
   */
  public final void initialize(final AppComponent appComponentParam,
      final SearchHistoryContract.View viewParam) {

    this.appConfigProvider =
        new AppConfigProvider(appComponentParam);

    // Not cached: each get calls appComponent.roomDatabase() and throws NullPointerException if it
    // returns null.
    this.roomDatabaseProvider =
        new RoomDatabaseProvider(appComponentParam);

    // The model receives the repository provider first and the database provider second.
    this.searchModel =
        DoubleCheck.provider(
            SearchModelFactory.create(
                appConfigProvider, roomDatabaseProvider));

    this.searchView = InstanceFactory.create(viewParam);

    this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);

    this.tagAdapter = DoubleCheck.provider(HotSearchAdapterProviderFactory.create());

    // The raw cast passes searchModel without generic type checking.
    this.searchPresenter =
        DoubleCheck.provider(
            SearchPresenter_Factory.create(
                (Provider) searchModel, searchView, errorHandlerProvider, tagAdapter));

    this.historyAdapter = DoubleCheck.provider(SupportAdapterFactory2.create());

    this.resultAdapter = DoubleCheck.provider(SupportAdapterFactory22.create());

    // The tag and history layout managers come from different factories, each cached separately,
    // and both are built from the same view.
    this.tagLayoutManager = DoubleCheck.provider(FlexboxLayoutManagerFactory2.create(searchView));

    this.historyLayoutManager = DoubleCheck.provider(FlexboxLayoutManagerFactory.create(searchView));
  }


  @Override
  public void inject(SearchFragment searchFragment) {
    injectSearchFragment(searchFragment);
  }


  /**
   * Getting searchPresenter first may already create the tag adapter through the presenter
   * factory. The tagAdapter.get() that follows then returns that same cached object.
   */
  public final SearchFragment injectSearchFragment(SearchFragment instance) {
    PresenterMembersInjector.injectPresenter(instance, searchPresenter.get());
    SearchInjector.injectTagAdapter(instance, tagAdapter.get());
    SearchInjector.injectHistoryAdapter(instance, historyAdapter.get());
    SearchInjector.injectResultAdapter(instance, resultAdapter.get());
    SearchInjector.injectTagLayoutManager(instance, tagLayoutManager.get());
    SearchInjector.injectHistoryLayoutManager(instance, historyLayoutManager.get());
    return instance;
  }

  /**
   * 获取一个Builder
   *
   * @return 一个SearchComponent的Builder
   */
  public static SearchComponent.SearchComponentBuilder builder() {
    return new DaggerSearchComponent.Builder();
  }


  public static final class Builder implements SearchComponent.SearchComponentBuilder {
    public AppComponent appComponent;

    public SearchHistoryContract.View view;

    @Override
    public SearchComponent build() {
      // Throws IllegalStateException if view or appComponent is missing, checking view first.
      Preconditions.checkBuilderRequirement(view, SearchHistoryContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSearchComponent(appComponent, view);
    }

    @Override
    public DaggerSearchComponent.Builder appComponent(AppComponent appComponent) {
      // Null is rejected immediately with NullPointerException.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public DaggerSearchComponent.Builder view(SearchHistoryContract.View searchHistoryView) {
      this.view = Preconditions.checkNotNull(searchHistoryView);
      return this;
    }
  }

  /**
   * AppConfigProvider
   *
   */
  public static class AppConfigProvider implements Provider<RepositoryManager> {
    public final AppComponent appComponent;

    public AppConfigProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }
    @Override
    public RepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.networkService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * ErrorHandlerProvider
   *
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

  /**
   * RoomDatabaseProvider
   *
   */
  public static class RoomDatabaseProvider implements Provider<MyRoomDatabase> {
    public final AppComponent appComponent;

    public RoomDatabaseProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }
    @Override
    public MyRoomDatabase get() {
      // Reads roomDatabase() on every get without caching and rejects null.
      return Preconditions.checkNotNull(appComponent.roomDatabase(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
