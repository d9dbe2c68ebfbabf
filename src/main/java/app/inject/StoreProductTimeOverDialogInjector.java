/*
 * Supplies a StoreProductTimeOverDialog with a presenter, an adapter and a layout manager, drawn
 * from three javax.inject providers kept in final fields. The providers are fixed at construction,
 * either directly or through create. Each injectMembers call pulls one value from each provider
 * and hands it on. The static setters need no provider and can write a single field on their own.
 */
package app.inject;

import androidx.recyclerview.widget.RecyclerView;
import app.base2.BaseDialogFragmentMembersInjector;
import com.syratix.merchant.mvp.presenter.StoreManagePresenter;
import com.syratix.merchant.mvp.ui.store.adapter.StoreProductTimeOverAdapter;
import com.syratix.merchant.mvp.ui.store.dialog.StoreProductTimeOverDialog;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills StoreProductTimeOverDialog's injected fields (adapter, layoutManager) from the providers
 * held here.
 */
public final class StoreProductTimeOverDialogInjector implements MembersInjector<StoreProductTimeOverDialog> {
  /**
   * Only injectMembers reads this. Its value goes to
   * BaseDialogFragmentMembersInjector.injectPresenter, not to a setter in this class.
   */
  public final Provider<StoreManagePresenter> presenterProvider;

  public final Provider<StoreProductTimeOverAdapter> adapterProvider;

  /**
   * Yields a RecyclerView.LayoutManager. injectMembers passes it to injectRecycledViewPool, which
   * stores it in the dialog's layoutManager field.
   */
  public final Provider<RecyclerView.LayoutManager> recycledViewPoolProvider;

  public StoreProductTimeOverDialogInjector(
      Provider<StoreManagePresenter> mPresenterProvider,
      Provider<StoreProductTimeOverAdapter> mAdapterProvider,
      Provider<RecyclerView.LayoutManager> mRecycledViewPoolProvider) {
    // Providers are stored as given, with no null check. A null provider fails only later, when
    // injectMembers calls get on it.
    this.presenterProvider = mPresenterProvider;
    this.adapterProvider = mAdapterProvider;
    this.recycledViewPoolProvider = mRecycledViewPoolProvider;
  }

  public static MembersInjector<StoreProductTimeOverDialog> create(
      Provider<StoreManagePresenter> mPresenterProvider,
      Provider<StoreProductTimeOverAdapter> mAdapterProvider,
      Provider<RecyclerView.LayoutManager> mRecycledViewPoolProvider) {
    // Same as calling the constructor, but the result is typed as MembersInjector.
    return new StoreProductTimeOverDialogInjector(mPresenterProvider, mAdapterProvider, mRecycledViewPoolProvider);
  }

  /**
   * Calls each provider's get once per call, presenter first.
   */
  @Override
  public void injectMembers(StoreProductTimeOverDialog instance) {
    // Whether get returns a fresh object or a shared one depends on the provider passed in. If any
    // get throws, fields written earlier in this call stay written and later ones are left
    // untouched.
    BaseDialogFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectRecycledViewPool(instance, recycledViewPoolProvider.get());
  }

  /**
   * Each static setter writes one field and can be used alone. The instance must not be null.
   */
  public static void injectAdapter(StoreProductTimeOverDialog instance, StoreProductTimeOverAdapter adapter) {
    instance.adapter = adapter;
  }

  /**
   * Writes layoutManager, whatever the method name says. A second call replaces the earlier value.
   */
  public static void injectRecycledViewPool(StoreProductTimeOverDialog instance, RecyclerView.LayoutManager layoutManager) {
    instance.layoutManager = layoutManager;
  }
}
