/*
 * Fills an OrderPaymentDetailFragment's dependencies from seven providers. The order-creation
 * presenter is passed to PresenterMembersInjector.injectPresenter, and the adapter, layout
 * manager, item decoration, permissions helper, image loader and dialog are each assigned to a
 * fragment field by one static helper. injectMembers calls get() on each provider once, in a fixed
 * order with the presenter first, so a provider that builds a new object yields a fresh one per
 * injection. create is a static factory taking the same providers in the same order as the
 * constructor.
 */
package app.inject.order;

import androidx.recyclerview.widget.RecyclerView;

import app.base2.PresenterMembersInjector;

import dagger.MembersInjector;

import com.jess.arms.http.imageloader.ImageLoader;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.syratix.merchant.mvp.presenter.OrderCreatePresenter;
import com.syratix.merchant.mvp.ui.order.adapter.OrderPaymentTypeAdapter;
import com.syratix.merchant.mvp.ui.order.fragment.OrderPaymentDetailFragment;

import dialog.TipDialog;

import javax.inject.Provider;

public final class OrderPaymentDetailMembersInjector implements MembersInjector<OrderPaymentDetailFragment> {
    public final Provider<OrderCreatePresenter> presenterProvider;
    public final Provider<OrderPaymentTypeAdapter> adapterProvider;
    public final Provider<RecyclerView.LayoutManager> layoutManagerProvider;
    public final Provider<RecyclerView.ItemDecoration> itemDecorationProvider;
    public final Provider<RxPermissions> rxPermissionsProvider;
    public final Provider<ImageLoader> imageLoaderProvider;
    public final Provider<TipDialog> loadingDialogProvider;
    
    /**
     * The constructor only stores the providers; nothing is fetched until injectMembers runs, so
     * creating the injector builds no dependency.
     */
    public OrderPaymentDetailMembersInjector(Provider<OrderCreatePresenter> mPresenterProvider, Provider<OrderPaymentTypeAdapter> mAdapterProvider, Provider<RecyclerView.LayoutManager> mLayoutManagerProvider, Provider<RecyclerView.ItemDecoration> mItemDecorationProvider, Provider<RxPermissions> mRxPermissionsProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<TipDialog> mLoadingDialogProvider){
        this.presenterProvider = mPresenterProvider;
        this.adapterProvider = mAdapterProvider;
        this.layoutManagerProvider = mLayoutManagerProvider;
        this.itemDecorationProvider = mItemDecorationProvider;
        this.rxPermissionsProvider = mRxPermissionsProvider;
        this.imageLoaderProvider = mImageLoaderProvider;
        this.loadingDialogProvider = mLoadingDialogProvider;
    }
    @Override
     public void injectMembers(OrderPaymentDetailFragment instance) {
        // The presenter goes in before the other fields, through the shared helper rather than a
        // local assignment; the cast narrows the provider's value to OrderCreatePresenter.
        PresenterMembersInjector.injectPresenter(instance,(OrderCreatePresenter)this.presenterProvider.get());
        injectAdapter(instance,this.adapterProvider.get());
        injectLayoutManager(instance,this.layoutManagerProvider.get());
        injectItemDecoration(instance,this.itemDecorationProvider.get());
        injectRxPermissions(instance,this.rxPermissionsProvider.get());
        injectImageLoader(instance,this.imageLoaderProvider.get());
        // The provider named for a loading dialog supplies a TipDialog, which injectLoadingDialog
        // stores in the fragment's tipDialog field.
        injectLoadingDialog(instance,this.loadingDialogProvider.get());
    }
    
    public static MembersInjector<OrderPaymentDetailFragment> create(Provider<OrderCreatePresenter> mPresenterProvider, Provider<OrderPaymentTypeAdapter> mAdapterProvider, Provider<RecyclerView.LayoutManager> mLayoutManagerProvider, Provider<RecyclerView.ItemDecoration> mItemDecorationProvider, Provider<RxPermissions> mRxPermissionsProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<TipDialog> mLoadingDialogProvider){
        return new OrderPaymentDetailMembersInjector(mPresenterProvider,mAdapterProvider,mLayoutManagerProvider,mItemDecorationProvider,mRxPermissionsProvider,mImageLoaderProvider,mLoadingDialogProvider);
    }
    
    /**
     * The adapter lands in paymentTypeAdapter, not in a field named adapter, so renaming that
     * field on the fragment side must be mirrored here.
     */
    public static  void injectAdapter(OrderPaymentDetailFragment instance, OrderPaymentTypeAdapter mAdapter){
        instance.paymentTypeAdapter = mAdapter;
    }
    
    public static  void injectImageLoader(OrderPaymentDetailFragment instance, ImageLoader mImageLoader){
        instance.imageLoader = mImageLoader;
    }
    
    public static  void injectItemDecoration(OrderPaymentDetailFragment instance, RecyclerView.ItemDecoration mItemDecoration){
        instance.itemDecoration = mItemDecoration;
    }
    
    public static  void injectLayoutManager(OrderPaymentDetailFragment instance, RecyclerView.LayoutManager mLayoutManager){
        instance.layoutManager = mLayoutManager;
    }
    
    public static  void injectLoadingDialog(OrderPaymentDetailFragment instance, TipDialog mLoadingDialog){
        instance.tipDialog = mLoadingDialog;
    }
    
    /**
     * Like the other helpers, this overwrites the field unconditionally, so a second injection
     * replaces whatever RxPermissions instance the fragment held.
     */
    public static  void injectRxPermissions(OrderPaymentDetailFragment instance, RxPermissions mRxPermissions){
        instance.rxPermissions = mRxPermissions;
    }
}
