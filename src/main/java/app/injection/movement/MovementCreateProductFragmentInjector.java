/*
 * Sets up a MovementCreateProductFragment's presenter, list plumbing and loading dialog for
 * Dagger. The constructor, or create, keeps five providers, and injectMembers pulls one value from
 * each. The presenter goes to PresenterMembersInjector.injectPresenter. The rest go to the static
 * inject methods, which write the fragment's adapter, layoutManager, itemDecoration and
 * loadingDialog fields directly. Those static methods are public, so a single field can be set
 * without going through the providers.
 */
package app.injection.movement;

import androidx.recyclerview.widget.RecyclerView;

import com.syratix.merchant.app.adapter.SupportQuickAdapter;
import com.syratix.merchant.mvp.presenter.MovementPresenter;
import com.syratix.merchant.mvp.ui.movement.fragment.MovementCreateProductFragment;

import javax.inject.Provider;

import dagger.MembersInjector;

import app.base2.PresenterMembersInjector;

import dialog.TipDialog;

public final class MovementCreateProductFragmentInjector implements MembersInjector<MovementCreateProductFragment> {
    public final Provider<MovementPresenter> presenterProvider;

    public final Provider<SupportQuickAdapter> adapterProvider;

    /**
     * Typed as the abstract RecyclerView.LayoutManager, so any concrete manager the binding yields
     * is accepted.
     */
    public final Provider<RecyclerView.LayoutManager> layoutManagerProvider;

    public final Provider<RecyclerView.ItemDecoration> itemDecorationProvider;

    public final Provider<TipDialog> loadingDialogProvider;

    public MovementCreateProductFragmentInjector(Provider<MovementPresenter> mPresenterProvider,
                                                 Provider<SupportQuickAdapter> mAdapterProvider,
                                                 Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
                                                 Provider<RecyclerView.ItemDecoration> mItemDecorationProvider,
                                                 Provider<TipDialog> mLoadingDialogProvider) {
        this.presenterProvider = mPresenterProvider;
        this.adapterProvider = mAdapterProvider;
        this.layoutManagerProvider = mLayoutManagerProvider;
        this.itemDecorationProvider = mItemDecorationProvider;
        this.loadingDialogProvider = mLoadingDialogProvider;
    }

    @Override
    public void injectMembers(MovementCreateProductFragment instance) {
        // The presenter goes first, then the fields in constructor order. Each get call happens
        // here, once per injected instance, not when the injector is built.
        PresenterMembersInjector.injectPresenter(instance, presenterProvider.get());
        injectAdapter(instance, adapterProvider.get());
        injectLayoutManager(instance, layoutManagerProvider.get());
        injectItemDecoration(instance, itemDecorationProvider.get());
        injectLoadingDialog(instance, loadingDialogProvider.get());
    }

    public static MembersInjector<MovementCreateProductFragment> create(
            Provider<MovementPresenter> mPresenterProvider,
            Provider<SupportQuickAdapter> mAdapterProvider,
            Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
            Provider<RecyclerView.ItemDecoration> mItemDecorationProvider,
            Provider<TipDialog> mLoadingDialogProvider) {
        return new MovementCreateProductFragmentInjector(mPresenterProvider, mAdapterProvider,
            mLayoutManagerProvider, mItemDecorationProvider, mLoadingDialogProvider);
    }

    /**
     * This is a plain field assignment with no null check, so a null adapter is stored as given.
     */
    public static void injectAdapter(MovementCreateProductFragment instance,
                                     SupportQuickAdapter mAdapter) {
        instance.adapter = mAdapter;
    }

    public static void injectLayoutManager(MovementCreateProductFragment instance,
                                           RecyclerView.LayoutManager mLayoutManager) {
        instance.layoutManager = mLayoutManager;
    }

    /**
     * Only assigns the field; this method does not attach the decoration to any RecyclerView.
     */
    public static void injectItemDecoration(MovementCreateProductFragment instance,
                                            RecyclerView.ItemDecoration mItemDecoration) {
        instance.itemDecoration = mItemDecoration;
    }

    /**
     * The dialog is stored without being shown.
     */
    public static void injectLoadingDialog(MovementCreateProductFragment instance,
                                           TipDialog mLoadingDialog) {
        instance.loadingDialog = mLoadingDialog;
    }
}
