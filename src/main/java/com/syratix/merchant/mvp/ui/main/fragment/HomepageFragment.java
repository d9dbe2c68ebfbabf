/*
 * Shows a feed of HomepageDynamic items with a keyword search box, pull-to-refresh, load-more
 * paging, and a store header that is visible only when a verified store is present. A single
 * SearchParm is shared between refresh and paging: onRefresh copies the search text into it, and
 * loadNextPage reuses it unchanged. User and store login or logout events arrive through the event
 * bus and update the header or reload the feed. Taps on rows, their child views and their images
 * first check the login state and otherwise open the default fragment, with all navigation going
 * through the parent MainFragment. Presenter results return through the HomepageContract.View
 * callbacks.
 */
package com.syratix.merchant.mvp.ui.main.fragment;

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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.contract.HomepageContract;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.http.imageloader.ImageLoader;

import navigation.NavigationTarget;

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
import com.youth.banner.listener.OnBannerListener;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import util.ToastUtils;

import java.util.List;

import javax.inject.Inject;

import app.factory.FragmentRouter;

import org.simple.eventbus.Subscriber;

import dialog.TipDialog;

import app.base2.BaseFragment;

import app.di2.AppComponent;

import app.common.ImageLoaderUtils;
import app.common.MiniProgramLauncher;
import app.common.PermissionDialogHelper;

import app.di4.HomepageComponentImpl;

/**
 * <p>描述：主页</p>
 */
public class HomepageFragment extends BaseFragment<MainHomepagePresenter> implements HomepageContract.View, OnBannerListener, View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener, NineGridViewClickAdapter.ItemImageClickListener {

    // region 成员变量

    @BindView(R.id.swipe_refresh_layout)
    public MySwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R.id.edt_search)
    public EditText edtSearch;
    @BindView(R.id.iv_avatar)
    public ImageView ivAvatar;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.group_user)
    public LinearLayout groupUser;
    @BindView(R.id.v_background)
    public ImageView vBackground;
    @BindView(R.id.mask_background)
    public View maskBackground;
    @BindView(R.id.appbar_layout)
    public AppBarLayout appbarLayout;

    /**
     * These fields are filled in setupComponent and set to null in onDestroy.
     */
    @Inject
    public ImageLoader imageLoader;

    @Inject
    public DynamicListAdapter dynamicAdapter;

    @Inject
    public RxPermissions rxPermissions;

    @Inject
    public TipDialog loadingDialog;

    /**
     * 搜索参数
     */
    public SearchParm searchParam;

    // endregion

    // region 对外提供的静态方法

    /**
     * 创建实例
     *
     * @return {@link HomepageFragment}
     */
    public static HomepageFragment newInstance() {
        // Only an empty Bundle is attached, so the fragment takes no arguments.
        Bundle args = new Bundle();
        HomepageFragment fragment = new HomepageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    // endregion

    // region 事件订阅

    @Subscriber(tag = "UserLogin")
    private void onUserLogin(SimpleUser user) {
        //更新用户信息
        updateLoginState(true, user);
        //搜索（刷新）动态
        onRefresh();
    }

    /**
     * After logout the feed is reloaded with the current keyword.
     */
    @Subscriber(tag = "UserLogout")
    private void onUserLogout(Message message) {
        //更新用户信息
        updateLoginState(false, null);
        //搜索（刷新）动态
        onRefresh();
    }

    /**
     * store must not be null here, because the verified branch of updateUserInfo reads its name
     * and logo.
     */
    @Subscriber(tag = "StoreLogin")
    private void onStoreLogin(BaseStore store) {
        //更新用户信息
        updateUserInfo(true, store);
    }

    /**
     * A null store is fine here, because the false branch of updateUserInfo never reads it.
     */
    @Subscriber(tag = "StoreLogout")
    private void onStoreLogout(Message message) {
        //更新用户信息
        updateUserInfo(false, null);
    }

    // endregion

    // region Override

    @Override
    public boolean isEventBusEnabled() {
        // Marks this fragment as using the event bus, which the four tagged @Subscriber handlers
        // above depend on.
        return true;
    }

    @Override
    public void onStart2() {
        // The bar style is applied again on every onStart2, so it survives other screens changing
        // it.
        super.onStart2();
        //重新初始化沉浸式状态栏
        initImmersionBar();
    }

    @Override
    public void onVisible() {
        super.onVisible();
        // The keyboard is hidden each time the fragment becomes visible, so it does not stay open
        // from an earlier search.
        hideSoftInput();
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The user header group and the toolbar placeholder get a top margin so they sit below the
        // status bar.
        View view = inflater.inflate(R.layout.fragment_main_homepage, container, false);
        //初始化沉浸式状态栏
        ImmersionBar.setTitleBarMarginTop(mActivity, view.findViewById(R.id.group_user), view.findViewById(R.id.toolbar_placeholder));
        return view;
    }

    /**
     * searchParam is created before initViews because the listeners set up there read it. The feed
     * is loaded whether or not a user is logged in.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // 初始化查询参数
        searchParam = new SearchParm();
        //初始化视图
        initViews();
        //更新用户信息
        updateLoginState(presenter.isLoggedIn(), presenter.getUser());
        //更新商户信息
        updateUserInfo(presenter.isStoreVerified(), presenter.getStore());
        //搜索动态
        onRefresh();
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.swipeRefreshLayout.setOnRefreshListener(null);
        this.recyclerView.setLayoutManager(null);
        // removeItemDecorationAt throws on an index out of range, so the count is checked first;
        // initViews itself adds no decoration.
        if (this.recyclerView.getItemDecorationCount() != 0) {
            this.recyclerView.removeItemDecorationAt(0);
        }
        // Listeners are cleared so the adapter holds no reference back to this fragment.
        this.dynamicAdapter.releaseHolders(recyclerView);
        this.dynamicAdapter.setOnLoadMoreListener(null, null);
        this.dynamicAdapter.setOnItemClickListener(null);
        this.dynamicAdapter.setOnItemChildClickListener(null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The dialog is dismissed if it is still showing, before the reference to it is dropped.
        if (this.loadingDialog != null && this.loadingDialog.isShowing()) {
            this.loadingDialog.dismiss();
        }
        this.loadingDialog = null;
        this.dynamicAdapter = null;
        this.imageLoader = null;
        this.rxPermissions = null;
    }

    @Override
    public void setupComponent(@NonNull AppComponent appComponent) {
        // The Dagger builder receives the app component and this view, and inject(this) fills the
        // @Inject fields.
        HomepageComponentImpl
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
                .titleBarMarginTop(R.id.toolbar)
                .navigationBarDarkIcon(true)
                .navigationBarColor(R.color.colorPrimary)
                .init();
    }

    // endregion

    // region 内部方法

    /**
     * 初始化视图
     */
    public final void initViews() {
        // The adapter reports row clicks, child clicks, load-more requests and nine-grid image
        // clicks back to this fragment. A new LinearLayoutManager is built from the context each
        // time.
        this.swipeRefreshLayout.setOnRefreshListener(this);
        this.dynamicAdapter.openLoadAnimation();
        this.dynamicAdapter.setOnItemClickListener(this);
        this.dynamicAdapter.setOnItemChildClickListener(this);
        this.dynamicAdapter.setOnLoadMoreListener(this, recyclerView);
        this.dynamicAdapter.setItemImageClickListener(this);
        this.recyclerView.setAdapter(this.dynamicAdapter);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this.context));

        //设置关键字输入监听
        edtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // A search runs only when the text differs from the last searched keyword. For
                // example, with "shoe" already searched, pressing search on "shoe" returns false
                // and nothing reloads, while "boot" hides the keyboard and refreshes. onRefresh
                // then stores "boot" in searchParam.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //测试输入内容是否发生变化
                    if (!TextUtils.equals(v.getText().toString(), searchParam.getSearchName())) {
                        //隐藏软键盘
                        hideSoftInput();
                        //搜索动态
                        onRefresh();
                        // Returning true consumes the search action.
                        return true;
                    }
                }
                // false leaves the editor action unhandled, so the default handling applies.
                return false;
            }
        });

        //关键字内容变化监听
        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clearing the box reloads the feed only when the last search used a keyword.
                // Clearing "abc" runs onRefresh, which sets the keyword to an empty string, so
                // clearing again does nothing.
                if (s.length() == 0) {
                    if (!TextUtils.isEmpty(searchParam.getSearchName())) {
                        //关键字被清空时重新搜索
                        onRefresh();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        //输入框是否获取到焦点
        edtSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // When the search box gains focus, the app bar collapses and hides the store
                // header.
                if (hasFocus) {
                    //隐藏用户头像信息
                    appbarLayout.setExpanded(false);
                }
            }
        });
    }

    @Override
    public FragmentActivity getFragmentActivity() {
        // Returns mActivity from the base class.
        return this.mActivity;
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

    /**
     * 更新用户登录后的信息
     *
     * @param isLogin 用户是否已登录
     * @param user    {@link SimpleUser} 用户信息
     */
    public final void updateLoginState(boolean isLogin, SimpleUser user) {

    }

    /**
     * 更新商户登录后的信息
     *
     * @param isVerified 商户是否已登录
     * @param store      商户信息
     */
    public final void updateUserInfo(boolean isVerified, BaseStore store) {
        // When isVerified is true, store must not be null. The logo is loaded twice: as the avatar
        // and as the blurred background, with 30 passed through to loadBlurredImage.
        if (isVerified) {
            vBackground.setVisibility(View.VISIBLE);
            maskBackground.setVisibility(View.VISIBLE);
            groupUser.setVisibility(View.VISIBLE);
            tvName.setText(store.getName());
            ImageLoaderUtils.loadAvatar(context, imageLoader, ivAvatar, store.getLogo());
            ImageLoaderUtils.loadBlurredImage(context, imageLoader, vBackground, store.getLogo(), 30);
        } else {
            // The background, its mask and the header group are hidden together, so no partial
            // header stays on screen.
            vBackground.setVisibility(View.GONE);
            maskBackground.setVisibility(View.GONE);
            groupUser.setVisibility(View.GONE);
        }
    }

    // endregion

    // region 成员方法

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showShare(ShareBean shareBean) {
        //按分享类型处理
        if (TextUtils.equals(shareBean.getType(), "1")) {
            // For type "1" with a poster, both the mini-app and the poster go to
            // ProductShareDialog; without a poster, only the mini-app dialog opens.
            ShareChildBean shareMiniApp = shareBean.getMiniApp();
            ShareChildBean sharePoster = shareBean.getPoster();
            if (sharePoster != null) {
                ProductShareDialog.newInstance(shareMiniApp, sharePoster).show(getChildFragmentManager());
            } else {
                DialogWechatAppShare.newInstance(shareMiniApp).show(getChildFragmentManager());
            }
        } else if (TextUtils.equals(shareBean.getType(), "2")) {
            ShareChildBean shareMiniApp = shareBean.getMiniApp();
            // For type "2", the mini program opens only if an app path is present. Any exception
            // from the launch is printed and not passed on. Other types do nothing.
            if (shareMiniApp != null && !TextUtils.isEmpty(shareMiniApp.getAppPath())) {
                try {
                    MiniProgramLauncher.launchMiniProgram(getActivity(), shareMiniApp.getAppId(), shareMiniApp.getAppPath());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void showDynamics(List<HomepageDynamic> data) {
        // setNewData replaces the whole feed, while appendDynamics adds one page. showFailure
        // passes null here.
        this.dynamicAdapter.setNewData(data);
    }

    @Override
    public void appendDynamics(List<HomepageDynamic> data) {
        //追加动态
        this.dynamicAdapter.addData(data);
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.show(getContext(), message);
    }

    @Override
    public void showWarning(String message) {
        // showWarning and showInfo differ only in the number passed to TipToast.create.
        TipToast.create(this.context, 3, message).show();
    }

    @Override
    public void showInfo(String message) {
        TipToast.create(this.context, 2, message).show();
    }

    @Override
    public void showSuccess(String message) {
        // Success uses the same toast as showMessage.
        showMessage(message);
    }

    @Override
    public void finishRefresh() {
        // The swipe spinner is controlled only by finishRefresh and onRefreshStarted, and is
        // separate from the loading dialog.
        this.swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onRefreshStarted() {
        this.swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void showFailure(String message) {
        //加载失败
        showDynamics(null);
    }

    @Override
    public void showEmpty() {
        //加载更多结束
        this.dynamicAdapter.loadMoreEnd(true);
    }

    @Override
    public void checkPermissions() {
        // Shows the permission-failure string resource as a toast.
        showMessage(getString(R.string.toast_request_permissions_failure));
    }

    @Override
    public void onPermissionNeverAskAgain() {
        // Opens a dialog through the shared PermissionDialogHelper instance, with this fragment's
        // context.
        PermissionDialogHelper.getInstance()
                .showSettingsDialog(context);
    }

    @Override
    public void showNoMore() {
        //加载失败
        this.dynamicAdapter.loadMoreFail();
    }

    @Override
    public void resetList() {
        //加载完成
        this.dynamicAdapter.loadMoreComplete();
    }

    @Override
    public void showLoadError() {
    }

    /**
     * A blocking dialog is used here. The swipe spinner is driven separately by onRefreshStarted
     * and finishRefresh.
     */
    @Override
    public void showLoading() {
        //显示加载框
        this.loadingDialog.show();
    }

    @Override
    public RxPermissions getRxPermissions() {
        return rxPermissions;
    }

    @Override
    public void hideLoading() {
        // Dismisses the dialog that showLoading opened.
        this.loadingDialog.dismiss();
    }

    @Override
    public void OnBannerClick(Object data, int position) {
        // Banner items are expected to be AdBean; the URL is opened through FragmentRouter.
        AdBean bean = (AdBean) data;
        FragmentRouter.openAppUrl(this.context, bean.getUrl());
    }

    @Override
    public void onImageItemClick2(NineGridView nineGridView, HomepageDynamic item, int imgPos, List<ImageResource> imgs) {
        //判断是否已登录
        if (!presenter.isLoggedIn()) {
            //跳转到默认页面
            startFragment(FragmentRouter.createDefaultFragment());
            return;
        }
        //默认为跳转到预览页面
        startFragment(FragmentRouter.createProductDetailFragment(item.getBussId(), item.getStoreId()));
    }

    @Override
    @OnClick({R.id.btn_qr_code_store, R.id.btn_qr_code_user})
    public void onClick(View view) {
        // Both QR buttons do nothing until a verified store exists. The store button asks the
        // presenter to share to the timeline with the store id, and the user button opens that
        // store's poster screen.
        switch (view.getId()) {
            case R.id.btn_qr_code_store:
                if (presenter.isStoreVerified()) {
                    presenter.shareToTimeline(presenter.getStore().getId());
                }
                break;
            case R.id.btn_qr_code_user:
                if (presenter.isStoreVerified()) {
                    startFragment(StorePosterFragment.newInstance(presenter.getStore().getId()));
                }
                break;
            default:
                break;
        }
    }

    /**
     * 搜索（刷新）查询动态
     */
    @Override
    public void onRefresh() {
        //设置查询参数
        if (edtSearch != null) {
            searchParam.setSearchName(edtSearch.getText().toString());
        }
        // 刷新动态
        this.presenter.refreshDynamics(searchParam);
    }

    @Override
    public void onLoadMoreRequested() {
        //加载下一页动态
        this.presenter.loadNextPage(searchParam);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        //判断是否已登录
        if (!presenter.isLoggedIn()) {
            //跳转到默认页面
            startFragment(FragmentRouter.createDefaultFragment());
            return;
        }
        //获取动态实例
        HomepageDynamic item = (HomepageDynamic) adapter.getItem(position);
        // The avatar and the info area both open the store homepage. Edit, share and download act
        // on the item's business id or its image list.
        switch (view.getId()) {
            case R.id.iv_avatar:
            case R.id.layout_info:
                //打开店铺主页
                startFragment(FragmentRouter.createHomepageFragment(item.getStoreId()));
                break;
            case R.id.btn_edit:
                //编辑产品信息
                startFragment(ProductCreateFragment.newReprintInstance(item.getBussId()));
                break;
            case R.id.btn_share:
                //分享给好友
                presenter.shareToFriends(item.getBussId());
                break;
            case R.id.btn_download:
                //保存图片
                List<ImageResource> images = item.getCirclePicList();
                // The image list goes to the presenter, which does the saving.
                presenter.saveImages(images);
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        //判断是否已登录
        if (!presenter.isLoggedIn()) {
            //跳转到默认页面
            startFragment(FragmentRouter.createDefaultFragment());
            return;
        }

        //默认为跳转到预览页面
        HomepageDynamic item = (HomepageDynamic) adapter.getItem(position);
        startFragment(FragmentRouter.createProductDetailFragment(item.getBussId(), item.getStoreId()));
    }

    // endregion
}
