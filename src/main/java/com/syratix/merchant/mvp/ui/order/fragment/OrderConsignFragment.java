/*
 * Collects the settlement details for one consigned order and submits them through the presenter.
 * newInstance stores the order id in the arguments, and initData turns that id into a one-element
 * id list on a fresh OrderConsignParm. The user then fills in the parameter from three pickers: a
 * staff list fragment returned through onFragmentResult, a dictionary dialog returned through
 * onResult2, and a date picker chained to a time picker. Each apply* method writes to orderParam
 * and mirrors the value into its TextView, and submitOrder sends the finished parameter. On
 * success the fragment is replaced by the success screen. If the sale-order permission is missing,
 * a dialog either leads to the VIP marketing screen or closes this fragment.
 */
package com.syratix.merchant.mvp.ui.order.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.contract.StoreOrderContract;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.OnKeyboardListener;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;
import com.syratix.commonres.widget.MyToolbar;
import com.syratix.commonres.widget.toast.TipToast;
import com.syratix.merchant.R;
import com.syratix.merchant.mvp.model.entity.common.KeyValueBean;
import com.syratix.merchant.mvp.model.entity.order.OrderConsignParm;
import com.syratix.merchant.mvp.model.entity.store.OptionPermission;
import com.syratix.merchant.mvp.model.entity.store.StoreUser;
import com.syratix.merchant.mvp.presenter.OrderPresenter;
import com.syratix.merchant.mvp.ui.product.dialog.DictChildListDialog;
import com.syratix.merchant.mvp.ui.store.fragment.StoreUserSimpleListFragment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.base2.BaseFragment2;
import app.callback2.ResultCallback;
import app.common.AppMessages;
import app.common.DateUtils;
import app.common.PriceFormatter;
import app.dialog.MyDialog;
import app.di4.OrderConsignFragmentComponent;
import app.factory.FragmentRouter;

import dialog.TipDialog;

import util.ToastUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

import app.di2.AppComponent;

public class OrderConsignFragment extends BaseFragment2<OrderPresenter> implements StoreOrderContract.View, View.OnClickListener, ResultCallback, OnKeyboardListener, DatePickerDialog.OnDateSetListener, TimePickerDialog.OnTimeSetListener {

    @BindView(R.id.edt_remark)
    public EditText edtRemark;
    @BindView(R.id.group_bottom)
    public FrameLayout groupBottom;
    @Inject
    public TipDialog           loadingDialog;
    @BindView(R.id.tv_create_user)
    public TextView            tvCreateUser;
    @BindView(R.id.tv_pay_type)
    public TextView            tvPayType;
    @BindView(R.id.tv_create_date)
    public TextView            tvSellDate;

    /**
     * Built in initData, so every apply* method and submitOrder must run after initData.
     */
    public OrderConsignParm orderParam;

    /**
     * Holds the date part between onDateSet and onTimeSet; onDateSet replaces it with a new
     * builder each time, and onTimeSet appends the time to it.
     */
    public StringBuilder dateBuilder = null;

    /**
     * Replaces this fragment with the VIP marketing screen, so back navigation does not return to
     * the blocked settlement form.
     */
    private void onVipPositiveClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        startWithPop(FragmentRouter.createVipMarketingFragment());
    }

    /**
     * Declining the upgrade closes this fragment, because the form cannot be used without the
     * permission.
     */
    private void onVipNegativeClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        pop();
    }

    /**
     * The order id travels in the "id" argument, which initData reads back under the same key.
     */
    public static OrderConsignFragment newInstance(String orderId) {
        Bundle args = new Bundle();
        args.putString("id", orderId);

        OrderConsignFragment fragment = new OrderConsignFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public final void initViews() {
    }

    /**
     * Only the first step of picking a settlement time; the chosen date comes back to onDateSet,
     * which then opens the time picker.
     */
    public final void showDatePicker() {
        Calendar now = Calendar.getInstance();

        DatePickerDialog picker = DatePickerDialog.newInstance(OrderConsignFragment.this,
                now.get(Calendar.YEAR),
                now.get(Calendar.MONTH),
                now.get(Calendar.DAY_OF_MONTH)
        );
        picker.show(getFragmentManager(), TAG);
    }

    /**
     * Opens in 24-hour mode at the current time, and the choice comes back to onTimeSet.
     */
    public final void showTimePicker() {
        Calendar now = Calendar.getInstance();
        TimePickerDialog picker = TimePickerDialog.newInstance(OrderConsignFragment.this,
                now.get(Calendar.HOUR_OF_DAY),
                now.get(Calendar.MINUTE),
                true
        );

        picker.show(getFragmentManager(), TAG);
    }

    /**
     * A null or empty time falls back to the current time formatted by DateUtils.formatDateTime;
     * initData uses this to set a default before the user picks anything.
     */
    public final void applySettleTime(String time) {
        if (TextUtils.isEmpty(time)) {
            Calendar now = Calendar.getInstance();
            long ltm = now.getTimeInMillis();
            time = DateUtils.formatDateTime(ltm);
        }

        orderParam.setSettleTime(time);

        tvSellDate.setText(orderParam.getSettleTime());
    }

    public final void applySettleType(String typeId, String typeName) {
        orderParam.setSettleType(typeId);
        orderParam.setSettleTypeName(typeName);

        tvPayType.setText(orderParam.getSettleTypeName());
    }

    public final void applyStaffUser(String userId, String userName) {
        orderParam.setStaffId(userId);
        orderParam.setStaffName(userName);

        tvCreateUser.setText(orderParam.getStaffName());
    }

    /**
     * Reads the remark only at submit time, so the EditText content is never copied on each
     * keystroke.
     */
    public final void submitOrder() {
        orderParam.setRemark(edtRemark.getText().toString());

        mPresenter.consignOrder(orderParam);
    }

    /**
     * Pads each part to two digits and appends " HH:mm:ss" to the date that onDateSet left in
     * dateBuilder. For example, hour 9, minute 7 and second 0 append " 09:07:00".
     */
    @Override
    public void onTimeSet(TimePickerDialog view, int hourOfDay, int minute, int second) {
        String hour = hourOfDay < 10 ? ("0" + hourOfDay) : String.valueOf(hourOfDay);
        String minu = minute < 10 ? ("0" + minute) : String.valueOf(minute);
        String sec = second < 10 ? ("0" + second) : String.valueOf(second);

        dateBuilder.append(" ")
                .append(hour)
                .append(":")
                .append(minu)
                .append(":")
                .append(sec);

        applySettleTime(dateBuilder.toString());
    }

    /**
     * The picker's month is zero-based, so one is added before padding. For example, month 2 and
     * day 5 become "03" and "05". The full date string is finished only after the user also picks
     * a time.
     */
    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        monthOfYear += 1;
        dateBuilder = new StringBuilder();
        dateBuilder.append(year).append("-");

        if (monthOfYear < 10)
            dateBuilder.append("0");
        dateBuilder.append(monthOfYear).append("-");
        if (dayOfMonth < 10) dateBuilder.append("0");
        dateBuilder.append(dayOfMonth);

        showTimePicker();
    }

    /**
     * Hides the keyboard when the fragment is no longer visible, so it does not stay open over the
     * next screen.
     */
    @Override
    public void onInvisible() {
        super.onInvisible();
        hideSoftInput();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Reads the "id" key written by newInstance.
        final String orderId = getArguments().getString("id");

        setToolbar(R.id.toolbar);
        ((MyToolbar) mToolbar).setLightMode();
        ((MyToolbar) mToolbar).setToolbarTitle("结款");


        // 订单参数
        orderParam = new OrderConsignParm();
        List<String> list = new ArrayList<>();
        list.add(orderId);
        // The settlement parameter takes a list of ids, so the single order is wrapped in a
        // one-element list.
        orderParam.setIds(list);

        initViews();

        // Gives the form a default settlement time of now.
        applySettleTime(null);

        // The result arrives in showPermissionState, which may block the form with the VIP dialog.
        mPresenter.loadSaleOrderPermission();
    }

    @OnClick({R.id.group_create_user, R.id.group_pay_type, R.id.group_create_date, R.id.btn_submit})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.group_create_user:
                // Request code 400 must match the check in onFragmentResult, which reads the
                // chosen staff user.
                startForResult(StoreUserSimpleListFragment.newInstance(), 400);
                break;
            case R.id.group_pay_type:
                // The dictionary type "sellement" is passed here, and onResult2 compares the
                // returned key against the same string.
                DictChildListDialog.newInstance("sellement")
                        .setCallback(this)
                        .show(getChildFragmentManager());
                break;
            case R.id.group_create_date:
                showDatePicker();
                break;
            case R.id.btn_submit:
                submitOrder();
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onBackPressed() {
        return super.onBackPressed();
    }

    /**
     * Dismisses a dialog that is still showing so it does not outlive the fragment, then drops the
     * reference.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        // 关闭对话框
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }

        this.loadingDialog = null;
    }


    @Override
    public void showPermissionState(OptionPermission optionPermission) {
        if (mContext == null) return;

        String optionMsg = optionPermission.getMsg();

        if (!PriceFormatter.isOne(optionPermission.getIsTrue())) {
            new MyDialog(mContext)
                    .setTitle(R.string.tip_dialog_vip_title)
                    .setMessage(optionMsg)
                    .setPositiveButton(R.string.tip_dialog_vip_btn_pos, (dialog, which) -> onVipPositiveClick(dialog, which))
                    .setNegativeButton(R.string.tip_dialog_vip_btn_neg, (dialog, which) -> onVipNegativeClick(dialog, which))
                    .show();
        }
    }

    @Override
    public void onResult2(Object ret) {
        if (ret instanceof Message) {
            Message msg = (Message) ret;

            if (msg.what == 10) {
                KeyValueBean clickItem = AppMessages.getKeyValue(msg);
                if (clickItem != null) {
                    final String dialogType = clickItem.getKey();
                    if (TextUtils.equals("sellement", dialogType)) {
                        applySettleType(clickItem.getValue(), clickItem.getLabel());
                    }
                }
            }
        }
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_order_consign, parent, false);
    }

    @Override
    public void setupComponent(@NonNull AppComponent appComponent) {
        OrderConsignFragmentComponent.builder()
                .appComponent(appComponent)
                .view(OrderConsignFragment.this)
                .build()
                .inject(OrderConsignFragment.this);
    }

    @Override
    public void setData(@Nullable Object bundle) {
    }

    @Override
    public Context getContext() {
        return this.mContext;
    }

    @Override
    public void showWarning(String msg) {
        TipToast.create(mContext, 3, msg)
                .show();
    }

    @Override
    public void hideLoading() {
        loadingDialog.dismiss();
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();

        ImmersionBar.with(this)
                .keyboardEnable(true)
                .setOnKeyboardListener(this)
                .init();
    }

    @Override
    public FragmentActivity getFragmentActivity() {
        return mActivity;
    }

    @Override
    public void onStart2() {
        super.onStart2();
    }

    /**
     * Accepts only a RESULT_OK reply to request 400, and ignores users without an id.
     */
    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);

        if (requestCode == 400 && resultCode == Activity.RESULT_OK) {
            StoreUser selectItem = StoreUserSimpleListFragment.getStoreUser(data);
            if (selectItem != null && !TextUtils.isEmpty(selectItem.getId())) {
                applyStaffUser(selectItem.getId(), selectItem.getNickname());
            }
        }
    }

    @Override
    public void showSuccess(String msg) {
        TipToast.create(mContext, 2, msg)
                .show();

        startWithPop(OrderConsignSuccessFragment.newInstance());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Driven by the ImmersionBar listener registered in initImmersionBar, this hides the bottom
     * bar while the soft keyboard is up so it does not sit above the keyboard.
     */
    @Override
    public void onKeyboardChange(boolean isPopup, int keyboardHeight) {
        int visibility = isPopup ? View.GONE : View.VISIBLE;
        groupBottom.setVisibility(visibility);
    }

    @Override
    public void showLoading() {
        loadingDialog.show();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.show(getContext(), message);
    }
}
