/*
 * Dagger member injector for the store fragment. create or the constructor keeps five providers,
 * and injectMembers takes one value from each and writes it into the fragment. The presenter goes
 * through BaseFragmentMembersInjector and the other four go through the static setters below. The
 * final providers are the only state, so one injector can fill any number of fragments. Nothing is
 * null-checked up front, so a null provider or instance only fails when injectMembers runs.
 */
package main;

import androidx.recyclerview.widget.RecyclerView;

import app.base2.BaseFragmentMembersInjector;

import com.syratix.merchant.mvp.presenter.MainStorePresenter;
import com.syratix.merchant.mvp.ui.main.adapter.UserMenuAdapter;
import com.syratix.merchant.mvp.ui.main.fragment.StoreFragment;
import com.youth.banner.adapter.BannerAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills StoreFragment's presenter, menuAdapter, itemDecoration, layoutManager and bannerAdapter
 * from the five providers held here.
 */
public final class StoreFragmentMembersInjector implements MembersInjector<StoreFragment> {
  /**
   * Whether get hands out a new presenter or a shared one depends on how the component scopes the
   * binding, not on this class.
   */
  public final Provider<MainStorePresenter> presenterProvider;

  public final Provider<UserMenuAdapter> menuAdapterProvider;

  public final Provider<RecyclerView.ItemDecoration> itemDecorationProvider;

  /**
   * A LayoutManager can be attached to only one RecyclerView at a time, so this provider must not
   * hand the same instance to two live fragments.
   */
  public final Provider<RecyclerView.LayoutManager> layoutManagerProvider;

  public final Provider<BannerAdapter> bannerAdapterProvider;

  /**
   * Stores the providers as given and calls no get, so nothing is built until injectMembers.
   */
  public StoreFragmentMembersInjector(Provider<MainStorePresenter> mPresenterProvider,
      Provider<UserMenuAdapter> menuAdapterProvider,
      Provider<RecyclerView.ItemDecoration> itemDecorationProvider,
      Provider<RecyclerView.LayoutManager> layoutManagerProvider,
      Provider<BannerAdapter> bannerAdapterProvider) {
    this.presenterProvider = mPresenterProvider;
    this.menuAdapterProvider = menuAdapterProvider;
    this.itemDecorationProvider = itemDecorationProvider;
    this.layoutManagerProvider = layoutManagerProvider;
    this.bannerAdapterProvider = bannerAdapterProvider;
  }

  /**
   * Does the same as the constructor, but the result is typed as the MembersInjector interface.
   */
  public static MembersInjector<StoreFragment> create(
      Provider<MainStorePresenter> mPresenterProvider,
      Provider<UserMenuAdapter> menuAdapterProvider,
      Provider<RecyclerView.ItemDecoration> itemDecorationProvider,
      Provider<RecyclerView.LayoutManager> layoutManagerProvider,
      Provider<BannerAdapter> bannerAdapterProvider) {
    return new StoreFragmentMembersInjector(mPresenterProvider, menuAdapterProvider, itemDecorationProvider, layoutManagerProvider, bannerAdapterProvider);
  }

  /**
   * Calls each provider's get once per call, presenter first.
   */
  @Override
  public void injectMembers(StoreFragment instance) {
    // If any get throws here or below, the method stops, and the fields after that point keep
    // their old values.
    BaseFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
    injectMenuAdapter(instance, menuAdapterProvider.get());
    injectItemDecoration(instance, itemDecorationProvider.get());
    injectLayoutManager(instance, layoutManagerProvider.get());
    injectBannerAdapter(instance, bannerAdapterProvider.get());
  }

  /**
   * Each static setter writes one field and can be used alone. The instance must not be null.
   */
  public static void injectMenuAdapter(StoreFragment instance, UserMenuAdapter menuAdapter) {
    // StoreFragment is in another package, so this direct write needs its injected fields to be
    // public. A null argument is stored as is.
    instance.menuAdapter = menuAdapter;
  }

  public static void injectItemDecoration(StoreFragment instance,
      RecyclerView.ItemDecoration itemDecoration) {
    instance.itemDecoration = itemDecoration;
  }

  public static void injectLayoutManager(StoreFragment instance,
      RecyclerView.LayoutManager layoutManager) {
    instance.layoutManager = layoutManager;
  }

  public static void injectBannerAdapter(StoreFragment instance, BannerAdapter bannerAdapter) {
    instance.bannerAdapter = bannerAdapter;
  }
}
