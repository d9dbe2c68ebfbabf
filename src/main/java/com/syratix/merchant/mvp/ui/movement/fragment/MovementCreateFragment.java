/*
 * Second step of creating a stock movement: it receives a MovementCreateParm from the product
 * step, shows its counts and warehouse, and lets the user pick a creation time and a warehouse and
 * type a remark before submitting. Date and time come from two chained dialogs: onDateSet starts
 * the text in dateTimeBuilder and opens the time picker, and onTimeSet appends the time and writes
 * it into the parameter object. The warehouse comes from a list fragment started for result under
 * request code 420. Submit copies the remark in and hands the parameter to the presenter, and
 * showMovement later closes this screen and, if it can, the previous one.
 */
package com.syratix.merchant.mvp.ui.movement.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import app.base2.BaseFragment2;
import app.common.DateUtils;
import app.contract.ProductMovementContract;

import butterknife.BindView;
import butterknife.OnClick;

import host.BackHandleFragment;
import navigation.NavigationTarget;

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;
import com.syratix.commonres.widget.MyToolbar;
import com.syratix.commonres.widget.toast.TipToast;
import com.syratix.merchant.R;
import com.syratix.merchant.mvp.model.entity.product.MovementCreateParm;
import com.syratix.merchant.mvp.model.entity.product.ProductMovement;
import com.syratix.merchant.mvp.model.entity.store.StoreWarehouse;
import com.syratix.merchant.mvp.presenter.MovementPresenter;
import com.syratix.merchant.mvp.ui.store.fragment.StoreWarehouseListFragment;

import app.di4.MovementCreateComponentImpl;

import dialog.TipDialog;

import util.ToastUtils;

import java.util.Calendar;

import javax.inject.Inject;

import app.di2.AppComponent;

public class MovementCreateFragment extends BaseFragment2<MovementPresenter>
    implements ProductMovementContract.View, View.OnClickListener, DatePickerDialog.OnDateSetListener,
    TimePickerDialog.OnTimeSetListener {
  /**
   * Read from the arguments in initData; every update method here writes into it and submit passes
   * it to the presenter, so initData must run before anything else touches it.
   */
  public MovementCreateParm createParm;

  @BindView(R.id.tv_create_date) public TextView tvCreateDate;
  @BindView(R.id.tv_warehouse) public TextView tvWarehouse;

  @BindView(R.id.edt_remark) public EditText edtRemark;

  @BindView(R.id.tv_count) public TextView tvCount;
  @BindView(R.id.tv_count_sum) public TextView tvCountSum;

  @Inject public TipDialog loadingDialog;

  /**
   * Holds the date part between onDateSet and onTimeSet; it is null until a date is picked, and
   * each new date replaces it.
   */
  public StringBuilder dateTimeBuilder = null;

  public static MovementCreateFragment newInstance(MovementCreateParm parm) {
    Bundle bundle = new Bundle();
    // Stored under the key that initData reads back, so the parameter must be Serializable.
    bundle.putSerializable("object", parm);
    MovementCreateFragment fragment = new MovementCreateFragment();
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override public void setupComponent(@NonNull AppComponent appComponent) {
    MovementCreateComponentImpl.builder()
        .appComponent(appComponent)
        .view(this)
        .build()
        .inject(this);
  }

  @Override
  public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_movement_create, container, false);
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    // Assumes the fragment was made by newInstance; without arguments this line throws.
    createParm = (MovementCreateParm) getArguments().getSerializable("object");

    // setup toolbar
    setToolbar(R.id.toolbar);
    ((MyToolbar) mToolbar).setLightMode();
    ((MyToolbar) mToolbar).setToolbarTitle("步骤二：填写入库信息");

    fillForm();
  }

  /* ************************************ bind data ************************************ **/
  public final void fillForm() {
    // Passing null makes updateCreateTime use the current time, so the form always starts with a
    // creation time.
    updateCreateTime(null);
    // The warehouse carried over from step one is shown only when an id was set; otherwise the
    // label stays as laid out until one is picked.
    if (!TextUtils.isEmpty(createParm.getRepertoryId())) {
      updateWarehouse(createParm.getRepertoryId(), createParm.getRepertoryName());
    }
    tvCount.setText(String.valueOf(createParm.getCount()));
    tvCountSum.setText(String.valueOf(createParm.getSumCount()));
  }

  @Override public void setData(@Nullable Object o) {

  }

  @Override public void showMovement(ProductMovement movement) {
    showSuccess(null);

    // After creation this screen closes and, when the previous fragment is a BackHandleFragment,
    // that one is popped as well, so the user lands before the product step.
    NavigationTarget fragment = getPreviousFragment();
    if (fragment != null && fragment instanceof BackHandleFragment) {
      ((BackHandleFragment) fragment).pop();
    }
    pop();
  }

  @Override
  public boolean onBackPressed() {
    return super.onBackPressed();
  }

  @Override
  public void showSuccess(String s) {
    TipToast.create(mContext, 2, s).show();
  }

  @Override
  public void showWarning(String s) {
    TipToast.create(mContext, 3, s).show();
  }

  @Override
  public FragmentActivity getFragmentActivity() {
    return mActivity;
  }

  @Override
  public Context getContext() {
    return mContext;
  }

  @Override public void showMessage(@NonNull String s) {
    ToastUtils.show(getContext(), s);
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
  public void onDestroy() {
    super.onDestroy();
    // Only a showing dialog is dismissed; the injected reference is then dropped.
    if (loadingDialog != null && loadingDialog.isShowing()) {
      loadingDialog.dismiss();
    }
    loadingDialog = null;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
  }

  /* ************************************ choose date time ************************************ **/
  public final void showDatePicker() {
    Calendar calendar = Calendar.getInstance();
    DatePickerDialog dpd = DatePickerDialog.newInstance(this,
        calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
    dpd.show(getFragmentManager(), TAG);
  }

  @Override
  public void onDateSet(DatePickerDialog view, int year, int month, int day) {
    dateTimeBuilder = new StringBuilder();
    // The picker reports months from 0, so month 2 and day 5 are written as -03-05 after the year.
    month++; // 1-based
    dateTimeBuilder.append(year).append("-");
    if (month<10) {
      // month < 10 时需补0
      dateTimeBuilder.append("0");
    }
    dateTimeBuilder.append(month).append("-");
    if (day<10) {
      // day < 10 时需补0
      dateTimeBuilder.append("0");
    }
    dateTimeBuilder.append(day);

    // The time picker opens only after a date was set, so onTimeSet always appends to an existing
    // builder.
    showTimePicker();
  }

  public final void showTimePicker() {
    Calendar calendar = Calendar.getInstance();
    TimePickerDialog dpd = TimePickerDialog.newInstance(this,
        calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true);
    dpd.show(getFragmentManager(), TAG);
  }

  @Override
  public void onTimeSet(TimePickerDialog view, int hourOfDay, int minute, int second) {
    // 补0操作
    String hourStr = (hourOfDay<10) ? "0" + hourOfDay : String.valueOf(hourOfDay);
    String minuteStr = (minute<10) ? "0" + minute : String.valueOf(minute);
    String secondStr = (second<10) ? "0" + second : String.valueOf(second);
    // Each part is zero-padded to two digits: hour 9, minute 5, second 0 append " 09:05:00",
    // giving text in yyyy-MM-dd HH:mm:ss form.
    dateTimeBuilder.append(" ").append(hourStr).append(":")
        .append(minuteStr).append(":").append(secondStr);
    updateCreateTime(dateTimeBuilder.toString());
  }

  /* ************************************ event handle ************************************ **/

  @Override
  @OnClick({R.id.group_create_date, R.id.group_warehouse, R.id.btn_submit})
  public void onClick(View v) {
    switch (v.getId()) {

      case R.id.group_create_date:
        showDatePicker();
        break;

      case R.id.group_warehouse:
        // 420 must match the case in onFragmentResult.
        startForResult(StoreWarehouseListFragment.newInstance(true), 420);
        break;

      case R.id.btn_submit:
        submit();
        break;
    }

  }

  @Override
  public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
    super.onFragmentResult(requestCode, resultCode, data);
    switch (requestCode) {

      // warehouse chosen
      case 420:
        if (resultCode == Activity.RESULT_OK) {
          StoreWarehouse warehouse = StoreWarehouseListFragment.extractWarehouse(data);
          // A result without a warehouse or with an empty id leaves the current warehouse
          // unchanged.
          if (warehouse != null && !TextUtils.isEmpty(warehouse.getId())) {
            updateWarehouse(warehouse.getId(), warehouse.getName());
          }
        }
        break;

      default:
        break;
    }
  }

  /* ************************************ events ************************************ **/
  public final void updateCreateTime(String date) {
    // A null or empty date falls back to the current time formatted by DateUtils; the value is
    // stored in the parameter first and the label is read back from it.
    if (TextUtils.isEmpty(date)) {
      date = DateUtils.formatDateTime(Calendar.getInstance().getTimeInMillis());
    }
    createParm.setCreateTime(date);
    tvCreateDate.setText(createParm.getCreateTime());
  }

  public final void updateWarehouse(String warehouseId, String warehouseName) {
    createParm.setRepertoryId(warehouseId);
    createParm.setRepertoryName(warehouseName);
    tvWarehouse.setText(createParm.getRepertoryName());
  }

  public final void submit() {
    String remark = edtRemark.getText().toString();
    // The remark is copied as typed, even when empty, and no other field is checked here before
    // the presenter call.
    createParm.setRemark(remark);

    mPresenter.createMovement(createParm);
  }
}
