/*
 * Dagger members injector for PaySuccessFragment, holding providers for the presenter, an image
 * loader and a tip dialog. injectMembers takes one object from each provider and writes it into
 * the fragment. The presenter goes through the shared base helper; the other two go through the
 * static methods here. Those methods assign the fragment's helper and loadingDialog fields
 * directly, so both fields must be accessible from this package.
 */
package ui.injector;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.MembersInjector;

import com.syratix.merchant.mvp.presenter.PayPresenter;
import com.syratix.merchant.mvp.ui.pay.fragment.PaySuccessFragment;

import app.base2.PresenterMembersInjector;

import javax.inject.Provider;

import dialog.TipDialog;

public final class PaySuccessFragmentMembersInjector implements MembersInjector<PaySuccessFragment> {
    private final Provider<PayPresenter> presenterProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<TipDialog> loadingDialogProvider;

    public PaySuccessFragmentMembersInjector(
            Provider<PayPresenter> mPresenterProvider,
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<TipDialog> mLoadingDialogProvider) {
        presenterProvider = mPresenterProvider;
        imageLoaderProvider = mImageLoaderProvider;
        loadingDialogProvider = mLoadingDialogProvider;
    }

    /**
     * Only stores the providers; nothing is resolved until injectMembers runs.
     */
    public static MembersInjector<PaySuccessFragment> create(
            Provider<PayPresenter> mPresenterProvider,
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<TipDialog> mLoadingDialogProvider) {
        return new PaySuccessFragmentMembersInjector(
                mPresenterProvider, mImageLoaderProvider, mLoadingDialogProvider);
    }

    @Override
    public void injectMembers(PaySuccessFragment instance) {
        // Order is presenter, then image loader, then dialog; each get() happens at injection
        // time, so the providers' scoping decides whether a fresh object is built.
        PresenterMembersInjector.injectPresenter(instance, presenterProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
        injectLoadingDialog(instance, loadingDialogProvider.get());
    }

    /**
     * Static so that a single field can be injected without an injector instance.
     */
    public static void injectImageLoader(
            PaySuccessFragment instance, ImageLoader imageLoader) {
        instance.helper = imageLoader;
    }

    public static void injectLoadingDialog(PaySuccessFragment instance, TipDialog loadingDialog) {
        instance.loadingDialog = loadingDialog;
    }
}
