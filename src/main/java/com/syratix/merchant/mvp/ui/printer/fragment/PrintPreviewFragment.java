/*
 * Shows a print-label preview for one product and sends the print request. newInstance stores
 * "type" and "id" as arguments, and initData turns them into productId, printType and a single
 * PrintParm. Only for type 1 does the presenter fetch the product; its reply, showProduct, fills
 * the text views and draws a QR code for the product's detail page. Tapping print opens
 * PrinterListDialog with this fragment as listener, and onResult2 puts the chosen id into the
 * shared printParm before asking the presenter to print. The injected loadingDialog backs
 * showLoading and hideLoading until onDestroy releases it.
 */
package com.syratix.merchant.mvp.ui.printer.fragment;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.base2.BaseFragment2;
import app.callback2.ResultCallback;
import app.common.AppMessages;
import app.common.PriceFormatter;
import app.common.WebUrls;
import app.contract.PrinterContract;
import app.di4.DaggerPrintPreviewComponent;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.zxing.EncodeHintType;
import com.syratix.commonres.widget.MyToolbar;
import com.syratix.commonres.widget.toast.TipToast;
import com.syratix.merchant.R;
import com.syratix.merchant.mvp.model.entity.product.SimpleProduct;
import com.syratix.merchant.mvp.model.entity.request.PrintParm;
import com.syratix.merchant.mvp.presenter.PrinterPresenter;
import com.syratix.merchant.mvp.ui.printer.dialog.PrinterListDialog;

import dialog.TipDialog;

import util.ToastUtils;

import javax.inject.Inject;

import net.glxn.qrgen.android.QRCode;

import app.di2.AppComponent;

/**
 * 打印预览
 */
public class PrintPreviewFragment extends BaseFragment2<PrinterPresenter>
        implements PrinterContract.View, View.OnClickListener, ResultCallback {
    /**
     * The parameter order is (type, id), the reverse of PrintPreviewWebFragment.newInstance(id,
     * type). Both are Strings, so swapping them still compiles.
     */
    public static PrintPreviewFragment newInstance(String type, String id) {
        Bundle args = new Bundle();

        // These keys must match the ones initData reads back with getArguments().
        args.putString("type", type);
        args.putString("id", id);
        PrintPreviewFragment fragment = new PrintPreviewFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @BindView(R.id.tv_no)
    public TextView tvNo;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_subtitle)
    public TextView tvSubtitle;
    @BindView(R.id.tv_price)
    public TextView tvPrice;
    @BindView(R.id.tv_code)
    public TextView tvCode;
    @BindView(R.id.tv_size)
    public TextView tvSize;
    @BindView(R.id.tv_intro)
    public TextView tvIntro;
    @BindView(R.id.iv_qr_code)
    public ImageView ivQrCode;

    /**
     * These fields are filled in initData. printParm is later changed in place by onResult2, so it
     * has to exist before any printer result can arrive.
     */
    public String productId;
    public int printType;
    public PrintParm printParm;

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_print_preview, container, false);
    }

    @Override
    public void onInvisible() {
        super.onInvisible();
        hideSoftInput();
    }

    @Override
    public void initData(@Nullable Bundle savedState) {
        Bundle bundle = getArguments();
        productId = bundle.getString("id");
        // The type is stored as a string and parsed here, so newInstance("1", id) gives printType
        // 1, which selects the product fetch below.
        printType = PriceFormatter.parseInt(bundle.getString("type"));

        // printParm is built once, with the product and type, ahead of any print. onResult2 only
        // adds the printer id to it.
        printParm = new PrintParm(productId, printType);

        // The casts assume the layout's toolbar is a MyToolbar; any other view type would throw
        // ClassCastException here.
        setToolbar(R.id.toolbar);
        ((MyToolbar) mToolbar).setLightMode();
        ((MyToolbar) mToolbar).setToolbarTitle("打印预览");

        initViews();

        // 只有类型 1 需要加载商品信息
        switch (printType){
            // For any other printType no request is made, so showProduct is never called and the
            // views keep their layout contents.
            case 1:mPresenter.fetchProduct(productId);break;
        }
    }

    public final void initViews() {
    }

    @Override
    public void onResult2(Object result) {
        // Results that are not a Message are ignored, and only what == 1 starts a print.
        if (result instanceof Message) {
            Message message = (Message) result;

            switch (message.what) {
                case 1:
                    String id = AppMessages.getUserId(message);
                    // TextUtils.isEmpty is true for both null and "", so a missing id skips
                    // printing without any message.
                    if (!TextUtils.isEmpty(id)) {
                        // This sets the id on the shared printParm, so a second print from the
                        // dialog reuses the same product and type with the newly chosen id.
                        printParm.setPrintId(id);
                        mPresenter.printLabel(printParm);
                    }
                    break;
            }
        }
    }

    @Override
    public void setupComponent(@NonNull AppComponent appComponent) {
        // This fills the @Inject fields, including loadingDialog, from a component built on the
        // app component with this fragment as the view.
        DaggerPrintPreviewComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    @OnClick({R.id.btn_toolbar_right, R.id.btn_print})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_toolbar_right:
                start(PrinterDetailFragment.newInstance());
                break;
            case R.id.btn_print:
                // The dialog is shown on the child fragment manager, and its result comes back
                // through onResult2 because this fragment is the listener.
                PrinterListDialog.newInstance()
                        .setPrintListener(this)
                        .show(getChildFragmentManager());
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A showing dialog is dismissed before the reference is dropped. After this, showLoading
        // and hideLoading must not run, because both dereference loadingDialog without a null
        // check.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        loadingDialog = null;
    }

    @Override
    public void setData(@Nullable Object object) {
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
    }

    @Override
    public Context getContext() {
        return mContext;
    }

    @Override
    public void showLoading() {
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        loadingDialog.dismiss();
    }

    @Override
    public void showSuccess(String message) {
        TipToast.create(mContext, 3, message).show();
    }

    @Override
    public void showWarning(String message) {
        TipToast.create(mContext, 2, message).show();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // getContext() is overridden above to return mContext, so this uses the same context as
        // the toasts.
        ToastUtils.show(getContext(), message);
    }

    @Inject
    public TipDialog loadingDialog;

    @Override
    public void showProduct(SimpleProduct data) {
        tvNo.setText(data.getId());
        tvTitle.setText(data.getBrandName());
        tvSubtitle.setText(data.getName());
        tvPrice.setText(PriceFormatter.formatYuan(data.getSalePrice()));
        tvCode.setText(data.getSerial());
        tvSize.setText(data.getSpecification());
        tvIntro.setText(data.getAccessoriesSBString());

        // The QR code encodes the product detail URL built from the product id, with null as the
        // second argument.
        String url = WebUrls.productDetailUrl(data.getId(), null);
        // The bitmap is 300 by 300 pixels. The MARGIN hint of 0 removes ZXing's quiet zone, so the
        // code fills the whole bitmap.
        int size = 300;
        Bitmap bitmap = QRCode.from(url)
                .withHint(EncodeHintType.MARGIN, 0)
                .withSize(size, size)
                .bitmap();

        ivQrCode.setImageBitmap(bitmap);
    }
}
