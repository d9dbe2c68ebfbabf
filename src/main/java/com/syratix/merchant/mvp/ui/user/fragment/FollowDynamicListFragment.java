/*
 * Shows a searchable, pageable feed of dynamics for the signed-in user and store, inside a
 * collapsing header. initData creates the shared SearchParm, wires the list, the search box and
 * the app-bar listeners, fills the header, then calls onRefresh. Refresh and load-more both hand
 * that SearchParm to the presenter, which answers through the HomepageContract.View callbacks that
 * fill or extend the adapter and drive the swipe spinner and the load-more footer. Tagged
 * event-bus messages rebuild the header or reload the list. Taps on items, images and header
 * buttons open other screens, gated on user login or store verification.
 */
package com.syratix.merchant.mvp.ui.user.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.base2.BaseFragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.syratix.arms.supportwidget.ninegrid.NineGridView;
import com.syratix.commonres.widget.MySwipeRefreshLayout;
import com.syratix.commonres.widget.toast.TipToast;
import com.syratix.merchant.R;
import com.syratix.merchant.mvp.model.entity.common.AdBean;
import com.syratix.merchant.mvp.model.entity.common.ImageResource;
import com.syratix.merchant.mvp.model.entity.common.ShareBean;
import com.syratix.merchant.mvp.model.entity.common.ShareChildBean;
import com.syratix.merchant.mvp.model.entity.homepage.HomepageDynamic;
import com.syratix.merchant.mvp.model.entity.search.SearchParm;
import com.syratix.merchant.mvp.model.entity.store.BaseStore;
import com.syratix.merchant.mvp.model.entity.user.SimpleUser;
import com.syratix.merchant.mvp.presenter.MainHomepagePresenter;
import com.syratix.merchant.mvp.ui.main.adapter.DynamicListAdapter;
import com.syratix.merchant.mvp.ui.main.adapter.NineGridViewClickAdapter;
import com.syratix.merchant.mvp.ui.main.dialog.DialogWechatAppShare;
import com.syratix.merchant.mvp.ui.product.dialog.ProductShareDialog;
import com.syratix.merchant.mvp.ui.product.fragment.ProductCreateFragment;
import com.syratix.merchant.mvp.ui.store.fragment.StorePosterFragment;
import com.syratix.merchant.widget.util.AppBarStateChangeListener;
import com.youth.banner.listener.OnBannerListener;

import app.di4.FollowDynamicListInjector;

import app.contract.HomepageContract;

import app.di2.AppComponent;

import dialog.TipDialog;

import com.jess.arms.http.imageloader.ImageLoader;

import navigation.NavigationTarget;

import app.factory.FragmentRouter;

import util.ToastUtils;

import app.common.ImageLoaderUtils;
import app.common.MiniProgramLauncher;
import app.common.PermissionDialogHelper;

import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.Subscriber;

/**
 * 商家朋友圈
 */
@Route(path = "/user/follow/dynamic/list")
public class FollowDynamicListFragment extends BaseFragment<MainHomepagePresenter> implements HomepageContract.View, OnBannerListener,
        View.OnClickListener, SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener,
        BaseQuickAdapter.OnItemClickListener,
        BaseQuickAdapter.OnItemChildClickListener,
        NineGridViewClickAdapter.ItemImageClickListener {
    @BindView(R.id.appbar_layout)
    public AppBarLayout appbarLayout;
    @BindView(R.id.group_user)
    public ViewGroup groupUser;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.iv_avatar)
    public ImageView ivAvatar;
    @BindView(R.id.v_background)
    public ImageView vBackground;
    @BindView(R.id.mask_background)
    public View maskBackground;
    @BindView(R.id.group_search)
    public ViewGroup groupSearch;
    @BindView(R.id.edt_search)
    public EditText edtSearch;
    @BindView(R.id.tv_search)
    public TextView tvSearch;
    @BindView(R.id.group_search_placeholder)
    public ViewGroup groupSearchPlaceholder;
    @BindView(R.id.swipe_refresh_layout)
    public MySwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    @Inject
    public ImageLoader imageLoader;
    @Inject
    public DynamicListAdapter adapter;
    @Inject
    public TipDialog loadingDialog;
    @Inject
    public RxPermissions rxPermissions;

    /**
     * Search state shared by refresh and load-more, so a later page keeps the current search name.
     * It is created in initData, so onRefresh and the listeners that read it must not run before
     * then.
     */
    public SearchParm searchParm;

    /**
     * True only while the app bar is fully collapsed. The offset listener sets it, and the
     * search-label click reads it to decide whether to collapse the header first.
     */
    public boolean collapsed;

    public static FollowDynamicListFragment newInstance() {
        Bundle args = new Bundle();
        FollowDynamicListFragment fragment = new FollowDynamicListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupComponent(@NonNull AppComponent appComponent) {
        FollowDynamicListInjector.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public boolean isEventBusEnabled() {
        // Enables delivery of the tagged @Subscriber events below.
        return true;
    }

    @Subscriber(tag = "UserLogin")
    private void onUserLogin(SimpleUser user) {
        updateLoginState(true, user);
        // Fetches the list again under the new login state.
        onRefresh();
    }

    @Subscriber(tag = "UserLogout")
    private void onUserLogout(Message message) {
        updateLoginState(false, null);
        onRefresh();
    }

    @Subscriber(tag = "StoreLogin")
    private void onStoreLogin(BaseStore store) {
        // Store events only rebuild the header and do not reload the list.
        updateUserInfo(true, store);
    }

    @Subscriber(tag = "StoreLogout")
    private void onStoreLogout(Message message) {
        updateUserInfo(false, null);
    }

    public final void updateLoginState(boolean loggedIn, SimpleUser user) {

    }

    @Override
    public void onRefresh() {
        // Copies whatever is typed into searchParm before every refresh, so a swipe or login
        // refresh keeps the current query. The null check covers calls made after the bindings are
        // cleared.
        if (edtSearch != null)
            searchParm.setSearchName(edtSearch.getText().toString());
        presenter.refreshDynamics(searchParm);
    }


    public void initImmersionBar() {
        // Dark status-bar text, with the toolbar placed below the status bar. It is re-applied
        // each time the fragment becomes visible.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .titleBarMarginTop(R.id.toolbar)
                .navigationBarDarkIcon(true)
                .navigationBarColor(R.color.colorPrimary)
                .init();
    }

    public final void setupListeners() {
        swipeRefreshLayout.setOnRefreshListener(this);
        adapter.openLoadAnimation();
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
        // Binding load-more to recyclerView makes scrolling to the end call onLoadMoreRequested.
        adapter.setOnLoadMoreListener(this, recyclerView);
        adapter.setItemImageClickListener(this);

        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));

        edtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // 判断是否是“SEARCH”键
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // 执行搜索
                    String searchName = v.getText().toString();
                    // Copies the query into tvSearch, the label that opens search when tapped.
                    tvSearch.setText(searchName);
                    // Search runs only when the text differs from the last searched name. Pressing
                    // search twice on "tea" refreshes once; the second press returns false, so the
                    // IME handles the key normally.
                    if (!TextUtils.equals(searchName, searchParm.getSearchName())) {
                        KeyboardUtils.hideSoftInput(edtSearch);
                        onRefresh();
                        return true; // 消耗掉事件
                    }
                }
                return false;
            }
        });
        edtSearch.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clearing the box resets the search. If the last search was "tea", emptying the
                // field calls onRefresh, which stores "" and reloads without a filter. If the
                // stored name is already empty, no extra refresh happens.
                if (s.length() == 0) {
                    if (!TextUtils.isEmpty(searchParm.getSearchName())) {
                        onRefresh();
                    }
                }
            }

            public void afterTextChanged(Editable s) {
            }
        });
        edtSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

            }
        });
        appbarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                // The search bar is shown only while the header is collapsed. Expanding hides it
                // and closes the keyboard so input is not left open on a hidden field. This
                // overrides the visibility that updateUserInfo set.
                collapsed = state == State.COLLAPSED;
                groupSearch.setVisibility(collapsed ? View.VISIBLE : View.GONE);
                if (!collapsed && KeyboardUtils.isSoftInputVisible(mActivity)) {
                    KeyboardUtils.hideSoftInput(edtSearch);
                }
            }
        });
    }

    /**
     * Shows or hides the store header. When loggedIn is true, store must be non-null because its
     * name and logo are read.
     */
    public final void updateUserInfo(boolean loggedIn, BaseStore store) {
        if (loggedIn) {
            vBackground.setVisibility(View.VISIBLE);
            maskBackground.setVisibility(View.VISIBLE);
            groupUser.setVisibility(View.VISIBLE);
            groupSearchPlaceholder.setVisibility(View.VISIBLE);
            tvName.setText(store.getName());
            // The same logo feeds both the round avatar and the blurred backdrop.
            ImageLoaderUtils.loadAvatar(context, imageLoader, ivAvatar, store.getLogo());
            ImageLoaderUtils.loadBlurredImage(context, imageLoader, vBackground, store.getLogo(), 30);
        } else {
            vBackground.setVisibility(View.GONE);
            maskBackground.setVisibility(View.GONE);
            groupUser.setVisibility(View.GONE);
            groupSearchPlaceholder.setVisibility(View.GONE);
            // With the store header hidden, the search bar is left visible as the search entry.
            groupSearch.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onVisible() {
        super.onVisible();
        initImmersionBar();
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_user_follow_dynamic_list, container, false);
        // Pushes group_user and the toolbar down by the status-bar height so they are not drawn
        // under the status bar.
        ImmersionBar.setTitleBarMarginTop(mActivity, view.findViewById(R.id.group_user), view.findViewById(R.id.toolbar));
        return view;
    }

    @Override
    public void OnBannerClick(Object data, int position) {
        // Banner data is cast to AdBean, and its URL is opened through FragmentRouter.
        AdBean bean = (AdBean) data;
        FragmentRouter.openAppUrl(context, bean.getUrl());
    }

    @Override
    public void onImageItemClick2(NineGridView nineGridView, HomepageDynamic dynamic, int index, List<ImageResource> imageInfo) {
        // Guests are sent to the default fragment instead. Otherwise any image opens the dynamic's
        // product detail, the same as tapping the row; index and imageInfo are not used.
        if (!presenter.isLoggedIn()) {
            startFragment(FragmentRouter.createDefaultFragment());
            return;
        }
        startFragment(FragmentRouter.createProductDetailFragment(dynamic.getBussId(), dynamic.getStoreId()));
    }

    @Override
    public void onInvisible() {
        super.onInvisible();
        // Closes the keyboard when the fragment leaves the screen.
        hideSoftInput();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Order matters: searchParm must exist before setupListeners and onRefresh read it. The
        // header is then filled from the presenter's current user and store state.
        setupToolbar(R.id.toolbar);
        searchParm = new SearchParm();
        setupListeners();
        updateLoginState(presenter.isLoggedIn(), presenter.getUser());
        updateUserInfo(presenter.isStoreVerified(), presenter.getStore());
        onRefresh();
    }


    @OnClick({R.id.btn_qr_code_user,
            R.id.btn_qr_code_store,
            R.id.tv_search})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_search:
                // When the header is expanded, tapping the label collapses the app bar and opens
                // the keyboard on edtSearch; the offset listener then reveals the search bar. When
                // already collapsed, nothing happens.
                if (!collapsed) {
                    if (appbarLayout != null) {
                        appbarLayout.setExpanded(false);
                    }
                    if (edtSearch != null) {
                        KeyboardUtils.showSoftInput(edtSearch);
                    }
                }
                break;
            case R.id.btn_qr_code_user:
                // Both QR buttons act only for a verified store, using its id. One opens the
                // poster screen; the other asks the presenter for a timeline share.
                if (presenter.isStoreVerified()) {
                    startFragment(StorePosterFragment.newInstance(presenter.getStore().getId()));
                }
                break;
            case R.id.btn_qr_code_store:
                if (presenter.isStoreVerified()) {
                    presenter.shareToTimeline(presenter.getStore().getId());
                }
                break;
        }
    }

    @Override
    public void setData(@Nullable Object data) {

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
        TipToast.create(context, 3, message).show();
    }

    @Override
    public void showWarning(String message) {
        TipToast.create(context, 2, message).show();
    }

    @Override
    public void showInfo(String message) {
        showMessage(message);
    }

    @Override
    public void showFailure(String message) {
        // The message text is dropped, and the list data is replaced with null through
        // showDynamics.
        showDynamics(null);
    }

    @Override
    public RxPermissions getRxPermissions() {
        return rxPermissions;
    }

    @Override
    public FragmentActivity getFragmentActivity() {
        return mActivity;
    }

    @Override
    public void checkPermissions() {
        showMessage(getString(R.string.toast_request_permissions_failure));
    }

    @Override
    public void onPermissionNeverAskAgain() {
        PermissionDialogHelper.getInstance().showSettingsDialog(context);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses before dropping the reference, so a dialog still on screen is not left
        // attached to the window.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        loadingDialog = null;
        adapter = null;
        imageLoader = null;
        rxPermissions = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The fragment lifecycle calls this before onDestroy, so adapter is still set here.
        // Listeners are detached so the view objects hold no callbacks into this fragment. Only
        // the first item decoration is removed.
        swipeRefreshLayout.setOnRefreshListener(null);
        recyclerView.setLayoutManager(null);
        if (recyclerView.getItemDecorationCount() != 0) {
            recyclerView.removeItemDecoration(recyclerView.getItemDecorationAt(0));
        }
        adapter.releaseHolders(recyclerView);
        adapter.setOnLoadMoreListener(null, null);
        adapter.setOnItemClickListener(null);
        adapter.setOnItemChildClickListener(null);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Guests go to the default fragment. Avatar or info opens the store homepage. Share asks
        // the presenter for share data, which comes back through showShare. Download saves the
        // circle pictures, and edit opens a reprint of the product.
        if (!presenter.isLoggedIn()) {
            startFragment(FragmentRouter.createDefaultFragment());
            return;
        }
        HomepageDynamic dynamic = (HomepageDynamic) adapter.getItem(position);
        switch (view.getId()) {
            case R.id.iv_avatar:
            case R.id.layout_info:
                startFragment(FragmentRouter.createHomepageFragment(dynamic.getStoreId()));
                break;
            case R.id.btn_share:
                presenter.shareToFriends(dynamic.getBussId());
                break;
            case R.id.btn_download:
                List<ImageResource> images = dynamic.getCirclePicList();
                presenter.saveImages(images);
                break;
            case R.id.btn_edit:
                startFragment(ProductCreateFragment.newReprintInstance(dynamic.getBussId()));
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Same login gate as child clicks. A row tap opens product detail by business and store
        // id.
        if (!presenter.isLoggedIn()) {
            startFragment(FragmentRouter.createDefaultFragment());
            return;
        }
        HomepageDynamic dynamic = (HomepageDynamic) adapter.getItem(position);
        startFragment(FragmentRouter.createProductDetailFragment(dynamic.getBussId(), dynamic.getStoreId()));
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public void showDynamics(List<HomepageDynamic> dynamics) {
        adapter.setNewData(dynamics);
    }

    @Override
    public void appendDynamics(List<HomepageDynamic> dynamics) {
        adapter.addData(dynamics);
    }

    @Override
    public void showEmpty() {
        // Ends paging and hides the load-more footer.
        adapter.loadMoreEnd(true);
    }

    @Override
    public void showLoadError() {

    }

    @Override
    public void showNoMore() {
        // Shows the adapter's load-more failure footer.
        adapter.loadMoreFail();
    }

    @Override
    public void resetList() {
        // Marks the current page load as finished so the adapter can request the next page.
        adapter.loadMoreComplete();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.show(getContext(), message);
    }

    /**
     * The single path that every navigation in this fragment goes through.
     */
    public final void startFragment(NavigationTarget toFragment) {
        start(toFragment);
    }

    @Override
    public void onRefreshStarted() {
        swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void onLoadMoreRequested() {
        // Reuses the refresh's searchParm, so paging stays within the current search.
        presenter.loadNextPage(searchParm);
    }

    @Override
    public void finishRefresh() {
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showShare(ShareBean shareBean) {
        // Type "1" opens the poster dialog, with mini-app data, when a poster exists, and
        // otherwise a mini-app-only dialog. Type "2" launches the mini program directly when an
        // app path is present; launch errors are only printed. Any other type shows nothing.
        if (TextUtils.equals(shareBean.getType(), "1")) {
            ShareChildBean poster = shareBean.getPoster();
            ShareChildBean miniApp = shareBean.getMiniApp();
            if (poster != null) {
                ProductShareDialog.newInstance(miniApp, poster).show(getChildFragmentManager());
            } else {
                DialogWechatAppShare.newInstance(miniApp).show(getChildFragmentManager());
            }
        } else if (TextUtils.equals(shareBean.getType(), "2")) {
            ShareChildBean miniApp = shareBean.getMiniApp();
            if (miniApp != null && !TextUtils.isEmpty(miniApp.getAppPath())) {
                try {
                    MiniProgramLauncher.launchMiniProgram(getActivity(), miniApp.getAppId(), miniApp.getAppPath());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
    }
}
