/*
 * Lists other stores in a pull-to-refresh RecyclerView and lets the user request authorization for
 * a store, or remove one after confirming a dialog. Dagger injection supplies the adapter, layout
 * manager, decoration and presenter, and initData wires them into the bound views and starts the
 * first load through onRefresh. The presenter answers through the StoreView methods: showStoreList
 * replaces the adapter data, showLoading and hideLoading drive the refresh spinner, and
 * showLoadingText either reloads the list or leaves the page. onDestroyView detaches everything
 * from the views, while the injected objects live on until onDestroy drops them.
 */
package com.syratix.merchant.mvp.ui.store.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.contract.StoreContract;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syratix.commonres.widget.MySwipeRefreshLayout;
import com.syratix.commonres.widget.MyToolbar;
import com.syratix.commonres.widget.toast.TipToast;
import com.syratix.merchant.R;
import com.syratix.merchant.app.adapter.SupportQuickAdapter;
import com.syratix.merchant.mvp.model.entity.store.BaseStore;
import com.syratix.merchant.mvp.presenter.StoreManagePresenter;

import app.dialog.MyDialog;

import java.util.List;

import javax.inject.Inject;

import app.base2.BaseFragment2;

import app.common.ClipboardHelper;

import app.di4.OtherStoreListFragmentComponent;

import util.ToastUtils;

import app.di2.AppComponent;

public class OtherStoreListFragment extends BaseFragment2<StoreManagePresenter> implements StoreContract.StoreView,
		View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {

	@Inject
	public SupportQuickAdapter adapter;
	@Inject
	public RecyclerView.LayoutManager layoutManager;
	@Inject
	public RecyclerView.ItemDecoration itemDecoration;

	@BindView(R.id.group_bottom)
	public FrameLayout groupBottom;
	@BindView(R.id.swipe_refresh_layout)
	public MySwipeRefreshLayout swipeRefreshLayout;
	@BindView(R.id.recycler_view)
	public RecyclerView recyclerView;


	@Override
	public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_store_list_other, container, false);
	}


	public static OtherStoreListFragment newInstance() {
		Bundle args = new Bundle();

		OtherStoreListFragment fragment = new OtherStoreListFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void setupComponent(@NonNull AppComponent appComponent) {
		// Builds the component from the host activity's app component and injects this fragment,
		// so the @Inject fields and the presenter must be filled before initData dereferences
		// them.
		OtherStoreListFragmentComponent.builder()
				.appComponent(ClipboardHelper.getAppComponent(getActivity()))
				.view(this)
				.build()
				.inject(this);
	}


	@Override
	public void initData(@Nullable Bundle savedInstanceState) {
		getArguments();

		setToolbar(R.id.toolbar);
		((MyToolbar) mToolbar).setLightMode();

		// The bottom group is shown only when the presenter reports that the account has no store.
		groupBottom.setVisibility(mPresenter.hasStore() ? View.GONE : View.VISIBLE);

		setupRecyclerView();
		// The first load runs after setupRecyclerView, so the adapter is already attached when
		// showStoreList delivers data.
		onRefresh();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

		// Android calls onDestroyView before onDestroy, so the teardown there can still use these
		// objects; clearing them here releases the fragment's hold on them.
		adapter = null;
		layoutManager = null;
		itemDecoration = null;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();

		// The views go away here but the injected adapter lives until onDestroy, so the links
		// between the adapter and the old RecyclerView are cut in this method.
		swipeRefreshLayout.setOnRefreshListener(null);

		recyclerView.removeItemDecoration(itemDecoration);
		recyclerView.setLayoutManager(null);

		// A load-more that is still marked as in progress is completed before the holders are
		// released.
		if (adapter.isLoading()) {
			adapter.loadMoreComplete();
		}
		adapter.releaseHolders(recyclerView);
		adapter.setOnLoadMoreListener(null, null);

		adapter.setOnItemClickListener(null);
		adapter.setOnItemChildClickListener(null);
		recyclerView.setAdapter(null);
	}


	@OnClick({R.id.btn_submit})
	@Override
	public void onClick(View v) {
		// Only btn_submit is bound to this handler, so the default branch is the submit path, and
		// it pops this fragment.
		switch(v.getId()) {
			default:
				this.pop();
				break;
		}
	}


	/**
	 * Registers this fragment as the refresh and item listener, then attaches the adapter, layout
	 * manager and decoration; onDestroyView undoes these listener and attachment steps.
	 */
	public final void setupRecyclerView() {
		swipeRefreshLayout.setOnRefreshListener(this);
		adapter.openLoadAnimation();
		adapter.setOnItemClickListener(this);
		adapter.setOnItemChildClickListener(this);

		recyclerView.setAdapter(adapter);
		recyclerView.setLayoutManager(layoutManager);
		recyclerView.addItemDecoration(itemDecoration);
	}

	@Override
	public void onRefresh() {
		mPresenter.loadStoreList();
	}

	@Override
	public void showLoadingText(String text) {
		// Leave the page once the list is empty, otherwise reload it
		if (adapter.getData() == null || adapter.getData().size() == 0) {
			this.pop();
		} else {
			onRefresh();
		}
	}

	@Override
	public void setData(@Nullable Object data) {

	}

	@Override
	public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

	}

	@Override
	public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
		// The item at the clicked position is read as a BaseStore; btn_join passes its id to the
		// presenter, btn_close passes it to the remove dialog, and other child ids are ignored.
		final BaseStore entity = (BaseStore) adapter.getItem(position);

		switch(view.getId()) {
			case R.id.btn_join:
				mPresenter.loadStoreAuthorization(entity.getId());
				break;

			case R.id.btn_close:
				showRemoveDialog(entity.getId());
				break;
		}
	}


	public final void showRemoveDialog(final String shopId) {
		// Confirming dismisses the dialog and then asks the presenter to delete the store with
		// this id; cancelling only dismisses the dialog.
		new MyDialog(this.getContext())
				.setTitle(R.string.tip_text_important)
				.setMessage(R.string.tip_text_store_remove)
				.setPositiveButton(R.string.text_next, (dialog, which) -> {
					this.onRemoveConfirmed(shopId, dialog, which);
				})
				.setNegativeButton(R.string.text_cancel, OtherStoreListFragment::dismissDialog)
				.show();
	}

	private void onRemoveConfirmed(String shopId, DialogInterface dialog, int which) {
		dialog.dismiss();

		mPresenter.deleteStore(shopId);
	}

	public static void dismissDialog(DialogInterface dialog, int which) {
		dialog.dismiss();
	}


	@Override
	public void onStoreSaved(String type, BaseStore storeResult) {
		// Any save result closes the page; type and storeResult are not read.
		this.pop();
	}


	@Override
	public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
		super.onFragmentResult(requestCode, resultCode, data);
	}

	@Override
	public FragmentActivity getHostActivity() {
		return this.mActivity;
	}

	@Override
	public void showTip(String text) {
		// Tips and toasts share showMessage, which shows a ToastUtils toast.
		showMessage(text);
	}

	@Override
	public void showToast(String text) {
		showMessage(text);
	}

	@Override
	public void showMessage(@NonNull String message) {
		ToastUtils.show(this.getContext(), message);
	}

	@Override
	public void showError(String errorMsg) {
		TipToast.create(this.mContext, 3, errorMsg).show();
	}

	@Override
	public void showLoading() {
		swipeRefreshLayout.setRefreshing(true);
	}

	@Override
	public void hideLoading() {
		swipeRefreshLayout.setRefreshing(false);
	}

	@Override
	public Context getViewContext() {
		return this.mContext;
	}


	@Override
	public void showStoreList(List<BaseStore> storeList) {
		// setNewData replaces the whole list, so each load shows only the stores from the latest
		// response.
		adapter.setNewData(storeList);
	}
}
