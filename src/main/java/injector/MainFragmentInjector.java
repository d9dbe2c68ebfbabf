/*
 * Fills the main fragment with its presenter, list adapter, layout manager and loading dialog. The
 * constructor or create stores one provider for each. injectMembers pulls a value from every
 * provider on each call, giving the presenter to a shared base-fragment helper and assigning the
 * rest through the static inject methods. Each of those methods writes one field and can also be
 * called on its own.
 */
package injector;

import androidx.recyclerview.widget.RecyclerView;

import dagger.MembersInjector;

import com.syratix.merchant.app.adapter.SupportQuickAdapter;
import com.syratix.merchant.mvp.presenter.MainFragmentPresenter;
import com.syratix.merchant.mvp.ui.main.fragment.MainFragment;

import dialog.TipDialog;

import javax.inject.Provider;

import app.base2.BaseFragmentMembersInjector;

public final class MainFragmentInjector implements MembersInjector<MainFragment> {

    /**
     * Set once in the constructor and never reassigned. Providers are not checked for null until
     * get() is called.
     */
    public final Provider<MainFragmentPresenter> presenterProvider;

    public final Provider<SupportQuickAdapter> adapterProvider;

    public final Provider<RecyclerView.LayoutManager> layoutManagerProvider;

    public final Provider<TipDialog> loadingDialogProvider;

    public MainFragmentInjector(
            Provider<MainFragmentPresenter> mPresenterProvider,
            Provider<SupportQuickAdapter> mAdapterProvider,
            Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
            Provider<TipDialog> mLoadingDialogProvider) {
        this.presenterProvider = mPresenterProvider;
        this.adapterProvider = mAdapterProvider;
        this.layoutManagerProvider = mLayoutManagerProvider;
        this.loadingDialogProvider = mLoadingDialogProvider;
    }

    @Override
    public void injectMembers(MainFragment instance) {
        // Fetched in order: presenter, adapter, layout manager, dialog. One failing get() leaves
        // the later fields unset.
        BaseFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
        injectAdapter(instance, adapterProvider.get());
        injectLayoutManager(instance, layoutManagerProvider.get());
        injectLoadingDialog(instance, loadingDialogProvider.get());
    }

    public static MembersInjector<MainFragment> create(
            Provider<MainFragmentPresenter> mPresenterProvider,
            Provider<SupportQuickAdapter> mAdapterProvider,
            Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
            Provider<TipDialog> mLoadingDialogProvider) {
        // Passes the providers through unchanged, so create takes the same argument order as the
        // constructor.
        return new MainFragmentInjector(
                mPresenterProvider, mAdapterProvider, mLayoutManagerProvider, mLoadingDialogProvider);
    }

    public static void injectAdapter(MainFragment instance, SupportQuickAdapter adapter) {
        instance.adapter = adapter;
    }

    public static void injectLayoutManager(
            MainFragment instance, RecyclerView.LayoutManager layoutManager) {
        instance.layoutManager = layoutManager;
    }

    public static void injectLoadingDialog(MainFragment instance, TipDialog loadingDialog) {
        instance.loadingDialog = loadingDialog;
    }

}
