/*
 * Hosts the main screen: a four-item bottom tab bar, a start-side drawer and a swipe-refreshable
 * store list. The first and last tabs swap two cached child pages, and the middle two open
 * creation screens without changing the selected page. initData prepares the list and drawer and
 * asks for a first refresh; onActivityCreated builds the child pages and the tab bar. Login and
 * logout events, the swipe gesture and tab choices turn into presenter calls. The presenter
 * answers through showStores, onStoreSelected, showAd and the loading and message methods. Tapping
 * a store either asks the user to join it or requests authorization directly, depending on its
 * staff status.
 */
package com.syratix.merchant.mvp.ui.main.fragment;

import util.ToastUtils;

import dialog.TipDialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.base2.BaseFragment;

import butterknife.BindView;
import butterknife.OnClick;

import app.callback2.ResultCallback;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.syratix.commonres.widget.MySwipeRefreshLayout;
import com.syratix.merchant.R;
import com.syratix.merchant.app.adapter.SupportQuickAdapter;
import com.syratix.merchant.mvp.model.entity.common.AdBean;
import com.syratix.merchant.mvp.model.entity.store.BaseStore;
import com.syratix.merchant.mvp.model.entity.user.SimpleUser;
import com.syratix.merchant.mvp.model.entity.user.UserOtherData;
import com.syratix.merchant.mvp.presenter.MainFragmentPresenter;
import com.syratix.merchant.mvp.ui.main.activity.MainActivity;
import com.syratix.merchant.mvp.ui.main.dialog.PopupAdDialog;
import com.syratix.merchant.mvp.ui.main.view.MainTabItem;
import com.syratix.merchant.mvp.ui.order.fragment.OrderCreateFragment;
import com.syratix.merchant.mvp.ui.product.fragment.ProductCreateFragment;
import com.syratix.merchant.mvp.ui.user.fragment.UserBrowserFragment;

import app.common.AppMessages;

import app.di4.DaggerMainFragmentComponent;

import app.contract.StoreAuthorizationContract;

import app.dialog.MyDialog;

import app.factory.FragmentRouter;

import java.util.List;

import javax.inject.Inject;

import me.majiajie.pagerbottomtabstrip.PageNavigationView;
import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;

import org.simple.eventbus.Subscriber;

import app.store.StoreCreateActivity;

import me.majiajie.pagerbottomtabstrip.NavigationController;
import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener;

/**
 * 主页面：底部标签栏与店铺侧滑菜单
 */
public class MainFragment extends BaseFragment<MainFragmentPresenter>
    implements View.OnClickListener,
    OnTabItemSelectedListener, StoreAuthorizationContract.View, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemClickListener, DrawerLayout.DrawerListener, ResultCallback {

  /**
   * Bound by MainFragment_ViewBinding. Its start drawer is unlocked only while the store tab is
   * the last page switched to.
   */
  @BindView(R.id.drawer_layout)
  public DrawerLayout drawerLayout;
  @BindView(R.id.bottom_bar)
  public PageNavigationView bottomBar;
  @BindView(R.id.swipe_refresh_layout)
  public MySwipeRefreshLayout swipeRefreshLayout;
  @BindView(R.id.recycler_view)
  public RecyclerView recyclerView;

  /**
   * Filled by the Dagger injection in setupComponent and set to null in onDestroy, so it must not
   * be used after that.
   */
  @Inject
  public SupportQuickAdapter adapter;
  @Inject
  public RecyclerView.LayoutManager layoutManager;
  @Inject
  public TipDialog loadingDialog;

  /**
   * Tab indices; they follow the order of the addItem calls in initTabs.
   */
  public static final int TAB_STORE = 0;//工作台
  public static final int TAB_WAREHOUSE = 1;//入库
  public static final int TAB_ORDER = 2;//开单
  public static final int TAB_USER = 3;//我的

  /**
   * Slot 0 holds the store page and slot 1 the user page. Only two slots exist because the
   * warehouse and order tabs open separate screens instead of switching content.
   */
  public host.BackHandleFragment[] pageFragments = new host.BackHandleFragment[2]; // 缓存的fragment;
  /**
   * Null until initTabs runs; selectTab checks for that.
   */
  public NavigationController tabNavigation;
  public boolean initialized = false;//是否已初始化数据

  @Override
  public boolean onBackPressed() {
    // While the drawer is open, Back only closes it and reports the press as consumed.
    if (drawerLayout.isDrawerOpen(GravityCompat.START)) {//关闭侧滑菜单
      drawerLayout.closeDrawer(GravityCompat.START);
      return true;
    }
    return super.onBackPressed();
  }

  public static MainFragment newInstance() {
    Bundle bundle = new Bundle();
    MainFragment fragment = new MainFragment();
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  public boolean isEventBusEnabled() {
    return true;
  }

  /**
   * These handlers are delivered by tag and rely on isEventBusEnabled returning true.
   */
  @Subscriber(tag = "UserLogin")
  private void onUserLogin(SimpleUser user) {
    onRefresh();
    // After a login, the store list is reloaded and the presenter is also asked to load the first
    // store.
    presenter.loadFirstStore();
  }

  @Subscriber(tag = "StoreLogin")
  private void onStoreLogin(BaseStore store) {
    onRefresh();
  }

  @Subscriber(tag = "UserLogout")
  private void onUserLogout(Message message) {
    // BaseQuickAdapter treats a null list as empty, so logging out clears the store list.
    showStores(null);
  }

  public final void initDrawer() {
    // Passing false sets LOCK_MODE_LOCKED_CLOSED, so the drawer cannot be swiped open until a
    // store-tab selection unlocks it.
    setDrawerLockMode(false);
    drawerLayout.addDrawerListener(this);
  }

  public final void initTabs() {
    // When the lookup finds an existing StoreFragment, both cached pages are reused. Only the null
    // branch creates new page instances and passes them to loadMultipleRootFragment with start index 0.
    host.BackHandleFragment fragment = findChildFragment(StoreFragment.class);
    if (fragment == null) {
      // On a fresh start both pages are created together and loaded into fl_container with index 0
      // shown, so the store page appears first.
      pageFragments[0] = StoreFragment.newInstance();
      pageFragments[1] = UserFragment.newInstance();
      loadMultipleRootFragment(R.id.fl_container, 0, pageFragments[0], pageFragments[1]);
    } else {
      pageFragments[0] = fragment;
      // Reusing the pages that were found avoids adding a second pair to fl_container.
      pageFragments[1] = findChildFragment(UserFragment.class);
    }

    // Items are added in TAB_ index order. The warehouse and order items pass the same drawable
    // for both states.
    tabNavigation = bottomBar.custom()
        .addItem(createTabItem(R.drawable.ic_main_tab_store_normal, R.drawable.ic_main_tab_store_selected,
            "\u5de5\u4f5c\u53f0"))
        .addItem(createTabItem(R.drawable.ic_main_tab_warehouse_normal, R.drawable.ic_main_tab_warehouse_normal, "\u5165\u5e93"))
        .addItem(createTabItem(R.drawable.ic_main_tab_order_normal, R.drawable.ic_main_tab_order_normal, "\u5f00\u5355"))
        .addItem(createTabItem(R.drawable.ic_main_tab_user_normal, R.drawable.ic_main_tab_user_selected, "\u6211\u7684"))
        .build();
    tabNavigation.addTabItemSelectedListener(this);
  }

  @Override
  public void onVisible() {
    super.onVisible();
    checkUserLogin();
  }

  public final void initRecyclerView() {
    swipeRefreshLayout.setOnRefreshListener(this);
    adapter.openLoadAnimation();
    adapter.setOnItemClickListener(this);
    recyclerView.setAdapter(adapter);
    recyclerView.setLayoutManager(layoutManager);
  }

  @Override
  public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View rootView = inflater.inflate(R.layout.fragment_main, container, false);
    // ImmersionBar adds a top margin to the refresh layout so its content starts below the status
    // bar.
    ImmersionBar.setTitleBarMarginTop(mActivity, rootView.findViewById(R.id.swipe_refresh_layout));
    return rootView;
  }

  public final BaseTabItem createTabItem(int res, int selectRes, String title) {
    MainTabItem tabItem = new MainTabItem(getContext());
    tabItem.initialize(res, selectRes, title);
    return tabItem;
  }

  @Override
  public void setupComponent(@NonNull app.di2.AppComponent appComponent) {
    // The injection fills this fragment's @Inject fields, so initRecyclerView and showLoading
    // depend on it having run.
    DaggerMainFragmentComponent.builder().appComponent(appComponent).view(this).build().inject(this);
  }

  public void setDrawerOpen(boolean open) {
    // Null while no view is bound, for example before binding or after unbind, so the call is
    // ignored then.
    if (drawerLayout == null) {
      return;
    }
    if (open) {
      drawerLayout.openDrawer(GravityCompat.START);
    } else {
      drawerLayout.closeDrawer(GravityCompat.START);
    }
  }

  public void selectTab(int position) {
    if (tabNavigation != null) {
      // Out-of-range positions are ignored; with four items, selectTab(4) and selectTab(-1) do
      // nothing.
      if (position >= 0 && position < tabNavigation.getItemCount()) {
        tabNavigation.setSelect(position);
      }
    }
  }

  @Override
  public void onRepeat(int index) {

  }

  @Override
  public void onSelected(int index, int old) {
    if (index == TAB_STORE) {//工作台
      // Calling setSelect with false moves the highlight back to the previous tab before the login
      // screen opens.
      if (!presenter.isLoggedIn()) {
        tabNavigation.setSelect(old, false);
        startTargetFragment(FragmentRouter.createDefaultFragment());
        return;
      }
      //切换fragment
      showHideFragment(pageFragments[0], pageFragments[1]);
    } else if (index == TAB_WAREHOUSE) {//入库
      // The highlight is restored first on every path, so these tabs never stay selected. When the
      // launched screen closes, the earlier page's tab still shows.
      tabNavigation.setSelect(old, false);
      if (!presenter.isLoggedIn()) {
        startTargetFragment(FragmentRouter.createDefaultFragment());
        return;
      }
      // If the user is logged in but has no selected store, a dialog offers store registration
      // instead of the product screen.
      if (!presenter.isStoreSelected()) {
        showStoreCreateDialog();
        return;
      } else {
        startTargetFragment(ProductCreateFragment.newCreateInstance());
        return;
      }
    } else if (index == TAB_ORDER) {//开单
      tabNavigation.setSelect(old, false);
      if (!presenter.isLoggedIn()) {
        startTargetFragment(FragmentRouter.createDefaultFragment());
        return;
      }
      if (!presenter.isStoreSelected()) {
        showStoreCreateDialog();
        return;
      } else {
        startTargetFragment(OrderCreateFragment.newInstance());
        return;
      }
    } else if (index == TAB_USER) {//我的
      //切换fragment
      showHideFragment(pageFragments[1], pageFragments[0]);
    }
    // Reached only by the store and user tabs, because every other path returns early. For
    // example, switching from store to user locks the drawer closed, and switching back unlocks
    // it.
    setDrawerLockMode(index == TAB_STORE);
  }

  public final void setDrawerLockMode(boolean enable) {
    // false maps to LOCKED_CLOSED, which keeps the drawer shut and blocks the swipe; true maps to
    // UNLOCKED.
    drawerLayout.setDrawerLockMode(!enable ? DrawerLayout.LOCK_MODE_LOCKED_CLOSED : DrawerLayout.LOCK_MODE_UNLOCKED, GravityCompat.START);
  }

  @Override
  public void onDrawerSlide(@org.jetbrains.annotations.NotNull @NonNull View drawerView, float slideOffset) {
  }

  @Override
  public void onDrawerOpened(@org.jetbrains.annotations.NotNull @NonNull View drawerView) {
  }

  @Override
  public void onDrawerClosed(@org.jetbrains.annotations.NotNull @NonNull View drawerView) {

  }

  public void startTargetFragment(navigation.NavigationTarget fragment) {
    start(fragment);
  }

  public void startTargetFragmentForResult(navigation.NavigationTarget targetFragment, int requestCode) {
    startForResult(targetFragment, requestCode);
  }

  @Override
  public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
    super.onFragmentResult(requestCode, resultCode, data);
  }

  public void startTargetFragmentWithCode(navigation.NavigationTarget fragment) {
    start(fragment, 2);
  }

  public void checkUserLogin() {
    presenter.isLoggedIn();
  }

  @Override
  public void onRefresh() {
    // Shared reload entry for the swipe gesture, the login events and initData.
    presenter.loadStoreGroups();
  }

  @Override
  public void showStores(List<BaseStore> list) {
    adapter.setNewData(list);
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    // The list is attached before onRefresh so that the results reaching showStores have an
    // adapter to fill.
    initRecyclerView();
    initDrawer();
    onRefresh();
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // The tab bar and child pages are built here, once the host activity exists.
    initTabs();
  }

  @Override
  @OnClick({R.id.btn_store_create, R.id.btn_store_help})
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.btn_store_help:
        // The drawer is closed before navigating, so it is already shut when the user comes back.
        setDrawerOpen(false);
        startTargetFragment(UserBrowserFragment.newInstance("http://m.baidu.com/"));
        break;
      case R.id.btn_store_create:
        setDrawerOpen(false);
        startTargetFragment(StoreCreateActivity.newInstance());
        break;
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // A dialog still showing is dismissed before its reference is dropped, so it does not outlive
    // the fragment's window.
    if (loadingDialog != null && loadingDialog.isShowing()) {
      loadingDialog.dismiss();
    }
    loadingDialog = null;
    layoutManager = null;
    adapter = null;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // A LayoutManager can be attached to only one RecyclerView. The injected one outlives this
    // view, so it is detached here and can be set on the next view's list in initRecyclerView.
    recyclerView.setLayoutManager(null);
    // Any pending load-more state is finished before the holders are released and the listeners
    // cleared.
    if (adapter.isLoading()) {
      adapter.loadMoreComplete();
    }
    adapter.releaseHolders(recyclerView);
    adapter.setOnLoadMoreListener(null, null);
    adapter.setOnItemClickListener(null);
    adapter.setOnItemChildClickListener(null);
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
  }

  @Override
  public void onStoreSelected(String auth, BaseStore store) {
    setDrawerOpen(false);
  }

  @Override
  public void showUserOtherData(UserOtherData data) {
  }

  @Override
  public void showAd(AdBean bean) {
    // The dialog is shown through the child fragment manager, which ties it to this fragment; its
    // callback comes back through onResult2.
    PopupAdDialog.newInstance(bean.getPic(), bean.getUrl())
        .setCallback(this).show(getChildFragmentManager());
  }

  @Override
  public void onNetworkError() {
    // Stops the refresh spinner after a failed load. The null check covers a call that arrives
    // after the view is unbound.
    if (swipeRefreshLayout != null) {
      swipeRefreshLayout.setRefreshing(false);
    }
  }

  @Override
  public void onRetry() {
    // The refreshing indicator is shown only under the same drawer condition that onBackPressed checks.
    if (drawerLayout != null && drawerLayout.isDrawerOpen(GravityCompat.START)) {//侧滑菜单已打开
      swipeRefreshLayout.setRefreshing(true);
    }
  }

  @Override
  public void onResult2(Object result) {
    // Only a Message whose what is 5 is acted on, by opening MainActivity with the URL from
    // AppMessages.getPageUrl; any other result is ignored.
    if (result != null && result instanceof Message) {
      Message msg = (Message) result;
      if (msg.what == 5) {//网页连接
        String url = AppMessages.getPageUrl(msg);
        MainActivity.startWithUrl(context, url);
      }
    }
  }

  @Override
  public void showLoading() {
    // Uses the injected dialog, which is null after onDestroy.
    loadingDialog.show();
  }

  @Override
  public void hideLoading() {
    loadingDialog.dismiss();
  }

  @Override
  public void showError(String msg) {

  }

  @Override
  public void showToast(String msg) {

  }

  @Override
  public void showMessage(@NonNull String msg) {
    ToastUtils.show(context, msg);
  }

  @Override
  public Context getContext() {
    // Returns the base class's context field, which createTabItem and the dialogs here rely on.
    return context;
  }

  @Override
  public void setData(@Nullable Object data) {

  }

  @Override
  public void onDrawerStateChanged(int newState) {

  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    // The cast assumes the adapter holds only BaseStore items. Items whose template type is not 0
    // are ignored.
    BaseStore requestBean = (BaseStore) adapter.getItem(position);
    if (requestBean.getTemplateType() != 0) {
      return;
    }
    // Example: a store with template type 0 and staff status 0 opens the join dialog, and
    // confirming it calls authorizeStore with the same id that a non-zero status uses directly.
    if (requestBean.getStaffStatus() == 0) {
      showStoreJoinDialog(requestBean.getId());
    } else {
      presenter.authorizeStore(requestBean.getId());
    }
  }


  /**
   * Shown when a logged-in user picks the warehouse or order tab without a selected store.
   */
  public final void showStoreCreateDialog() {
    new MyDialog(getContext()).setTitle(R.string.tip_text_important).setMessage(R.string.tip_text_store_create_hint)
        .setPositiveButton("注册店铺", this::onStoreCreateConfirm)
        .setNegativeButton(R.string.text_cancel, MainFragment::onStoreCreateCancel).show();
  }

  /**
   * Static so it can be passed as a method reference; it only closes the dialog.
   */
  public static void onStoreCreateCancel(DialogInterface dialogInterface, int i) {
    dialogInterface.dismiss();
  }

  private void onStoreCreateConfirm(DialogInterface dialog, int which) {
    dialog.dismiss();
    startTargetFragment(StoreCreateActivity.newInstance());
  }

  public final void showStoreJoinDialog(String storeId) {
    // The lambda captures storeId so the confirm handler knows which store to authorize.
    new MyDialog(getContext()).setTitle(R.string.tip_text_important).setMessage(R.string.tip_text_store_join)
        .setPositiveButton(R.string.text_ok, (dialog, which) -> onStoreJoinConfirm(storeId, dialog, which))
        .setNegativeButton(R.string.text_cancel, MainFragment::onStoreJoinCancel).show();
  }

  public static void onStoreJoinCancel(DialogInterface dialogInterface, int i) {
    dialogInterface.dismiss();
  }

  private void onStoreJoinConfirm(String storeId, DialogInterface dialog, int which) {
    dialog.dismiss();
    presenter.authorizeStore(storeId);
  }

}
