/*
 * Shows a paged list of UserStore entries in a pull-to-refresh RecyclerView, while
 * MainFollowPresenter does the loading and reports back through the UserStoreContract.View
 * callbacks. setupComponent injects the adapter, decoration and layout manager, and initData then
 * wires them into the RecyclerView. A first refresh runs only when the presenter reports a
 * logged-in user, and a later UserLogin event also starts one. Tapping a row opens that store's
 * homepage through the parent MainFragment. onDestroyView detaches listeners and the adapter from
 * the views, and onDestroy then drops the injected objects.
 */
package com.syratix.merchant.mvp.ui.main.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.contract.UserStoreContract;

import butterknife.BindView;
import butterknife.OnClick;

import navigation.NavigationTarget;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.syratix.commonres.widget.MySwipeRefreshLayout;
import com.syratix.merchant.R;
import com.syratix.merchant.app.adapter.SupportQuickAdapter;
import com.syratix.merchant.mvp.model.entity.user.SimpleUser;
import com.syratix.merchant.mvp.model.entity.user.UserStore;
import com.syratix.merchant.mvp.presenter.MainFollowPresenter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import util.ToastUtils;

import java.util.List;

import javax.inject.Inject;

import app.factory.FragmentRouter;

import org.simple.eventbus.Subscriber;

import app.base2.BaseFragment;

import app.di2.AppComponent;

import app.di4.FollowComponent3;

/**
 * <p>描述：关注首页</p>
 */
public class FollowFragment extends BaseFragment<MainFollowPresenter> implements UserStoreContract.View, View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.RequestLoadMoreListener {

    // region 成员变量

    @BindView(R.id.swipe_refresh_layout)
    public MySwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;

    /**
     * Filled by FollowComponent3 in setupComponent, together with itemDecoration and
     * layoutManager. All three must be set before initData calls setupRecyclerView.
     */
    @Inject
    public SupportQuickAdapter adapter;

    @Inject
    public RecyclerView.ItemDecoration itemDecoration;

    @Inject
    public RecyclerView.LayoutManager layoutManager;

    // endregion

    // region 对外提供的静态方法

    /**
     * 创建实例
     *
     * @return {@link FollowFragment}
     */
    public static FollowFragment newInstance() {
        // Only an empty Bundle is attached, so the fragment takes no arguments.
        Bundle args = new Bundle();
        FollowFragment fragment = new FollowFragment();
        fragment.setArguments(args);
        return fragment;
    }

    // endregion

    // region 事件订阅

    @Subscriber(tag = "UserLogin")
    private void onUserLogin(SimpleUser user) {
        // The user may have logged in while the fragment was alive but showing nothing, so
        // onRefresh asks the presenter to load the first page into the adapter.
        onLoginStateChanged(true);
        //加载数据
        onRefresh();
    }

    /**
     * The list is not cleared or reloaded here, so stores that were already loaded stay in the
     * adapter after logout.
     */
    @Subscriber(tag = "UserLogout")
    private void onUserLogout(Message message) {
        //更新用户信息
        onLoginStateChanged(false);
    }

    // endregion

    // region Override

    @Override
    public boolean isEventBusEnabled() {
        // Marks this fragment as using the event bus; the UserLogin and UserLogout handlers above
        // are its subscribers.
        return true;
    }

    @Override
    public void onStart2() {
        // The status and navigation bar style is applied again on every onStart2, so it is
        // restored after another screen has changed it.
        super.onStart2();
        //重新初始化沉浸式状态栏
        initImmersionBar();
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is inflated without attaching it to the container, and the toolbar placeholder
        // and search group get a top margin so they sit below the status bar.
        View view = inflater.inflate(R.layout.fragment_main_follow, container, false);
        //初始化沉浸式状态栏
        ImmersionBar.setTitleBarMarginTop(mActivity, view.findViewById(R.id.toolbar_placeholder), view.findViewById(R.id.group_search));
        return view;
    }

    /**
     * The order matters: the RecyclerView must have its adapter before onRefresh, because
     * presenter results are written straight into that adapter. isLoggedIn is asked for twice.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        //初始化列表
        setupRecyclerView();
        //是否已登录
        onLoginStateChanged(presenter.isLoggedIn());
        //已登录则加载数据
        if (presenter.isLoggedIn()) {
            //加载数据
            onRefresh();
        }
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // The injected objects are dropped only after onDestroyView, which still needs them, has
        // run.
        super.onDestroy();
        this.itemDecoration = null;
        this.layoutManager = null;
        this.adapter = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaching runs in this order: refresh listener, decoration, layout manager, then adapter
        // state and listeners. The RecyclerView's adapter is removed last.
        this.swipeRefreshLayout.setOnRefreshListener(null);
        this.recyclerView.removeItemDecoration(itemDecoration);
        this.recyclerView.setLayoutManager(null);
        // A page load still in progress is ended first, so the adapter does not stay in its
        // loading state.
        if (adapter.isLoading()) {
            adapter.loadMoreComplete();
        }
        this.adapter.releaseHolders(recyclerView);
        this.adapter.setOnLoadMoreListener(null, null);
        this.adapter.setOnItemClickListener(null);
        this.adapter.setOnItemChildClickListener(null);
        this.recyclerView.setAdapter(null);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Rows come from showUserStores and appendUserStores, so each item is a UserStore and the
        // cast holds.
        UserStore userStore = (UserStore) adapter.getItem(position);
        startFragment(FragmentRouter.createHomepageFragment(userStore.getStoreId()));
    }

    @Override
    public void setupComponent(@NonNull AppComponent appComponent) {
        // The Dagger builder receives the app component and this view, and inject(this) fills the
        // @Inject fields.
        FollowComponent3
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    // endregion

    // region public method

    /**
     * 初始化沉浸式状态栏
     */
    public void initImmersionBar() {
        //设置共同沉浸式样式
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .navigationBarColor(R.color.colorPrimary)
                .init();
    }

    // endregion

    // region 内部方法

    /**
     * 用户的登录状态发生变化
     *
     * @param isLogin 用户是否已登录
     */
    public final void onLoginStateChanged(boolean isLogin) {

    }

    /**
     * 初始化列表
     */
    public final void setupRecyclerView() {
        // The adapter is set before the decoration and layout manager are added. The load-more
        // listener is bound to recyclerView so the adapter can ask for the next page when the user
        // scrolls near the end.
        this.swipeRefreshLayout.setOnRefreshListener(this);
        this.adapter.openLoadAnimation();
        this.adapter.setOnItemClickListener(this);
        this.adapter.setOnLoadMoreListener(this, recyclerView);
        this.recyclerView.setAdapter(adapter);
        this.recyclerView.addItemDecoration(itemDecoration);
        this.recyclerView.setLayoutManager(layoutManager);
    }

    @Override
    public Context getContext() {
        return this.context;
    }

    /**
     * 开始启动Fragment
     *
     * @param toFragment 待启动的Fragment：{@link NavigationTarget}
     */
    public final void startFragment(NavigationTarget toFragment) {
        ((MainFragment) this.getParentFragment()).startTargetFragment(toFragment);
    }

    // endregion

    // region 成员方法

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showUserStores(List<UserStore> data) {
        // setNewData replaces the whole list after a refresh, while addData below appends one
        // page.
        this.adapter.setNewData(data);
    }

    @Override
    public void appendUserStores(List<UserStore> data) {
        this.adapter.addData(data);
    }

    @Override
    public void showWarning(String message) {

    }

    @Override
    public void showInfo(String message) {
        
    }

    @Override
    public void showToast(String message) {

    }

    @Override
    public void showError(String message) {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Of the message callbacks, only showMessage shows anything: a toast using the fragment's
        // context.
        ToastUtils.show(getContext(), message);
    }

    @Override
    public void showLoading() {
        // The swipe spinner is the only loading indicator in this fragment.
        this.swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        this.swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onRefreshComplete() {
        //加载更多结束
        this.adapter.loadMoreEnd(true);
    }

    @Override
    public void onLoadComplete() {
        //加载失败
        this.adapter.loadMoreFail();
    }

    @Override
    public void showEmpty() {
        //加载完成
        this.adapter.loadMoreComplete();
    }

    @Override
    @OnClick({})
    public void onClick(View view) {
        switch (view.getId()) {
            default:
                break;
        }
    }

    @Override
    public void onRefresh() {
        // Asks the presenter for the first page; results come back through showUserStores.
        this.presenter.refresh();
    }

    @Override
    public void onLoadMoreRequested() {
        // Asks the presenter for the next page; results come back through appendUserStores.
        this.presenter.loadNextPage();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    // endregion
}
