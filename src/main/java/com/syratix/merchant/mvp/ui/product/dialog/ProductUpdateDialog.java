/*
 * Bottom dialog that edits a product's quantity and remark. initData reads the id, type and
 * quantity from the arguments and attaches a watcher that enables the plus and minus controls from
 * the typed count. It then shows the clamped quantity and the current date-time. Choosing a date
 * opens a time picker, and both write into a shared StringBuilder whose text appears in the date
 * field. OK copies remark and count into the update parameters for the presenter; on success the
 * dialog posts a refresh event, notifies the callback and closes.
 */
package com.syratix.merchant.mvp.ui.product.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;
import com.syratix.commonres.widget.toast.TipToast;
import com.syratix.merchant.R;
import app.base2.BaseDialogFragment;
import app.callback2.ResultCallback;
import app.common.AppMessages;
import app.common.DateUtils;
import app.common.PriceFormatter;
import app.contract.ProductDetailContract;
import app.di4.ProductUpdateComponent;
import dialog.TipDialog;
import com.syratix.merchant.mvp.model.entity.message.ProductEventMessage;
import com.syratix.merchant.mvp.model.entity.product.ProductUpdateParm;
import com.syratix.merchant.mvp.presenter.ProductPresenter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import org.jetbrains.annotations.NotNull;
import util.ToastUtils;
import app.di2.AppComponent;
import com.orhanobut.logger.Logger;

import java.util.Calendar;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;

/**
 * 修改对话框
 */
public class ProductUpdateDialog extends BaseDialogFragment<ProductPresenter>
        implements ProductDetailContract.View, View.OnClickListener,
        DatePickerDialog.OnDateSetListener,
        TimePickerDialog.OnTimeSetListener {

    @BindView(R.id.btn_count_subtract)
    public TextView btnCountSubtract;
    @BindView(R.id.btn_count_add)
    public TextView btnCountAdd;
    @BindView(R.id.group_count_subtract)
    public ViewGroup groupCountSubtract;
    @BindView(R.id.group_count_add)
    public ViewGroup groupCountAdd;
    @BindView(R.id.edt_count)
    public EditText edtCount;
    @BindView(R.id.tv_product_date)
    public TextView tvProductDate;
    @BindView(R.id.edt_product_remark)
    public EditText edtProductRemark;

    @Inject
    public TipDialog loadingDialog;

    public String productId;
    public String productType;
    public String productNum;
    /**
     * Built once in initData with the product id; submitUpdate fills in remark and count before
     * each request.
     */
    public ProductUpdateParm updateParm;

    /**
     * Holds the date part from onDateSet until onTimeSet appends the time; each date pick starts a
     * new builder.
     */
    public StringBuilder dateTimeBuilder = null;

    /**
     * productNum is passed as text. initData parses it, and setCountValue clamps it to 0..999.
     */
    public static ProductUpdateDialog newInstance(String productId, String productType,
                                                  String productNum) {
        Bundle arguments = new Bundle();
        arguments.putString("id", productId);
        arguments.putString("type", productType);
        // This key must match the one read in initData.
        arguments.putString("key1", productNum);
        ProductUpdateDialog fragment = new ProductUpdateDialog();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        this.productId = getArguments().getString("id");
        this.productType = getArguments().getString("type");
        this.productNum = getArguments().getString("key1");

        this.updateParm = new ProductUpdateParm();
        this.updateParm.setId(productId);

        // The watcher is attached before setCountValue so that the first setText also sets the
        // button states.
        this.bindCountWatcher();

        // Whatever parseInt returns is clamped, so 1200 would show as 999 and -3 as 0.
        this.setCountValue(PriceFormatter.parseInt(this.productNum));
        // Passing null makes updateDateText show the current time.
        this.updateDateText(null);
    }

    @Override
    public void showInfo(String info) {
        showMessage(info);
    }

    @Override
    public void showWarning(String warning) {
        TipToast.create(context, 3, warning).show();
    }

    @Override
    public void showSuccess(String message) {
        // Posted under the ProductRefresh tag with this product id, so subscribers on that tag can
        // reload the product.
        EventBus.getDefault().post(
                new ProductEventMessage(productId, 401),
                "ProductRefresh"
        );

        TipToast.create(context, 2, message).show();
        // Callback and dismiss run inside a try, so a failure there is only logged, after the
        // event and toast have already gone out.
        try {
            if (callback != null) {
                callback.onResult2(AppMessages.createCloseMessage());
            }
            dismissAllowingStateLoss();
        } catch (Exception e) {
            Logger.e(e.getMessage());
        }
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
    public void setupComponent(@NonNull AppComponent appComponent) {
        // The injector fills the @Inject loadingDialog used by showLoading and hideLoading.
        ProductUpdateComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_dialog_product_update, container, false);
    }

    @OnClick({R.id.group_count_subtract, R.id.group_count_add,
            R.id.layout_product_date,
            R.id.btn_ok, R.id.btn_cancel})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.group_count_subtract:
                // Steps start from the field's current text, so a typed 5 followed by minus gives
                // 4; at 0, minus computes -1 and setCountValue brings it back to 0.
                setCountValue(PriceFormatter.parseInt(this.edtCount.getText().toString()) - 1);
                break;
            case R.id.group_count_add:
                setCountValue(PriceFormatter.parseInt(this.edtCount.getText().toString()) + 1);
                break;
            case R.id.layout_product_date:
                this.showDatePicker();
                break;
            case R.id.btn_ok:
                this.submitUpdate();
                break;
            case R.id.btn_cancel:
                dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDialogHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setDialogWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setDialogGravity(Gravity.BOTTOM);
        setDialogCancelable(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the caller's callback so the destroyed fragment no longer holds it.
        this.callback = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * 设置数量，限制在0到999之间
     *
     * @param count 数量
     */
    public final void setCountValue(int count) {
        // Example: -1 becomes 0, 1000 becomes 999 and 12 stays 12; setText then triggers the
        // watcher, which updates the buttons.
        count = count < 0 ? 0 : count;
        count = count > 999 ? 999 : count;
        this.edtCount.setText(String.valueOf(count));
    }

    @Override
    public void onTimeSet(TimePickerDialog view, int hourOfDay, int minute, int second) {
        // Each part is padded to two digits, so 9, 5 and 0 give 09:05:00.
        String hourString = hourOfDay < 10 ? "0" + hourOfDay : "" + hourOfDay;
        String minuteString = minute < 10 ? "0" + minute : "" + minute;
        String secondString = second < 10 ? "0" + second : "" + second;
        // Appended after the date part from onDateSet, giving text of the form year-MM-dd
        // HH:mm:ss.
        this.dateTimeBuilder.append(" ")
                .append(hourString).append(":")
                .append(minuteString).append(":")
                .append(secondString);
        this.updateDateText(this.dateTimeBuilder.toString());
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int month, int day) {
        this.dateTimeBuilder = new StringBuilder();

        this.dateTimeBuilder.append(year).append("-");

        // The picker's month is zero-based, so month 0 becomes 1 and is padded to 01; the day is
        // padded the same way.
        int mouth = month + 1;
        if (mouth < 10) {
            this.dateTimeBuilder.append("0");
        }
        this.dateTimeBuilder.append(mouth).append("-");

        if (day < 10) {
            this.dateTimeBuilder.append("0");
        }
        this.dateTimeBuilder.append(day);
        // The time picker opens only after a date is chosen, so the builder already holds the date
        // when onTimeSet appends to it.
        this.showTimePicker();
    }

    public final void showDatePicker() {
        Calendar calendar = Calendar.getInstance();
        // The picker opens on today's date and reports back to this fragment through onDateSet.
        DatePickerDialog.newInstance(this, calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)).show(getFragmentManager(), TAG);
    }

    public final void showTimePicker() {
        Calendar calendar = Calendar.getInstance();
        // true selects 24-hour mode, matching the HH hours that onTimeSet writes.
        TimePickerDialog.newInstance(this, calendar.get(Calendar.HOUR_OF_DAY),
                calendar.get(Calendar.MINUTE), true).show(getFragmentManager(), TAG);
    }

    /**
     * 刷新加减按钮状态
     *
     * @param count 当前数量
     */
    public final void updateCountButtonState(int count) {
        // Minus is disabled at 0 and plus at 999, the same bounds setCountValue keeps; the group
        // views are toggled as well because they are the click targets.
        this.btnCountSubtract.setEnabled(count > 0);
        this.groupCountSubtract.setEnabled(count > 0);

        this.btnCountAdd.setEnabled(count < 999);
        this.groupCountAdd.setEnabled(count < 999);
    }

    public final void submitUpdate() {

        // Remark and count are read from the fields at submit time, and the count goes out as the
        // field's text.
        this.updateParm.setRemark(this.edtProductRemark.getText().toString());
        this.updateParm.setNum(this.edtCount.getText().toString());

        this.presenter.updateProduct(this.updateParm);
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public FragmentActivity getFragmentActivity() {
        return getActivity();
    }

    @Override
    public void showMessage(@NotNull @NonNull String message) {
        ToastUtils.show(context, message);
    }

    /**
     * 绑定数量的TextWatch
     */
    public final void bindCountWatcher() {
        this.edtCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every edit, including setText, so typed values also update the buttons;
                // typing 999, for example, disables plus.
                refreshCountButtonState(ProductUpdateDialog.this, PriceFormatter.parseInt(s.toString()));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    public static void refreshCountButtonState(ProductUpdateDialog fragment, int count) {
        fragment.updateCountButtonState(count);
    }

    /**
     * 更新日期文字
     *
     * @param dateTime 时间
     */
    public final void updateDateText(String dateTime) {
        // Null or empty text falls back to the current time, formatted by DateUtils.
        if (TextUtils.isEmpty(dateTime)) {
            dateTime = DateUtils.formatDateTime(Calendar.getInstance().getTimeInMillis());
        }
        this.tvProductDate.setText(dateTime);
    }

    /**
     * Optional; set through setCallback, called from showSuccess and cleared in onDestroy.
     */
    public ResultCallback callback;

    public ProductUpdateDialog setCallback(ResultCallback callback) {
        this.callback = callback;
        // Returning this lets the call chain directly after newInstance.
        return this;
    }
}
