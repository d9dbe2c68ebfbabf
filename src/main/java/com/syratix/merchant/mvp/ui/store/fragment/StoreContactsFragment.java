/*
 * Shows contact details in two panels, one for the user's own contact and one for the store's boss
 * and service contacts. A radio group switches between them and is visible only to accounts with a
 * store. Each panel is loaded through the presenter while its ids are empty; showContact and
 * showBossAndService fill the text views and keep the contact ids. Tapping a row opens
 * StoreContactsSettingFragment for a result, passing the id, kind, field and current text, and a
 * successful edit reloads whichever panel is checked. The kept ids gate both the row clicks and
 * the lazy loads.
 */
package com.syratix.merchant.mvp.ui.store.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import app.contract.StoreContract;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.StringUtils;
import com.syratix.commonres.widget.MyToolbar;
import com.syratix.commonres.widget.toast.TipToast;
import com.syratix.merchant.R;
import com.syratix.merchant.mvp.model.entity.user.BaseContact;
import com.syratix.merchant.mvp.presenter.StoreManagePresenter;

import javax.inject.Inject;

import dialog.TipDialog;

import app.base2.BaseFragment2;

import app.callback2.ResultCallback;

import app.common.ClipboardHelper;

import app.di4.DaggerStoreContactsComponent2;

import util.ToastUtils;

import app.di2.AppComponent;

@Route(path = "/store/contacts")
public class StoreContactsFragment extends BaseFragment2<StoreManagePresenter>
		implements StoreContract.StoreView, View.OnClickListener, ResultCallback {


	/**
	 * Shown and dismissed by showLoading and hideLoading; onDestroy dismisses it if it is showing
	 * and then clears it.
	 */
	@Inject
	public TipDialog loadingDialog;

	@BindView(R.id.group_product_type)
	public FrameLayout groupProductType;
	@BindView(R.id.rg_type)
	public RadioGroup rgType;
	@BindView(R.id.group_contact_user)
	public ViewGroup groupContactUser;
	@BindView(R.id.tv_user_name)
	public TextView tvUserName;
	@BindView(R.id.tv_user_phone)
	public TextView tvUserPhone;
	@BindView(R.id.tv_user_wechat)
	public TextView tvUserWechat;
	@BindView(R.id.group_contact_store)
	public ViewGroup groupContactStore;
	@BindView(R.id.tv_store_boss_name)
	public TextView tvStoreBossName;
	@BindView(R.id.tv_store_boss_phone)
	public TextView tvStoreBossPhone;
	@BindView(R.id.tv_store_boss_wechat)
	public TextView tvStoreBossWechat;
	@BindView(R.id.tv_store_service_name)
	public TextView tvStoreServiceName;
	@BindView(R.id.tv_store_service_phone)
	public TextView tvStoreServicePhone;
	@BindView(R.id.tv_store_service_wechat)
	public TextView tvStoreServiceWechat;

	/**
	 * Set from presenter.hasStore in initData, before setupTypeSwitch reads it to choose tab
	 * visibility and the starting panel.
	 */
	public boolean isStoreAccount;

	/**
	 * These ids stay null until the presenter delivers contacts. Clicks and tab switches test them
	 * with StringUtils.isEmpty.
	 */
	public String userId;

	/**
	 * Unlike the user panel, the store panel is reloaded while either of these two ids is still
	 * empty.
	 */
	public String bossId;
	public String serviceId;


	@Override
	public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_store_contacts, container, false);
	}


	public static StoreContactsFragment newInstance() {
		Bundle args = new Bundle();

		StoreContactsFragment fragment = new StoreContactsFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void setupComponent(@NonNull AppComponent appComponent) {
		DaggerStoreContactsComponent2.builder()
				.appComponent(ClipboardHelper.getAppComponent(this.getActivity()))
				.view(this)
				.build()
				.inject(this);
	}


	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public void initData(@Nullable Bundle savedInstanceState) {
		setToolbar(R.id.toolbar);
		((MyToolbar) mToolbar).setLightMode();
		((MyToolbar) mToolbar).setToolbarTitle("联系方式");

		// This must come before setupTypeSwitch, whose rgType.check leads to the first load for
		// the panel chosen here.
		isStoreAccount = mPresenter.hasStore();

		setupTypeSwitch();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (this.loadingDialog != null && this.loadingDialog.isShowing()) {
			this.loadingDialog.dismiss();
		}
		this.loadingDialog = null;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
	}



	// Each row opens the editor with the contact id, the contact kind (0 boss, 1 service, 2 user)
	// and the field (0 name, 1 phone, 2 wechat); 140 is the request code for the edit result
	@OnClick({
			R.id.group_user_name, R.id.group_user_phone, R.id.group_user_wechat,
			R.id.group_store_boss_name, R.id.group_store_boss_phone, R.id.group_store_boss_wechat,
			R.id.group_store_service_name, R.id.group_store_service_phone, R.id.group_store_service_wechat,
	})
	@Override
	public void onClick(View v) {
		// A String tag on the row is forwarded as the fourth editor argument; any other tag, or no
		// tag, becomes null.
		final Object tag = v.getTag();
		final String item = tag != null && tag instanceof String ? (String) tag : null;

		switch (v.getId()) {
			case R.id.group_user_name:
				// Rows do nothing until their contact id has arrived; the text now in the view
				// goes to the editor as its starting value.
				if (!StringUtils.isEmpty(userId)) {
					startForResult(StoreContactsSettingFragment.newInstance(userId, "2", "0", item, tvUserName.getText().toString()), 140);
				}
				break;
			case R.id.group_user_phone:
				if (!StringUtils.isEmpty(userId)) {
					startForResult(StoreContactsSettingFragment.newInstance(userId, "2", "1", item, tvUserPhone.getText().toString()), 140);
				}
				break;
			case R.id.group_user_wechat:
				if (!StringUtils.isEmpty(userId)) {
					startForResult(StoreContactsSettingFragment.newInstance(userId, "2", "2", item, tvUserWechat.getText().toString()), 140);
				}
				break;

			case R.id.group_store_boss_name:
				if (!StringUtils.isEmpty(bossId)) {
					startForResult(StoreContactsSettingFragment.newInstance(bossId, "0", "0", item, tvStoreBossName.getText().toString()), 140);
				}
				break;
			case R.id.group_store_boss_phone:
				if (!StringUtils.isEmpty(bossId)) {
					startForResult(StoreContactsSettingFragment.newInstance(bossId, "0", "1", item, tvStoreBossPhone.getText().toString()), 140);
				}
				break;
			case R.id.group_store_boss_wechat:
				if (!StringUtils.isEmpty(bossId)) {
					startForResult(StoreContactsSettingFragment.newInstance(bossId, "0", "2", item, tvStoreBossWechat.getText().toString()), 140);
				}
				break;
			case R.id.group_store_service_name:
				if (!StringUtils.isEmpty(serviceId)) {
					startForResult(StoreContactsSettingFragment.newInstance(serviceId, "1", "0", item, tvStoreServiceName.getText().toString()), 140);
				}
				break;
			case R.id.group_store_service_phone:
				if (!StringUtils.isEmpty(serviceId)) {
					startForResult(StoreContactsSettingFragment.newInstance(serviceId, "1", "1", item, tvStoreServicePhone.getText().toString()), 140);
				}
				break;
			case R.id.group_store_service_wechat:
				if (!StringUtils.isEmpty(serviceId)) {
					startForResult(StoreContactsSettingFragment.newInstance(serviceId, "1", "2", item, tvStoreServiceWechat.getText().toString()), 140);
				}
				break;
			default:
				break;
		}
	}


	public final void setupTypeSwitch() {
		// The listener is set before rgType.check below, so that check, when it changes the
		// checked id, opens and loads a panel.
		rgType.setOnCheckedChangeListener((RadioGroup group, int checkedId) -> {
			if (checkedId == R.id.rb_type_contact_user) {
				switchToUser(this);
			} else {
				switchToStore(this);
			}
		});

		groupProductType.setVisibility(isStoreAccount ? View.VISIBLE : View.GONE);
		// For a store account the type group is shown and the store radio is checked, which leads
		// through the listener to switchToStore, showStoreContacts and, with no ids yet,
		// loadContacts; otherwise the group is hidden and the user panel loads through
		// loadFirstContact.
		rgType.check(isStoreAccount ? R.id.rb_type_contact_store : R.id.rb_type_contact_user);
	}


	@Override
	public void showContact(BaseContact contact) {
		// A null contact is replaced by a new BaseContact, so the fields are set from it instead
		// of throwing.
		if (contact == null) contact = new BaseContact();

		userId = contact.getId();
		tvUserName.setText(contact.getName());
		tvUserPhone.setText(contact.getMobile());
		tvUserWechat.setText(contact.getWeixin());
	}

	@Override
	public void showBossAndService(BaseContact boss, BaseContact service) {
		if (boss == null) boss = new BaseContact();

		bossId = boss.getId();
		tvStoreBossName.setText(boss.getName());
		tvStoreBossPhone.setText(boss.getMobile());
		tvStoreBossWechat.setText(boss.getWeixin());

		// Boss and service are each replaced separately, so a null service does not stop the boss
		// values from being shown.
		if (service == null) service = new BaseContact();

		serviceId = service.getId();
		tvStoreServiceName.setText(service.getName());
		tvStoreServicePhone.setText(service.getMobile());
		tvStoreServiceWechat.setText(service.getWeixin());
	}


	@Override
	public void onResult2(Object result) {
		if (result instanceof Message) {
			final Message msg = (Message) result;
		}
	}


	/**
	 * Static forwarders used by the radio group listener; each only calls the matching show method
	 * on the given fragment.
	 */
	public static void switchToUser(StoreContactsFragment fragment) {
		fragment.showUserContacts();
	}

	public static void switchToStore(StoreContactsFragment fragment) {
		fragment.showStoreContacts();
	}


	public final void showUserContacts() {
		// The listener reaches this method after the radio is already checked; RadioGroup.check
		// ignores an id that is already checked, so the listener does not fire again and no loop
		// arises.
		rgType.check(R.id.rb_type_contact_user);

		groupContactStore.setVisibility(View.GONE);
		groupContactUser.setVisibility(View.VISIBLE);

		// The load runs only while StringUtils.isEmpty(userId) holds. Once an id is kept, returning to this tab
		// shows the kept values without a new request.
		if (StringUtils.isEmpty(userId)) {
			mPresenter.loadFirstContact();
		}
	}

	public final void showStoreContacts() {
		rgType.check(R.id.rb_type_contact_store);

		groupContactStore.setVisibility(View.VISIBLE);
		groupContactUser.setVisibility(View.GONE);

		if (StringUtils.isEmpty(bossId) || StringUtils.isEmpty(serviceId)) {
			mPresenter.loadContacts();
		}
	}


	@Override
	public void setData(@Nullable Object data) {

	}

	@Override
	public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
		super.onFragmentResult(requestCode, resultCode, data);

		// Reload the visible contacts after a successful edit
		if (requestCode == 140 && resultCode == -1) {
			// Only request code 140, which onClick uses, and resultCode -1, the value of
			// Activity.RESULT_OK, reach here; an empty content from the editor skips the reload.
			final String content = StoreContactsSettingFragment.getContent(data);
			if (!StringUtils.isEmpty(content)) {
				// The checked radio picks the panel to reload; if rgType is null, nothing is
				// reloaded.
				if (this.rgType != null) {

					if (this.rgType.getCheckedRadioButtonId() == R.id.rb_type_contact_user) {
						// These reloads run whatever ids are kept, unlike a tab switch, which
						// loads only while an id is empty.
						mPresenter.loadFirstContact();
					} else if (this.rgType.getCheckedRadioButtonId() == R.id.rb_type_contact_store) {
						mPresenter.loadContacts();
					}
				}
			}
		}
	}

	@Override
	public FragmentActivity getHostActivity() {
		return this.mActivity;
	}

	@Override
	public void showError(String errorMsg) {
		TipToast.create(this.mContext, 3, errorMsg).show();
	}

	@Override
	public void hideLoading() {
		// dismiss is called without an isShowing check; showLoading and hideLoading need
		// loadingDialog, which onDestroy sets to null.
		loadingDialog.dismiss();
	}

	@Override
	public void showLoading() {
		loadingDialog.show();
	}

	@Override
	public void showLoadingText(String text) {
		// Loading text and errors go through TipToast with different type arguments, while plain
		// messages use ToastUtils.
		TipToast.create(this.mContext, 2, text).show();
	}

	@Override
	public void showMessage(@NonNull String message) {
		ToastUtils.show(this.mContext, message);
	}

	@Override
	public Context getViewContext() {
		return this.mContext;
	}
}
