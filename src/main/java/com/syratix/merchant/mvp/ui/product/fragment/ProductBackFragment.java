/*
 * A product return form: it loads one product by id through the presenter, shows its details, and
 * collects a count, a return time and a reason into a ProductBackParm, which submit hands to
 * refundProduct. initData creates backParm and sets its id, so it must run before any handler that
 * writes to it. showProduct caps the count at the product's stock and fills in the current time.
 * The date picker opens the time picker, and both write into dateTimeText; the reason comes back
 * through onResult2 from the dictionary dialog. On success the form shows a toast, sets an OK
 * result and pops itself.
 */
package com.syratix.merchant.mvp.ui.product.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.http.imageloader.ImageLoader;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.OnKeyboardListener;
import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;
import com.syratix.commonres.widget.MyToolbar;
import com.syratix.commonres.widget.toast.TipToast;
import com.syratix.merchant.R;
import com.syratix.merchant.mvp.model.entity.common.KeyValueBean;
import com.syratix.merchant.mvp.model.entity.product.ProductBackParm;
import com.syratix.merchant.mvp.model.entity.product.SimpleProduct;
import com.syratix.merchant.mvp.presenter.ProductPresenter;
import com.syratix.merchant.mvp.ui.product.dialog.DictChildListDialog;

import java.util.Calendar;

import javax.inject.Inject;

import app.base2.BaseFragment2;
import app.callback2.ResultCallback;
import app.common.AppMessages;
import app.common.DateUtils;
import app.common.ImageLoaderUtils;
import app.common.PermissionDialogHelper;
import app.common.PriceFormatter;
import app.di4.ProductBackComponentImpl;
import app.contract.ProductDetailContract;
import app.di2.AppComponent;
import dialog.TipDialog;
import util.ToastUtils;

/**
 * 退回来源方
 */
@Route(path = "/product/back")
public class ProductBackFragment extends BaseFragment2<ProductPresenter> implements ProductDetailContract.View, View.OnClickListener, OnKeyboardListener,
        ResultCallback, DatePickerDialog.OnDateSetListener, TimePickerDialog.OnTimeSetListener {

    @BindView(R.id.iv_product_pic)
    public ImageView ivProductPic;
    @BindView(R.id.tv_product_summary)
    public TextView tvProductSummary;
    @BindView(R.id.tv_product_no)
    public TextView tvProductNo;
    @BindView(R.id.tv_product_cost_price)
    public TextView tvProductCostPrice;
    @BindView(R.id.tv_price)
    public TextView tvPrice;
    @BindView(R.id.edt_count)
    public EditText edtCount;
    @BindView(R.id.tv_source_type)
    public TextView tvSourceType;
    @BindView(R.id.tv_source_user)
    public TextView tvSourceUser;
    @BindView(R.id.tv_back_time)
    public TextView tvBackTime;
    @BindView(R.id.tv_back_reason)
    public TextView tvBackReason;
    @BindView(R.id.edt_remark)
    public EditText edtRemark;
    @BindView(R.id.btn_count_subtract)
    public TextView btnCountSubtract;
    @BindView(R.id.btn_count_add)
    public TextView btnCountAdd;
    @BindView(R.id.group_count_subtract)
    public ViewGroup groupCountSubtract;
    @BindView(R.id.group_count_add)
    public ViewGroup groupCountAdd;
    @BindView(R.id.group_bottom)
    public View groupBottom;
    @BindView(R.id.empty_view)
    public QMUIEmptyView emptyView;


    @Inject
    public RxPermissions rxPermissions;
    @Inject
    public ImageLoader imageLoader;
    @Inject
    public TipDialog loadingDialog;

    /**
     * Read from the "id" argument in initData; it is used for both the first load and the
     * empty-view retry.
     */
    public String productId;
    /**
     * Stays null until initData runs; setBackTime, setBackReason and submit all write into it.
     */
    public ProductBackParm backParm = null;
    /**
     * Built by onDateSet and extended by onTimeSet, so a time can only be appended after a date
     * has been picked.
     */
    public StringBuilder dateTimeText = null;
    /**
     * Upper bound for the count; it starts at 999 and is replaced by the product's stock in
     * showProduct.
     */
    public int maxCount = 999;

    /**
     * Stores the id under "id", the key initData reads back.
     */
    public static ProductBackFragment newInstance(String id) {
        Bundle args = new Bundle();
        args.putString("id", id);
        ProductBackFragment fragment = new ProductBackFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Opens the date picker on today's date; the chosen date arrives in onDateSet.
     */
    public final void showDatePicker() {
        Calendar calendar = Calendar.getInstance();
        DatePickerDialog dialog = DatePickerDialog.newInstance(this, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        dialog.show(getFragmentManager(), TAG);
    }

    /**
     * The last argument true puts the picker in 24-hour mode, so hourOfDay in onTimeSet runs 0 to
     * 23.
     */
    public final void showTimePicker() {
        Calendar calendar = Calendar.getInstance();
        TimePickerDialog dialog = TimePickerDialog.newInstance(this, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true);
        dialog.show(getFragmentManager(), TAG);
    }

    /**
     * A null or empty time falls back to the current time formatted by DateUtils.formatDateTime.
     * The same string goes both to the parameter and to the label.
     */
    public final void setBackTime(String time) {
        if (TextUtils.isEmpty(time)) {
            time = DateUtils.formatDateTime(Calendar.getInstance().getTimeInMillis());
        }
        backParm.setCreateTime(time);
        tvBackTime.setText(time);
    }

    /**
     * Clamps to at least 1 first and then to at most maxCount. So with maxCount 0, a request of 0
     * becomes 1 and then 0, and the box shows 0.
     */
    public final void setCount(int count) {
        if (count <= 0) {
            count = 1;
        }
        if (count > maxCount) {
            count = maxCount;
        }
        edtCount.setText(String.valueOf(count));
    }

    public final void setBackReason(String id, String reason) {
        backParm.setReason(id);
        tvBackReason.setText(reason);
    }

    /**
     * Any edit to the count box, typed or set by setCount, refreshes the enabled state of the plus
     * and minus controls.
     */
    public final void addCountWatcher() {
        edtCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int num = PriceFormatter.parseInt(s.toString());
                updateCountButtons(num);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Minus stays enabled at 1, but pressing it there calls setCount(0), which clamps back to 1.
     */
    public final void updateCountButtons(int count) {
        btnCountSubtract.setEnabled(count > 0);
        groupCountSubtract.setEnabled(count > 0);
        btnCountAdd.setEnabled(count < maxCount);
        groupCountAdd.setEnabled(count < maxCount);
    }

    /**
     * Only the count is read from the screen here; time, reason and id were already stored in
     * backParm by earlier steps.
     */
    public final void submit() {
        backParm.setNum(edtCount.getText().toString());
        mPresenter.refundProduct(backParm);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_product_back, container, false);
    }

    @Override
    public void setupComponent(@NonNull AppComponent appComponent) {
        ProductBackComponentImpl
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called after super.onCreate so the base class has been set up first.
        setGestureEnabled(false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        productId = getArguments().getString("id");
        // setToolbar must come before the casts below because they use the mToolbar it assigns.
        setToolbar(R.id.toolbar);
        ((MyToolbar) mToolbar).setLightMode();
        ((MyToolbar) mToolbar).setToolbarTitle("退回来源方");

        backParm = new ProductBackParm();
        backParm.setId(productId);

        // The watcher is attached before the product loads, so the setCount in showProduct already
        // updates the buttons.
        addCountWatcher();
        mPresenter.loadProductById(productId);
    }

    @Override
    public void onStart2() {
        super.onStart2();
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        // Registers this fragment as the keyboard listener, which is what drives onKeyboardChange.
        ImmersionBar.with(this).keyboardEnable(true).setOnKeyboardListener(this).init();
    }

    @Override
    public void onInvisible() {
        super.onInvisible();
        hideSoftInput();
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
    public void showWarning(String message) {
        TipToast.create(mContext, 3, message).show();
    }

    @Override
    public void showInfo(String message) {
        // Ignores the message and shows a load-failure state; passing this as the listener sends
        // the retry button's click to onClick.
        emptyView.show(false, getResources().getString(R.string.empty_view_load_fail), null,
                getResources().getString(R.string.empty_view_retry), this);
    }

    @Override
    public void showErrorCode(int errorCode) {
    }

    @Override
    public void showSuccess(String message) {
        TipToast.create(mContext, 2, message).show();
        // The caller receives RESULT_OK with an empty bundle before the fragment is popped.
        setFragmentResult(Activity.RESULT_OK, new Bundle());
        pop();
    }

    @Override
    public Context getContext() {
        return mContext;
    }

    @Override
    public FragmentActivity getFragmentActivity() {
        return mActivity;
    }

    /**
     * Cost price is shown twice, once through formatYuan and once through formatTrimmed. The stock
     * number becomes maxCount, and the count starts at that full amount.
     */
    @Override
    public void showProduct(SimpleProduct product) {
        tvProductSummary.setText(product.getName());
        tvProductNo.setText(product.getId());
        tvProductCostPrice.setText(PriceFormatter.formatYuan(product.getCostPrice()));
        tvPrice.setText(PriceFormatter.formatTrimmed(product.getCostPrice()));
        tvSourceType.setText(product.getFromName());
        tvSourceUser.setText(product.getCustomerName());
        ImageLoaderUtils.loadPlaceholderImage(mContext, imageLoader, ivProductPic, product.getCover());
        maxCount = PriceFormatter.parseInt(product.getNum());
        setCount(maxCount);
        // Passing null stamps the current time as the default return time.
        setBackTime(null);
    }

    @Override
    public void onDataLoaded() {
        emptyView.hide();
    }

    @Override
    public void onPageReset() {
        emptyView.show(true);
    }

    /**
     * The picker's month is zero-based, so 1 is added. For example, month 2 becomes 3, and it and
     * day 5 are zero-padded to 03 and 05, giving year-03-05.
     */
    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        dateTimeText = new StringBuilder();
        monthOfYear = monthOfYear + 1;
        dateTimeText.append(year).append("-");
        if (monthOfYear < 10) {
            dateTimeText.append("0");
        }
        dateTimeText.append(monthOfYear).append("-");
        if (dayOfMonth < 10) {
            dateTimeText.append("0");
        }
        dateTimeText.append(dayOfMonth);

        // Chaining the time picker here means onTimeSet always finds a started dateTimeText when
        // reached this way.
        showTimePicker();
    }

    @Override
    public void onTimeSet(TimePickerDialog view, int hourOfDay, int minute, int second) {

        // Each part is padded to two digits. For example, 9, 5 and 0 append " 09:05:00" after the
        // date.
        String hourTxt = hourOfDay < 10 ? "0" + hourOfDay : String.valueOf(hourOfDay);
        String minuteTxt = minute < 10 ? "0" + minute : String.valueOf(minute);
        String secordTxt = second < 10 ? "0" + second : String.valueOf(second);
        dateTimeText.append(" ").append(hourTxt).append(":").append(minuteTxt).append(":").append(secordTxt);

        setBackTime(dateTimeText.toString());
    }

    /**
     * empty_view_button is not in this list; its clicks arrive because showInfo registers this
     * fragment as the empty view's listener.
     */
    @Override
    @OnClick({R.id.group_back_time, R.id.group_back_reason, R.id.group_count_subtract, R.id.group_count_add,
            R.id.btn_submit})
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_submit) {
            submit();
        } else if (id == R.id.group_count_subtract) {
            // The text is parsed, changed by one and sent through setCount, so the result stays
            // within 1..maxCount.
            setCount(PriceFormatter.parseInt(edtCount.getText().toString()) - 1);
        } else if (id == R.id.group_count_add) {
            setCount(PriceFormatter.parseInt(edtCount.getText().toString()) + 1);
        } else if (id == R.id.group_back_time) {
            showDatePicker();
        } else if (id == R.id.group_back_reason) {
            // "back" selects the dictionary list, and the same key is checked in onResult2 so that
            // only this list's choice sets the reason.
            DictChildListDialog.newInstance("back").setCallback(this).show(getChildFragmentManager());
        } else if (id == R.id.empty_view_button) {
            mPresenter.loadProductById(productId);
        }
    }

    /**
     * Acts only on a Message whose what is 10 and whose key-value key is "back". The value is
     * stored as the reason id and the label is shown.
     */
    @Override
    public void onResult2(Object object) {
        if (object instanceof Message) {
            Message m = (Message) object;
            if (m.what == 10) {
                KeyValueBean kv = AppMessages.getKeyValue(m);
                if (kv != null && "back".equals(kv.getKey())) {
                    setBackReason(kv.getValue(), kv.getLabel());
                }
            }
        }
    }

    /*软键盘监听*/
    @Override
    public void onKeyboardChange(boolean isPopup, int keyboardHeight) {
        // Hides the bottom bar while the keyboard is up, so it does not sit above the keyboard.
        groupBottom.setVisibility(isPopup ? View.GONE : View.VISIBLE);
    }

    @Override
    public void setData(@Nullable Object result) {
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.show(getContext(), message);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Clears the injected references, dismissing the loading dialog first if it is still showing.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.rxPermissions = null;
        this.imageLoader = null;
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        loadingDialog = null;
    }

    /*申请权限回调*/
    @Override
    public RxPermissions getRxPermissions() {
        return rxPermissions;
    }

    /*权限申请失败回调*/
    @Override
    public void checkPermissions() {
        showMessage(getString(R.string.toast_request_permissions_failure));
    }

    /**
     * Responds by showing the permission settings dialog from PermissionDialogHelper.
     */
    @Override
    public void onLoadStart() {
        PermissionDialogHelper.getInstance().showSettingsDialog(mContext);
    }
}
