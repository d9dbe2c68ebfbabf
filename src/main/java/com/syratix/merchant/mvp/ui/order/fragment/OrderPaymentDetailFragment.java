/*
 * Shows and edits an order's payment breakdown: a list of payment-type groups whose entry prices
 * are summed into the amount received, plus up to nine voucher images. The input detail arrives
 * serialized under the "object" argument. initData then either has the presenter load it or shows
 * it directly. Presenter callbacks such as showPaymentDetail, showImages and the loading and
 * message methods update the views, and every price edit in the adapter recomputes the received
 * total. Submitting stores the current images as vouchers, returns the detail under "product" as a
 * fragment result and pops this fragment.
 */
package com.syratix.merchant.mvp.ui.order.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.contract.StoreOrderContract;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.http.imageloader.ImageLoader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.OnKeyboardListener;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.syratix.commonres.widget.MyToolbar;
import com.syratix.commonres.widget.toast.TipToast;
import com.syratix.merchant.R;
import com.syratix.merchant.mvp.model.entity.common.ImageGroupResource;
import com.syratix.merchant.mvp.model.entity.common.ImageResource;
import com.syratix.merchant.mvp.model.entity.order.OrderPaymentDetail;
import com.syratix.merchant.mvp.model.entity.order.OrderPaymentImage;
import com.syratix.merchant.mvp.model.entity.order.OrderPaymentType;
import com.syratix.merchant.mvp.model.entity.order.OrderPaymentTypeGroup;
import com.syratix.merchant.mvp.presenter.OrderCreatePresenter;
import com.syratix.merchant.mvp.ui.order.adapter.OrderPaymentTypeAdapter;
import com.syratix.merchant.widget.multiimage.MultiImageView;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import selector.PictureImageEngine;
import selector.PictureCompressEngine;
import selector.UIStyleBuilder;

import app.factory.FragmentRouter;

import com.syratix.merchant.widget.multiimage.ImagePathSource;
import com.syratix.merchant.widget.multiimage.ImageDisplayer;
import com.syratix.merchant.widget.multiimage.OnAddClickListener;
import com.syratix.merchant.widget.multiimage.OnImageClickListener;

import dialog.TipDialog;

import app.base2.BaseFragment2;

import app.common.ClipboardHelper;
import app.common.ImageLoaderUtils;
import app.common.PermissionDialogHelper;
import app.common.PriceFormatter;

import app.di2.AppComponent;

import app.di4.DaggerOrderPaymentComponent;

import com.luck.picture.lib.config.PictureMimeType;

import util.ToastUtils;

public class OrderPaymentDetailFragment extends BaseFragment2<OrderCreatePresenter> implements StoreOrderContract.View, View.OnClickListener,
        OnKeyboardListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener, OrderPaymentTypeAdapter.OnPriceChangedListener {

    /**
     * Injected by the component built in setupComponent; onDestroy sets these references to null.
     */
    @Inject
    public RxPermissions rxPermissions;
    @Inject
    public ImageLoader imageLoader;
    @Inject
    public OrderPaymentTypeAdapter paymentTypeAdapter;
    @Inject
    public RecyclerView.LayoutManager layoutManager;
    @Inject
    public RecyclerView.ItemDecoration itemDecoration;

    /**
     * Assigned by the generated view binding from the inflated layout and set back to null when it
     * unbinds.
     */
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R.id.multi_image_view)
    public MultiImageView multiImageView;
    @BindView(R.id.empty_view)
    public QMUIEmptyView emptyView;
    @BindView(R.id.tv_price_receivable)
    public TextView tvPriceReceivable;
    @BindView(R.id.tv_price_receive)
    public TextView tvPriceReceive;
    @BindView(R.id.group_bottom)
    public View groupBottom;
    @Inject
    public TipDialog tipDialog;

    /**
     * Caps the voucher images; the gallery's selection limit is this minus the images already
     * shown, so 4 shown leaves room for 5 more.
     */
    public static final int MAX_IMAGE_COUNT = 9;

    /**
     * Working detail that is shown and edited; initData guarantees it is non-null, and
     * showPaymentDetail replaces it with the loaded object.
     */
    public OrderPaymentDetail paymentDetail;

    /**
     * Stores null under "object", so initData creates an empty OrderPaymentDetail and asks the
     * presenter to load with a null id.
     */
    public static OrderPaymentDetailFragment newEmptyInstance() {
        return newInstance(null);
    }

    public static OrderPaymentDetailFragment newInstance(OrderPaymentDetail paymentDetail) {
        Bundle args = new Bundle();
        // The "object" key must match the one initData reads back.
        args.putSerializable("object", paymentDetail);
        OrderPaymentDetailFragment fragment = new OrderPaymentDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    // Reads the detail that returnResult puts into the result bundle.
    public static OrderPaymentDetail extractDetail(Bundle data) {
        if (data == null) {
            return null;
        }

        // A missing key or a value of another type yields null instead of throwing on the cast.
        Serializable serializable = data.getSerializable("product");
        if (serializable != null && serializable instanceof OrderPaymentDetail) {
            return (OrderPaymentDetail) serializable;
        }
        return null;
    }

    private void initMultiImageView() {
        // Images load through the placeholder helper, the add tile asks the presenter for
        // permission with request code 100, and tapping an image opens the picture browser.
        multiImageView
                .setImageLoader(new ImageDisplayer() {

                    @Override
                    public void displayImage(Context context, String path, ImageView imageView) {
                        ImageLoaderUtils.loadPlaceholderImage(mContext, imageLoader, imageView, path);
                    }

                })
                .setOnAddClickListener(new OnAddClickListener() {

                    @Override
                    public void onAddClick() {
                        mPresenter.requestPermission(100);
                    }
                })
                .setOnImageClickListener(new OnImageClickListener() {

                    @Override
                    public void onImageClick(List<ImagePathSource> data, int pos) {
                        // The tapped image becomes the starting picture, and the full list lets
                        // the browser page through the others.
                        ImageGroupResource resources = new ImageGroupResource(data.get(pos), data);
                        start(FragmentRouter.createPictureBrowserFragment(resources));
                    }

                })
                .build();
    }

    private void initRecyclerView() {
        paymentTypeAdapter.openLoadAnimation();
        paymentTypeAdapter.setOnItemClickListener(this);
        paymentTypeAdapter.setOnItemChildClickListener(this);
        // Registers this fragment as the OnPriceChangedListener, so any price edit reaches
        // onPriceChanged and then updatePriceSummary.
        paymentTypeAdapter.setListener(this);

        recyclerView.setAdapter(paymentTypeAdapter);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(itemDecoration);
    }

    @Override
    public void showImages(List<ImageResource> imageUrls) {
        // A null or empty list returns early and leaves the images already shown in place.
        if (imageUrls == null || imageUrls.size() == 0) {
            return;
        }

        List<ImagePathSource> imageInfoList = new ArrayList<>();
        for (ImageResource resource : imageUrls) {
            // Each URL is wrapped as an OrderPaymentImage, the same type submitPayment reads back
            // from getImageInfoList.
            imageInfoList.add(new OrderPaymentImage(resource.getUrl()));
        }
        multiImageView.setImages(imageInfoList);
    }

    /**
     * Rebuilds the paid total from scratch by adding every entry's price in every group with
     * BigDecimal, which avoids floating-point rounding; entries "10.50" and "0.25" give 10.75.
     */
    private void updatePriceSummary() {
        if (paymentTypeAdapter == null || paymentTypeAdapter.getData() == null) {
            // Without an adapter or its data, the paid amount is reset to "0".
            paymentDetail.setPricePaid(String.valueOf(0));
        } else {
            BigDecimal pricePaid = new BigDecimal(0);
            for (int i = 0; i < paymentTypeAdapter.getData().size(); ++i) {
                OrderPaymentTypeGroup group = paymentTypeAdapter.getData().get(i);
                // A group with a null detail list adds nothing to the sum.
                if (group.getPaymentDetails() != null) {
                    for (OrderPaymentType type : group.getPaymentDetails()) {
                        pricePaid = pricePaid.add(PriceFormatter.parseBigDecimal(type.getPrice()));
                    }
                }
            }

            paymentDetail.setPricePaid(String.valueOf(pricePaid));
        }

        // Only the received figure changes here; the receivable text re-displays the stored total.
        tvPriceReceivable.setText(PriceFormatter.formatYuan(paymentDetail.getTotalPrice()));
        tvPriceReceive.setText(PriceFormatter.formatYuan(paymentDetail.getPricePaid()));
    }

    private void returnResult(OrderPaymentDetail product) {
        Bundle data = new Bundle();
        // Stored under "product", the key extractDetail reads, and set before pop so the result is
        // delivered when this fragment closes.
        data.putSerializable("product", product);
        setFragmentResult(Activity.RESULT_OK, data);
        pop();
    }

    private void submitPayment() {
        List<OrderPaymentImage> imageInfoList = multiImageView.getImageInfoList();
        // Vouchers are overwritten with exactly the images held by the view at submit time.
        paymentDetail.setVouchers(imageInfoList);
        returnResult(paymentDetail);
    }

    @Override
    public void onVisible() {
        super.onVisible();
        // Dismisses the loading dialog each time the fragment becomes visible again, for example
        // after returning from the picture browser.
        hideLoading();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        paymentDetail = (OrderPaymentDetail) getArguments().getSerializable("object");
        // Covers newEmptyInstance, so the code after this point never sees a null detail.
        if (paymentDetail == null) {
            paymentDetail = new OrderPaymentDetail();
        }

        setToolbar(R.id.toolbar);
        ((MyToolbar) mToolbar).setLightMode();
        ((MyToolbar) mToolbar).setToolbarTitle("收款明细");

        initMultiImageView();
        initRecyclerView();

        // An id means the presenter loads the stored copy; otherwise non-empty passed-in details
        // are shown locally and the empty view hidden; with neither, the presenter loads with a
        // null id.
        if (!TextUtils.isEmpty(paymentDetail.getId())) {
            mPresenter.loadOrderPaymentDetail(paymentDetail.getId());
        } else if (paymentDetail.getDetails() != null && paymentDetail.getDetails().size() > 0) {
            showPaymentDetail(paymentDetail);
            onRefreshStarted();
        } else {
            mPresenter.loadOrderPaymentDetail(null);
        }
    }

    @Override
    @OnClick({R.id.btn_submit})
    public void onClick(View view) {
        // The generated binding sends btn_submit clicks here through a debouncing listener, so a
        // rapid double tap submits only once.
        if (view.getId() == R.id.btn_submit) {
            submitPayment();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.rxPermissions = null;
        this.imageLoader = null;
        this.paymentTypeAdapter = null;
        this.layoutManager = null;
        this.itemDecoration = null;

        // A dialog that is still showing is dismissed before the reference is dropped, so its
        // window does not outlive the fragment.
        if (this.tipDialog != null && this.tipDialog.isShowing()) {
            this.tipDialog.dismiss();
        }
        this.tipDialog = null;
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_order_payment_detail, container, false);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
    }

    @Override
    public void onStart2() {
        super.onStart2();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The adapter is a field that outlives the view, so its decoration, layout manager,
        // holders and listeners are detached here, which removes its references back to this
        // fragment and the old RecyclerView.
        recyclerView.removeItemDecoration(itemDecoration);
        recyclerView.setLayoutManager(null);
        // Any load-more still running is finished before the holders are released.
        if (paymentTypeAdapter.isLoading()) {
            paymentTypeAdapter.loadMoreComplete();
        }
        paymentTypeAdapter.releaseHolders(recyclerView);
        paymentTypeAdapter.setOnLoadMoreListener(null, null);
        paymentTypeAdapter.setOnItemClickListener(null);
        paymentTypeAdapter.setOnItemChildClickListener(null);
        paymentTypeAdapter.setListener(null);
    }

    @Override
    public void setupComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the hosting activity's app component and this view, then fills
        // the @Inject fields used by the list, dialog and image loading.
        DaggerOrderPaymentComponent
                .builder()
                .appComponent(ClipboardHelper.getAppComponent(getActivity()))
                .view(this)
                .build()
                .inject(this);
    }

    // Picks voucher images from the gallery and uploads them.
    @Override
    public void showErrorCode(int errorCode) {
        // Opens an image-only gallery with a camera tile, no GIFs, compression and multiple
        // selection; with 9 images already shown the limit works out to 0.
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setSelectorUIStyle(new UIStyleBuilder(mContext).build())
                .setImageEngine(PictureImageEngine.getInstance())
                .setCompressEngine(new PictureCompressEngine())
                .setMaxSelectNum(MAX_IMAGE_COUNT - multiImageView.getImageInfoList().size())
                .setSelectionMode(SelectModeConfig.MULTIPLE)
                .isDisplayCamera(true)
                .isGif(false)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // Cancelled or empty picks upload nothing.
                        if (result == null || result.size() == 0) {
                            return;
                        }

                        List<String> pathList = new ArrayList<>();
                        for (LocalMedia media : result) {
                            String path = media.getAvailablePath();
                            if (PictureMimeType.isContent(path)) {
                                path = media.getRealPath();
                            }
                            pathList.add(path);
                        }

                        // All selected paths go to the presenter in a single call.
                        mPresenter.uploadImages(pathList);
                    }

                    @Override
                    public void onCancel() {

                    }

                });
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        // Enables keyboard tracking and registers this fragment, so onKeyboardChange fires when
        // the soft keyboard opens or closes.
        ImmersionBar.with(this)
                .keyboardEnable(true)
                .setOnKeyboardListener(this)
                .init();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void showPaymentDetail(OrderPaymentDetail paymentDetail) {
        // A non-empty total already held wins over the loaded one; a total of "100" passed in
        // survives whatever total the server returns.
        if (this.paymentDetail != null && !TextUtils.isEmpty(this.paymentDetail.getTotalPrice())) {
            paymentDetail.setTotalPrice(this.paymentDetail.getTotalPrice());
        }
        this.paymentDetail = paymentDetail;

        // The list shows the loaded groups, while the received text below shows the stored paid
        // value until a price edit recomputes it.
        paymentTypeAdapter.setNewData(paymentDetail.getDetails());

        // Null vouchers leave the images already shown unchanged.
        if (paymentDetail.getVouchers() != null) {
            multiImageView.setImages(paymentDetail.getVouchers());
        }

        tvPriceReceivable.setText(PriceFormatter.formatYuan(this.paymentDetail.getTotalPrice()));
        tvPriceReceive.setText(PriceFormatter.formatYuan(this.paymentDetail.getPricePaid()));
    }

    @Override
    public void onKeyboardChange(boolean isPopup, int keyboardHeight) {
        // Hides the bottom bar while the soft keyboard is up and shows it again when the keyboard
        // closes.
        groupBottom.setVisibility(isPopup ? View.GONE : View.VISIBLE);
    }

    @Override
    public Context getContext() {
        return mContext;
    }

    @Override
    public void showWarning(String message) {
        TipToast.create(mContext, 3, message).show();
    }

    @Override
    public void hideLoading() {
        tipDialog.dismiss();
    }

    @Override
    public void showSuccess(String message) {
        TipToast.create(mContext, 2, message).show();
    }

    @Override
    public void showInfo(String message) {
        // Switches the empty view to its failure state with the load-fail text and a retry button
        // whose clicks go to onClick.
        emptyView.show(
                false,
                getResources().getString(R.string.empty_view_load_fail),
                null,
                getResources().getString(R.string.empty_view_retry),
                this);
    }

    @Override
    public void showFailure(String message) {
        showMessage(message);
    }

    @Override
    public RxPermissions getRxPermissions() {
        return rxPermissions;
    }

    @Override
    public void checkPermissions() {
        showMessage(getString(R.string.toast_request_permissions_failure));
    }

    @Override
    public FragmentActivity getFragmentActivity() {
        return mActivity;
    }

    @Override
    public void onPageRefresh() {
        // Opens the shared dialog that leads the user to the app's permission settings.
        PermissionDialogHelper.getInstance().showSettingsDialog(mContext);
    }

    @Override
    public void onRefreshStarted() {
        emptyView.hide();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.show(getContext(), message);
    }

    @Override
    public void onDataLoaded() {
        // Passing true shows the empty view in its loading state.
        emptyView.show(true);
    }

    @Override
    public void showLoading() {
        tipDialog.show();
    }

    @Override
    public void onPriceChanged(BaseQuickAdapter adapter, int sourcePosition) {
        // Any row's edit triggers a full recount of all groups rather than adjusting the total by
        // the change.
        updatePriceSummary();
    }
}
