/*
 * Creates or edits one store customer. The optional id argument sets the mode: an empty id means
 * create, anything else means update. initData asks the presenter for the customer detail and the
 * current store user, and in create mode also for an option permission; the view callbacks then
 * fill the form. Source tags in a flex list can be selected, added, or removed through
 * confirmation dialogs that call the presenter, and the later callbacks update the adapter. The
 * shared customer object collects the form, staff and source choices, is sent on save, and a
 * successful save or delete returns a result and pops the fragment.
 */
package com.syratix.merchant.mvp.ui.store.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.base2.BaseFragment2;
import app.di4.StoreCustomerDetailComponent;
import app.contract.CustomerContract;
import app.di2.AppComponent;
import app.dialog.MyDialog;
import app.dialog.TipsDialog;
import app.common.PriceFormatter;
import dialog.TipDialog;
import app.factory.FragmentRouter;
import util.ToastUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.OnKeyboardListener;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.syratix.commonres.widget.MyToolbar;
import com.syratix.commonres.widget.toast.TipToast;
import com.syratix.merchant.R;
import com.syratix.merchant.app.adapter.SupportQuickAdapter;
import com.syratix.merchant.mvp.model.entity.store.OptionPermission;
import com.syratix.merchant.mvp.model.entity.store.StoreCustomer;
import com.syratix.merchant.mvp.model.entity.store.StoreCustomerSource;
import com.syratix.merchant.mvp.model.entity.store.StoreUser;
import com.syratix.merchant.mvp.presenter.StoreCustomerPresenter;

import java.io.Serializable;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * One instance serves as the contract view and also as the listener for keyboard changes, button
 * clicks and source-tag item clicks.
 */
public class StoreCustomerDetailFragment extends BaseFragment2<StoreCustomerPresenter> implements CustomerContract.CustomerView,
    OnKeyboardListener, View.OnClickListener, BaseQuickAdapter.OnItemClickListener {

  /**
   * Shown and hidden by showLoading and hideLoading, dismissed if still showing in onDestroy, then
   * dropped.
   */
  @Inject
  public TipDialog loadingDialog;
  //客户标签
  @BindView(R.id.rv_source)
  public RecyclerView rvSource;
  /**
   * The layout manager and adapter are injected under the "Source" qualifier and set to null in
   * onDestroy, which is why the tag methods check the adapter for null before touching it.
   */
  @Inject
  @Named("Source")
  public FlexboxLayoutManager sourceLayoutManager;
  @Inject
  @Named("Source")
  public SupportQuickAdapter sourceAdapter;
  @BindView(R.id.btn_toolbar_save)
  public View btnToolbarSave;
  @BindView(R.id.btn_source_delete)
  public TextView btnSourceDelete;//删除模式
  @BindView(R.id.btn_source_delete_finish)
  public TextView btnSourceDeleteFinish;//删除完成
  @BindView(R.id.btn_source_create)
  public TextView btnSourceCreate;
  //客户信息
  @BindView(R.id.edt_customer_name)
  public EditText edtCustomerName;//姓名
  @BindView(R.id.edt_customer_code)
  public EditText edtCustomerCode;//编号
  @BindView(R.id.group_sex)
  public RadioGroup groupSex;
  @BindView(R.id.tv_create_user)
  public TextView tvCreateUser;//归属员工
  @BindView(R.id.group_status)
  public RadioGroup groupStatus;//客户状态
  @BindView(R.id.group_type)
  public RadioGroup groupType;//会员类型
  @BindView(R.id.edt_customer_number)
  public EditText edtCustomerNumber;//卡号
  @BindView(R.id.edt_customer_phone)
  public EditText edtCustomerPhone;
  @BindView(R.id.edt_customer_wechat)
  public EditText edtCustomerWechat;
  @BindView(R.id.edt_customer_payment)
  public EditText edtCustomerPayment;
  @BindView(R.id.edt_customer_address)
  public EditText edtCustomerAddress;
  @BindView(R.id.etd_remark)
  public EditText etdRemark;
  @BindView(R.id.btn_delete)
  public View btnDelete;
  @BindView(R.id.group_bottom)
  public View groupBottom;
  /**
   * Working object sent on save. initData creates an empty one so staff and source choices have
   * somewhere to go before showCustomer replaces it with the loaded record.
   */
  public StoreCustomer customer;
  /**
   * Stays false until showStoreUser reports an admin, so until then adding or deleting tags only
   * shows the permission tip.
   */
  public boolean isAdmin;
  /**
   * Null or empty means create mode; it drives the title, visible buttons, keyboard handling and
   * the permission request.
   */
  public String customerId;

  /**
   * Passing null opens the screen in create mode.
   */
  public static StoreCustomerDetailFragment newInstance() {
    return newInstance(null);
  }

  /**
   * The "id" key written here is the one initData reads back.
   */
  public static StoreCustomerDetailFragment newInstance(String id) {
    Bundle args = new Bundle();
    args.putString("id", id);
    StoreCustomerDetailFragment fragment = new StoreCustomerDetailFragment();
    fragment.setArguments(args);
    return fragment;
  }

  public final void showAddSourceDialog() {
    final QMUIDialog.EditTextDialogBuilder builder = new QMUIDialog.EditTextDialogBuilder(mContext);
    builder.setTitle("添加自定义渠道")
        .addAction(R.string.text_cancel, (dialog, i) -> dialog.dismiss())
        .addAction(R.string.text_ok, (dialog, i) -> addCustomSource(builder, dialog, i)).create().show();
  }

  /**
   * An empty entry leaves the dialog open and sends nothing. A non-empty one dismisses it, and the
   * new tag is appended later through showCustomerSource.
   */
  private void addCustomSource(QMUIDialog.EditTextDialogBuilder builder, QMUIDialog dialog, int i) {
    final EditText editText = builder.getEditText();
    String customSource = editText.getText().toString();
    if (!TextUtils.isEmpty(customSource)) {
      dialog.dismiss();
      mPresenter.addCustomerSource(customSource);//添加自定义渠道
    }
  }

  /**
   * 显示删除对话框
   */
  public final void showDeleteSourceDialog(final String id) {
    new MyDialog(getContext())
        .setTitle(R.string.tip_text_important)
        .setMessage(R.string.tip_text_dialog_delete)
        .setPositiveButton(R.string.text_ok, (dialog, which) -> deleteSource(id, dialog, which))
        .setNegativeButton(R.string.text_cancel, (d, w) -> d.dismiss())
        .show();
  }

  /**
   * The list is not changed here; the tag leaves the adapter only when onSourceRemoved reports the
   * id.
   */
  private void deleteSource(String id, DialogInterface dialog, int which) {
    dialog.dismiss();
    mPresenter.deleteCustomerSource(id);
  }

  /**
   * 删除模式
   *
   * @param isDelete 是否删除模式
   */
  public final void setSourceDeleteMode(boolean isDelete) {
    // Without an adapter or its data there is nothing to flag, so the buttons are left as they are
    // too.
    if (sourceAdapter == null || sourceAdapter.getData() == null) return;
    //显示状态
    btnSourceDelete.setVisibility(isDelete ? View.GONE : View.VISIBLE);
    btnSourceDeleteFinish.setVisibility(isDelete ? View.VISIBLE : View.GONE);
    btnSourceCreate.setEnabled(!isDelete);
    //遍历标签
    List<StoreCustomerSource> data = sourceAdapter.getData();
    for (StoreCustomerSource sourceCustomer : data) {
      // onItemClick reads this flag: 1 makes a tap ask to delete the tag instead of selecting it.
      sourceCustomer.setIsDelete_Android(isDelete ? 1 : 0);
    }
    sourceAdapter.notifyDataSetChanged();
  }

  /**
   * 显示删除客户对话框
   */
  public final void showDeleteCustomerDialog(final String id) {
    new MyDialog(getContext())
        .setTitle(R.string.tip_text_important)
        .setMessage(R.string.tip_text_store_customer_remove)
        .setPositiveButton(R.string.text_next, (dialog, which) -> deleteCustomer(id, dialog, which))
        .setNegativeButton(R.string.text_cancel, (d, w) -> d.dismiss())
        .show();
  }

  /**
   * The id passed in is the customerId field; success comes back through onCustomerRemoved, which
   * closes the screen.
   */
  private void deleteCustomer(String id, DialogInterface dialog, int which) {
    dialog.dismiss();
    mPresenter.deleteCustomerGroup(id);
  }

  /**
   * 显示权限提示
   */
  public final void showPermissionTip() {
    new TipsDialog(getContext())
        .setTitle(R.string.tip_text_hint)
        .setMessage(R.string.tip_text_store_user_permission)
        .setPositiveButton(R.string.text_know, (dialog, which) -> dialog.dismiss())
        .show();
  }

  @Override
  public void setupComponent(@NonNull AppComponent appComponent) {
    // Fills the injected fields (adapter, layout manager, loading dialog) that initViews and the
    // loading methods rely on.
    StoreCustomerDetailComponent.builder()
        .appComponent(appComponent).view(this).build().inject(this);
  }

  @Override
  public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_store_customer_detail, container, false);
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    // Relies on arguments set by newInstance; a null id puts the screen in create mode.
    customerId = getArguments().getString("id");
    customer = new StoreCustomer();
    //工具栏
    setToolbar(R.id.toolbar);
    ((MyToolbar) mToolbar).setLightMode();
    // Example: newInstance() gives a null id, so the title is the create title; newInstance("12")
    // gives the update title.
    String title = TextUtils.isEmpty(customerId) ? "创建客户" : "更新客户";
    ((MyToolbar) mToolbar).setToolbarTitle(title);
    //初始化
    initViews();
    // Starts out of delete mode, which also hides the finish button and enables the create button.
    setSourceDeleteMode(false);
    //请求数据
    mPresenter.loadCustomerDetail(customerId);
    mPresenter.loadStoreUser();
    // Only create mode asks whether the option is enabled; the answer arrives in
    // showPermissionOptions.
    if (TextUtils.isEmpty(customerId)) mPresenter.loadOptionPermission();//创建模式才请求权限
  }

  public final void initViews() {
    // Create mode shows the bottom group and hides the toolbar save and delete buttons; update
    // mode does the reverse. Either way, one save route is on screen.
    groupBottom.setVisibility(!TextUtils.isEmpty(customerId) ? View.GONE : View.VISIBLE);
    btnToolbarSave.setVisibility(TextUtils.isEmpty(customerId) ? View.GONE : View.VISIBLE);
    btnDelete.setVisibility(TextUtils.isEmpty(customerId) ? View.GONE : View.VISIBLE);
    //设置客户标签列表
    rvSource.setLayoutManager(sourceLayoutManager);
    // Item taps come back to onItemClick on this fragment.
    sourceAdapter.setOnItemClickListener(this);
    rvSource.setAdapter(sourceAdapter);
  }

  @OnClick({R.id.btn_toolbar_save, R.id.btn_submit,
      R.id.btn_source_create, R.id.btn_source_delete, R.id.btn_source_delete_finish,
      R.id.group_create_user, R.id.btn_delete})
  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.btn_toolbar_save:
      case R.id.btn_submit: {
        saveCustomer();//保存会员信息
        break;
      }
      case R.id.btn_source_create: {//添加标签
        // Adding and deleting tags are admin-only; everyone else sees the permission tip instead.
        if (isAdmin)
          showAddSourceDialog();
        else
          showPermissionTip();
        break;
      }
      case R.id.btn_source_delete: {//删除标签
        if (isAdmin)
          setSourceDeleteMode(true);
        else
          showPermissionTip();
        break;
      }
      case R.id.btn_source_delete_finish: {//完成删除
        setSourceDeleteMode(false);
        break;
      }
      case R.id.group_create_user: {//创建人信息
        // Request code 400 is the one onFragmentResult matches to read the chosen staff member.
        startForResult(StoreUserSimpleListFragment.newInstance(), 400);
        break;
      }
      case R.id.btn_delete: {//删除客户
        showDeleteCustomerDialog(customerId);
        break;
      }
    }
  }

  /**
   * Copies every field into the shared customer, so staff and source set earlier are kept. With no
   * radio checked the id is -1, which yields sex 0, status 1 and type 1.
   */
  public final void saveCustomer() {
    //基本信息
    String name = edtCustomerName.getText().toString();
    String code = edtCustomerCode.getText().toString();
    int sex = groupSex.getCheckedRadioButtonId() == R.id.btn_sex_man ? 1 : 0;//性别 1男，0女
    int status = groupStatus.getCheckedRadioButtonId() == R.id.btn_status_normal ? 0 : 1;//状态 0启用，1禁用
    int type = groupType.getCheckedRadioButtonId() == R.id.btn_type_peer ? 0 : 1;//类型 0同行，1散客
    //扩展信息
    String idCard = edtCustomerNumber.getText().toString();
    String mobile = edtCustomerPhone.getText().toString();
    String wx = edtCustomerWechat.getText().toString();
    String account = edtCustomerPayment.getText().toString();
    String address = edtCustomerAddress.getText().toString();
    String remark = etdRemark.getText().toString();
    //设置数据
    customer.setName(name);
    customer.setCode(code);
    customer.setSex(sex);
    customer.setStatus(status);
    customer.setType(type);
    customer.setIdCard(idCard);
    customer.setMobile(mobile);
    customer.setWx(wx);
    customer.setAccount(account);
    customer.setAddress(address);
    customer.setRemark(remark);
    //提交客户信息
    mPresenter.saveCustomer(customer);
  }

  @Override
  public void showCustomerSource(StoreCustomerSource customerSource) {
    // Adds the new tag at the end of the list without changing its delete or checked flags.
    sourceAdapter.addData(customerSource);
  }

  @Override
  public void showCustomer(StoreCustomer data) {
    // A null result keeps whatever the form already shows.
    if (data == null) return;
    //设置归属员工
    if (TextUtils.isEmpty(data.getStaffId()) && !TextUtils.isEmpty(customer.getStaffId())) {
      data.setStaffId(customer.getStaffId());
      data.setStaffName(customer.getStaffName());
    }
    // From here on the loaded record is the working object, and its tag list replaces the adapter
    // data.
    this.customer = data;
    //基本信息
    edtCustomerName.setText(customer.getName());
    edtCustomerCode.setText(customer.getCode());
    tvCreateUser.setText(customer.getStaffName());
    // Any sex value other than 1 checks the woman button; status and type map the same way, with 1
    // choosing the second option.
    groupSex.check(customer.getSex() == 1 ? R.id.btn_sex_man : R.id.btn_sex_woman);//1男
    groupStatus.check(customer.getStatus() == 1 ? R.id.btn_status_disabled : R.id.btn_status_normal);//0启用，1禁用
    groupType.check(customer.getType() == 1 ? R.id.btn_type_guest : R.id.btn_type_peer);//0同行，1散客
    //扩展信息
    edtCustomerNumber.setText(customer.getIdCard());
    edtCustomerPhone.setText(customer.getMobile());
    edtCustomerWechat.setText(customer.getWx());
    edtCustomerPayment.setText(customer.getAccount());
    edtCustomerAddress.setText(customer.getAddress());
    etdRemark.setText(customer.getRemark());
    //设置数据
    sourceAdapter.setNewData(data.getSourceList());
  }

  @Override
  public void showSavedCustomer(StoreCustomer data) {
    // The "object" key and result code -1 are what getCustomerFromBundle and the caller read back.
    Bundle bundle = new Bundle();
    bundle.putSerializable("object", data);//传递数据
    setFragmentResult(-1, bundle);//返回数据
    pop();//关闭
  }

  @Override
  public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
    super.onFragmentResult(requestCode, resultCode, data
    );
    // Only an OK result (-1) from the staff picker started with code 400 is used, and only when
    // the user has a non-empty id.
    if (requestCode == 400 && resultCode == -1) {
      StoreUser user = StoreUserSimpleListFragment.getStoreUser(data);
      if (user != null && !TextUtils.isEmpty(user.getId())) {
        setStaffInfo(user.getId(), user.getNickname());
      }
    }
  }

  /**
   * Writes into the current working customer and the visible label together, so saving sends what
   * is shown.
   */
  public final void setStaffInfo(String id, String name) {
    customer.setStaffId(id);
    customer.setStaffName(name);
    tvCreateUser.setText(name);
  }

  @Override
  public void onInvisible() {
    super.onInvisible();
    // Closes the soft keyboard whenever the fragment stops being visible.
    hideSoftInput();
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    // Taps on items that are not source tags are ignored.
    Object item = adapter.getItem(position);
    if (item instanceof StoreCustomerSource) {
      final StoreCustomerSource sourceCustomer = (StoreCustomerSource) item;
      if (sourceCustomer.getIsDelete_Android() == 1) {
        showDeleteSourceDialog(sourceCustomer.getId());
      } else {
        selectSource(sourceCustomer.getId(), sourceCustomer.getName());
      }
    }
  }

  @Override
  public void showStoreUser(StoreUser data) {
    if (data != null) {
      // Admin rights need getIsAdmin to equal 1. In create mode the current user also becomes the
      // default staff member.
      isAdmin = data.getIsAdmin() == 1;
      //编辑状态不显示
      if (TextUtils.isEmpty(customerId))
        setStaffInfo(data.getId(), data.getNickname());
    }
  }

  @Override
  public void showPermissionOptions(OptionPermission data) {
    // No context means the fragment is no longer attached, so no dialog is built.
    if (mContext == null) return;
    String msg = data.getMsg();
    //判断是否启用
    boolean isTrue = PriceFormatter.isOne(data.getIsTrue());
    // A dialog appears only when the option is not enabled; otherwise the create form stays as it
    // is.
    if (!isTrue) {
      new MyDialog(mContext)
          .setTitle(R.string.tip_dialog_vip_title)
          .setMessage(msg)
          .setPositiveButton(R.string.tip_dialog_vip_btn_pos, (dialog, which) -> onVipConfirm(dialog, which))
          .setNegativeButton(R.string.tip_dialog_vip_btn_neg, (dialog, which) -> onVipCancel(dialog, which))
          .show();
    }
  }

  private void onVipCancel(DialogInterface dialog, int which) {
    dialog.dismiss();
    // Cancelling leaves the create screen entirely.
    pop();
  }

  private void onVipConfirm(DialogInterface dialog, int which) {
    dialog.dismiss();
    // Confirming opens the marketing fragment on top; this screen stays in the stack.
    start(FragmentRouter.createVipMarketingFragment());
  }

  public final void selectSource(String sourceId, String source) {
    //查看是否重复选择
    boolean isEquals = TextUtils.equals(sourceId, customer.getSource());
    if (isEquals) return;
    //选择渠道
    customer.setSource(sourceId);
    if (sourceAdapter == null
        || sourceAdapter.getData() == null)
      return;
    //遍历标签
    List<StoreCustomerSource> data = sourceAdapter.getData();
    for (StoreCustomerSource sourceCustomer : data) {
      // Only one tag ends up checked. Example: tags a, b, c with b tapped give flags 0, 1, 0.
      boolean b = TextUtils.equals(sourceId, sourceCustomer.getId());
      sourceCustomer.setIsChecked(b ? 1 : 0);
    }
    sourceAdapter.notifyDataSetChanged();
  }

  @Override
  public void onKeyboardChange(boolean isPopup, int keyboardHeight) {
    // Only create mode has the bottom group showing; it hides while the keyboard is up so it does
    // not sit above the keyboard.
    if (TextUtils.isEmpty(customerId)) {
      groupBottom.setVisibility(isPopup ? View.GONE : View.VISIBLE);
    }
  }

  @Override
  public void onCustomerRemoved(String customerId) {
    // An empty bundle with code -1 tells the caller something changed, but carries no customer, so
    // getCustomerFromBundle returns null for it.
    setFragmentResult(-1, new Bundle());
    pop();
  }

  @Override
  public void onSourceRemoved(String sourceId) {
    if (sourceAdapter == null || sourceAdapter.getData() == null) return;
    final List<StoreCustomerSource> data = sourceAdapter.getData();
    // Removes only the first tag with a matching id and then stops.
    for (int i = 0; i < data.size(); i++) {
      if (TextUtils.equals(sourceId, data.get(i).getId())) {
        sourceAdapter.remove(i);
        break;
      }
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Releases the injected objects once the fragment is destroyed.
    sourceLayoutManager = null;
    sourceAdapter = null;
    if (loadingDialog != null && loadingDialog.isShowing()) {
      loadingDialog.dismiss();
    }
    this.loadingDialog = null;
  }

  @Override
  public void initImmersionBar() {
    super.initImmersionBar();
    // Registers this fragment as the keyboard listener, which drives onKeyboardChange.
    ImmersionBar.with(this).keyboardEnable(true).setOnKeyboardListener(this).init();
  }

  @Override
  public Context getViewContext() {
    return mContext;
  }

  @Override
  public void showError(String msg) {
    TipToast.create(mContext, 3, msg).show();
  }

  @Override
  public void setData(@Nullable Object emptyResults) {
  }

  @Override
  public void showMessage(@NonNull String msg) {
    ToastUtils.show(getContext(), msg);
  }

  @Override
  public void showTip(String tip) {
    showMessage(tip);
  }

  @Override
  public void hideLoading() {
    loadingDialog.dismiss();
  }

  @Override
  public void showLoading() {
    loadingDialog.show();
  }

  @Override
  public void showLoadingText(String text) {
    TipToast.create(mContext, 2, text).show();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    rvSource.setLayoutManager(null);
    // Runs before onDestroy clears the adapter, so the adapter is still present to detach its
    // holders and click listener from the list.
    sourceAdapter.releaseHolders(rvSource);
    sourceAdapter.setOnItemClickListener(null);
  }

  @Override
  public boolean onBackPressed() {
    return super.onBackPressed();
  }

  @Override
  public void onVisible() {
    super.onVisible();
  }

  /**
   * Returns null for a null bundle, a missing "object" entry or a value of another type, such as
   * the empty bundle from onCustomerRemoved.
   */
  public static StoreCustomer getCustomerFromBundle(Bundle data) {
    if (data != null) {
      Serializable serializable = data.getSerializable("object");
      if (serializable != null && (serializable instanceof StoreCustomer))
        return (StoreCustomer) serializable;
    }
    return null;
  }
}
