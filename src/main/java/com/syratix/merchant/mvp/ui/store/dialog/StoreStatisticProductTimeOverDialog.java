/*
 * Shows a bottom dialog listing key/value rows, with a settings button that only users with the
 * admin flag may use. Creation and list setup follow the same path of newInstance, initData,
 * setupRecyclerView and showKeyValues; initData also asks the presenter to load the store user,
 * and showStoreUser turns that user's admin value into isAdmin. onClick reads isAdmin: an admin
 * with a callback gets a StoreProductTimeOverDialog that shares the callback, and anyone else gets
 * a permission tip. The injected objects are detached in onDestroyView and dropped in onDestroy.
 */
package com.syratix.merchant.mvp.ui.store.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.contract.StoreUserProfileContract;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syratix.merchant.R;
import com.syratix.merchant.app.adapter.SupportQuickAdapter;
import com.syratix.merchant.app.util.ViewMetrics;
import com.syratix.merchant.mvp.model.entity.common.KeyValueBean;
import com.syratix.merchant.mvp.model.entity.common.KeyValueListBean;
import com.syratix.merchant.mvp.model.entity.store.StoreUser;
import com.syratix.merchant.mvp.presenter.StoreStatisticDataPresenter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.base2.BaseDialogFragment;
import app.callback2.ResultCallback;
import app.di2.AppComponent;
import app.di4.DaggerStoreStatisticProductTimeOverDialogComponent;
import app.dialog.TipsDialog;
import org.jetbrains.annotations.NotNull;
import util.ToastUtils;

import java.util.List;

import javax.inject.Inject;

public class StoreStatisticProductTimeOverDialog extends BaseDialogFragment<StoreStatisticDataPresenter> implements StoreUserProfileContract.View, View.OnClickListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;

    @Inject
    public SupportQuickAdapter adapter;
    @Inject
    public RecyclerView.LayoutManager layoutManager;
    @Inject
    public RecyclerView.ItemDecoration itemDecoration;

    public ResultCallback callback;
    /**
     * Starts false and changes only in showStoreUser, so until that is called with a user, a tap
     * on settings shows the permission tip.
     */
    public boolean isAdmin; // 是否是店长
    public KeyValueListBean data;

    /**
     * The keys "title" and "object" must match the ones initData reads; a null data leads to a
     * null list.
     */
    public static StoreStatisticProductTimeOverDialog newInstance(String title, KeyValueListBean data) {
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putSerializable("object", data);
        StoreStatisticProductTimeOverDialog fragment = new StoreStatisticProductTimeOverDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void showKeyValues(List<KeyValueBean> keyValues) {
        // Because of this check, a call after onDestroy has cleared adapter does nothing instead
        // of throwing.
        if (adapter != null)
            adapter.setNewData(keyValues);
    }

    /**
     * Called from onClick for users without the admin flag; the single button only closes the tip.
     */
    public final void showPermissionDialog() {
        // 店员没有权限
        new TipsDialog(getContext())
                .setTitle(R.string.tip_text_hint)
                .setMessage(R.string.tip_text_store_user_permission)
                .setPositiveButton(R.string.text_know, (dialog, which) -> dialog.dismiss())
                .show();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        String dialogTitle = getArguments().getString("title");
        List<KeyValueBean> list = null;
        // The bean is cast only when one was stored; otherwise a null list is passed on.
        if (getArguments().getSerializable("object") != null) {
            data = (KeyValueListBean) getArguments().getSerializable("object");
            list = data.getList();
        }

        setupRecyclerView(dialogTitle);
        showKeyValues(list);

        // Runs after the list is shown; isAdmin stays false until showStoreUser is called with the
        // result.
        presenter.loadStoreUser();
    }

    /**
     * Needs the bound views and the injected fields to be set already, otherwise the first
     * dereference throws NullPointerException.
     */
    public final void setupRecyclerView(String title) {
        tvTitle.setText(title);

        // 适配器
        adapter.openLoadAnimation();
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(itemDecoration);

    }

    @OnClick({R.id.btn_toolbar_setting, R.id.btn_toolbar_close})
    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Both toolbar buttons are bound to this method; a click with any other id is ignored.
        if (id == R.id.btn_toolbar_close) {
            dismissAllowingStateLoss();

        } else if (id == R.id.btn_toolbar_setting) {
            // An admin tap with no callback set does nothing. The settings dialog is shown through
            // getChildFragmentManager, so it is held by this dialog's own fragment manager.
            if (isAdmin) {
                if (callback != null) {
                    // 商品时效设置
                    StoreProductTimeOverDialog.newInstance()
                            .setCallback(callback)
                            .show(getChildFragmentManager());
                }

            } else {
                showPermissionDialog();
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Width fills the screen, the height comes from the line below, and bottom gravity pins
        // the dialog to the lower edge.
        super.onCreate(savedInstanceState);
        // Height is 65% of the screen height, so 2000 px gives 1300 px.
        setDialogWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setDialogHeight((int) (ViewMetrics.getScreenHeight() * 0.65f));
        setDialogGravity(Gravity.BOTTOM);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // In the fragment lifecycle onDestroy follows onDestroyView, so no view still uses these
        // objects when they are cleared.
        adapter = null;
        layoutManager = null;
        itemDecoration = null;
        callback = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // 重置 View，并释放部分状态的 View
        recyclerView.removeItemDecoration(itemDecoration);
        // A LayoutManager can belong to only one RecyclerView. Detaching it here lets the same
        // instance be attached again if the view is recreated.
        recyclerView.setLayoutManager(null);
        // Ends any pending load-more state, and the lines below drop the adapter's references to
        // this fragment.
        if (adapter.isLoading()) adapter.loadMoreComplete();
        adapter.releaseHolders(recyclerView);
        adapter.setOnLoadMoreListener(null, null);
        adapter.setOnItemClickListener(null);
        adapter.setOnItemChildClickListener(null);
    }

    @Override
    public void setupComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app component with this fragment as the view, then fills
        // the @Inject fields.
        DaggerStoreStatisticProductTimeOverDialogComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NotNull @NonNull String message) {
        ToastUtils.show(context, message);
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public void showStoreUser(StoreUser user) {
        // A null user leaves isAdmin unchanged. Any value other than 1, e.g. 0 or 2, sets it to
        // false.
        if (user != null)
            isAdmin = (user.getIsAdmin() == 1);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_dialog_store_statistic_product_time_over, container, false);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    }

    /**
     * Returns this for chaining; onClick passes the stored callback on to the settings dialog.
     */
    public StoreStatisticProductTimeOverDialog setCallback(ResultCallback callback) {
        this.callback = callback;
        return this;
    }

}
