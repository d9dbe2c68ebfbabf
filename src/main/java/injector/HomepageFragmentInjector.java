/*
 * Fills a homepage fragment with five dependencies: presenter, image loader, list adapter, loading
 * dialog and permission helper. Each is held as a provider passed to the constructor or to create,
 * in that same parameter order. injectMembers calls get() on every provider once per injection and
 * writes the result into the fragment. The presenter is handed to a shared base-fragment helper;
 * the other four go through the static inject methods, which assign one field each.
 */
package injector;

import dagger.MembersInjector;

import com.jess.arms.http.imageloader.ImageLoader;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.syratix.merchant.mvp.presenter.MainHomepagePresenter;
import com.syratix.merchant.mvp.ui.main.adapter.DynamicListAdapter;
import com.syratix.merchant.mvp.ui.main.fragment.HomepageFragment;

import dialog.TipDialog;

import javax.inject.Provider;

import app.base2.BaseFragmentMembersInjector;

public final class HomepageFragmentInjector implements MembersInjector<HomepageFragment> {

    /**
     * Set once in the constructor. Each injectMembers call asks every provider again, so whether
     * two injected fragments share objects depends on how each provider is bound.
     */
    public final Provider<MainHomepagePresenter> presenterProvider;

    public final Provider<ImageLoader> imageLoaderProvider;

    public final Provider<DynamicListAdapter> adapterProvider;

    public final Provider<TipDialog> loadingDialogProvider;

    public final Provider<RxPermissions> rxPermissionsProvider;

    public HomepageFragmentInjector(
            Provider<MainHomepagePresenter> mPresenterProvider,
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<DynamicListAdapter> mAdapterProvider,
            Provider<TipDialog> mLoadingDialogProvider,
            Provider<RxPermissions> mRxPermissionsProvider) {
        this.presenterProvider = mPresenterProvider;
        this.imageLoaderProvider = mImageLoaderProvider;
        this.adapterProvider = mAdapterProvider;
        this.loadingDialogProvider = mLoadingDialogProvider;
        this.rxPermissionsProvider = mRxPermissionsProvider;
    }

    @Override
    public void injectMembers(HomepageFragment instance) {
        // Runs in parameter order. A get() that throws leaves the later fields of the fragment
        // unassigned.
        BaseFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
        injectAdapter(instance, adapterProvider.get());
        injectLoadingDialog(instance, loadingDialogProvider.get());
        injectRxPermissions(instance, rxPermissionsProvider.get());
    }

    public static MembersInjector<HomepageFragment> create(
            Provider<MainHomepagePresenter> mPresenterProvider,
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<DynamicListAdapter> mAdapterProvider,
            Provider<TipDialog> mLoadingDialogProvider,
            Provider<RxPermissions> mRxPermissionsProvider) {
        // Arguments pass straight through to the constructor, so the five providers must be given
        // in its order.
        return new HomepageFragmentInjector(
                mPresenterProvider,
                mImageLoaderProvider,
                mAdapterProvider,
                mLoadingDialogProvider,
                mRxPermissionsProvider);
    }

    /**
     * The field written is dynamicAdapter, whose name differs from the parameter's.
     */
    public static void injectAdapter(HomepageFragment instance, DynamicListAdapter adapter) {
        instance.dynamicAdapter = adapter;
    }

    public static void injectImageLoader(HomepageFragment instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectLoadingDialog(HomepageFragment instance, TipDialog loadingDialog) {
        instance.loadingDialog = loadingDialog;
    }

    public static void injectRxPermissions(HomepageFragment instance, RxPermissions rxPermissions) {
        instance.rxPermissions = rxPermissions;
    }

}
