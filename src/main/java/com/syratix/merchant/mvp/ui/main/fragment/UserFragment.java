/*
 * Shows the signed-in user and the selected store on a main tab and turns its menu rows into
 * navigation. initData first paints from the presenter's current state and then asks the presenter
 * to load user info. Event-bus subscribers tagged for login, logout and refresh repaint the same
 * views later through onLoginResult and updateStoreInfo. Row clicks reach onClick, which picks a
 * destination from the login or store state and hands it to the parent MainFragment.
 * setupComponent has to run before initData, because it injects the presenter and image loader.
 */
package com.syratix.merchant.mvp.ui.main.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.base2.BaseFragment;
import app.contract.AppConfigContract;
import app.factory.FragmentRouter;
import app.store.StoreCreateActivity;
import app.di4.UserFragmentComponent;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.http.imageloader.ImageLoader;

import navigation.NavigationTarget;

import com.gyf.immersionbar.ImmersionBar;
import com.syratix.commonres.widget.SupportImageView;
import com.syratix.commonres.widget.toast.TipToast;
import com.syratix.merchant.R;
import com.syratix.merchant.mvp.model.entity.store.BaseStore;
import com.syratix.merchant.mvp.model.entity.user.SimpleUser;
import com.syratix.merchant.mvp.presenter.UserCenterPresenter;
import com.syratix.merchant.mvp.ui.store.fragment.StorePosterFragment;
import com.syratix.merchant.mvp.ui.user.fragment.AboutUsFragment;
import com.syratix.merchant.mvp.ui.user.fragment.FeedbackFragment;
import com.syratix.merchant.mvp.ui.user.fragment.FollowListFragment;
import com.syratix.merchant.mvp.ui.user.fragment.UserSettingFragment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import javax.inject.Inject;

import org.simple.eventbus.Subscriber;

import app.di2.AppComponent;

import app.common.IntentHelper;
import app.common.ImageLoaderUtils;

import util.ToastUtils;

public class UserFragment extends BaseFragment<UserCenterPresenter> implements View.OnClickListener, AppConfigContract.View {

  /**
   * Used only to load the avatar in onLoginResult. It is set to null in onDestroy.
   */
  @Inject
  public ImageLoader imageLoader;

  @BindView(R.id.iv_store_vip)
  public ImageView ivStoreVip;

  @BindView(R.id.tv_store_name)
  public TextView tvStoreName;

  @BindView(R.id.tv_user_name)
  public TextView tvUserName;

  @BindView(R.id.tv_user_intro)
  public TextView tvUserIntro;

  @BindView(R.id.iv_user_avatar)
  public SupportImageView ivUserAvatar;

  /**
   * Attaches an empty argument Bundle, since nothing here reads any arguments.
   */
  public static UserFragment newInstance() {
    UserFragment fragment = new UserFragment();
    Bundle args = new Bundle();
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * Each subscriber runs only for events posted with exactly its tag string. The store and user
   * refresh tags repaint the views the same way a login does.
   */
  @Subscriber(tag = "StoreLogin")
  private void onStoreLogin(BaseStore store) {
    updateStoreInfo(true, store);
  }

  @Subscriber(tag = "StoreRefresh")
  private void onStoreRefresh(BaseStore store) {
    updateStoreInfo(true, store);
  }

  @Subscriber(tag = "UserLogin")
  private void onUserLogin(SimpleUser user) {
    onLoginResult(true, user);
  }

  /**
   * The logout payload is ignored. Both the user rows and the store rows fall back to their
   * logged-out text.
   */
  @Subscriber(tag = "UserLogout")
  private void onUserLogout(Message message) {
    onLoginResult(false, null);
    updateStoreInfo(false, null);
  }

  @Subscriber(tag = "UserRefresh")
  private void onUserRefresh(SimpleUser user) {
    onLoginResult(true, user);
  }

  /**
   * When isLogin is true, store must be non-null because its getters are called directly. The VIP
   * badge shows only for level 1: level 1 makes it VISIBLE, while level 0 or 2 makes it GONE. When
   * isLogin is false, the name becomes a fixed fallback label and the badge is hidden.
   */
  public final void updateStoreInfo(boolean isLogin, BaseStore store) {
    tvStoreName.setText(isLogin ? store.getName() : "个人用户");
    ivStoreVip.setVisibility(isLogin && store.getLevel() == 1 ? View.VISIBLE : View.GONE);
  }

  @Override
  public void onVisible() {
    super.onVisible();
    // Reapplies the bar colours each time the tab becomes visible, since another tab may have
    // changed them.
    initImmersionBar();
  }

  @Override
  public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View parent = inflater.inflate(R.layout.fragment_main_user, container, false);
    // Gives the toolbar a top margin equal to the status bar height, so it sits below the status
    // bar.
    ImmersionBar.setTitleBarMarginTop(mActivity, parent.findViewById(R.id.toolbar));
    return parent;
  }

  @Override
  public void onLoginResult(boolean isLogin, SimpleUser user) {
    // When isLogin is true, user must be non-null. When logged out, an empty avatar string goes to
    // loadAvatar, the name gets a fixed guest label and the intro line is cleared.
    ImageLoaderUtils.loadAvatar(getContext(), imageLoader, ivUserAvatar, isLogin ? user.getAvatar() : "");
    tvUserName.setText(isLogin ? user.getNickname() : "游客");
    tvUserIntro.setText(isLogin ? user.getMobile() : "");
  }

  @Override
  public boolean isEventBusEnabled() {
    return true;
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    // Paints the cached login and store state first so the tab is never blank, then starts the
    // presenter's load. That load reports back through onLoginResult.
    boolean isUserLogin = presenter.isLoggedIn();
    onLoginResult(isUserLogin, presenter.getUser());

    boolean isStoreLogin = presenter.isStoreSelected();
    updateStoreInfo(isStoreLogin, presenter.getStore());

    presenter.loadUserInfo(false);
  }

  @Override
  @OnClick({R.id.group_user_info, R.id.group_user_follow, R.id.group_user_poster,
          R.id.group_user_help, R.id.group_user_service, R.id.group_user_appstore,
          R.id.group_user_feedback, R.id.group_user_setting})
  public void onClick(View v) {
    // Info and setting share one branch. The rows that need a login send a logged-out user to the
    // fragment from FragmentRouter.createDefaultFragment. The poster row needs a selected store:
    // with one it opens that store's poster, and without one it opens the store-creation target.
    switch (v.getId()) {
      case R.id.group_user_info:
      case R.id.group_user_setting:
        if (presenter.isLoggedIn()) {
          switchToFragment(UserSettingFragment.newInstance());
        } else {
          switchToFragment(FragmentRouter.createDefaultFragment());
        }
        break;
      case R.id.group_user_follow:
        if (presenter.isLoggedIn()) {
          switchToFragment(FollowListFragment.newInstance());
        } else {
          switchToFragment(FragmentRouter.createDefaultFragment());
        }
        break;
      case R.id.group_user_poster:
        if (presenter.isStoreSelected()) {
          switchToFragment(StorePosterFragment.newInstance(presenter.getStore().getId()));
        } else {
          switchToFragment(StoreCreateActivity.newInstance());
        }
        break;
      case R.id.group_user_help:
        // Opens the help page in an in-app browser target and needs no login.
        switchToFragment(FragmentRouter.createBrowserFragment("https://docs.example/help"));
        break;
      case R.id.group_user_service:
        switchToFragment(AboutUsFragment.newInstance());
        break;
      case R.id.group_user_appstore:
        // Opens the app market listing for the package name stored in resources.
        IntentHelper.openAppMarket(context, getString(R.string.package_name));
        break;
      case R.id.group_user_feedback:
        switchToFragment(FeedbackFragment.newInstance());
        break;
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    this.imageLoader = null;
  }

  @Override
  public void setupComponent(@NonNull AppComponent component) {
    // Builds the component with this fragment as the view and fills its @Inject fields, which
    // include imageLoader.
    UserFragmentComponent.builder()
            .appComponent(component)
            .view(this)
            .build()
            .inject(this);
  }

  /**
   * Runs on every onVisible, so the bar colours are reapplied each time this tab returns to
   * view.
   */
  public final void initImmersionBar() {
    ImmersionBar.with(this)
            .statusBarDarkFont(false)
            .navigationBarDarkIcon(true)
            .navigationBarColor(R.color.colorPrimary)
            .init();
  }

  @Override
  public void onPhoneBound(String phone) {
    // showError, showToast and this method differ only in the TipToast style number they pass.
    TipToast.create(context, 4, phone).show();
  }

  public final void switchToFragment(NavigationTarget fragmentTarget) {
    // Must be hosted inside a MainFragment. With any other parent the cast throws
    // ClassCastException, and with no parent the call on null throws.
    MainFragment fragment = (MainFragment) getParentFragment();
    fragment.startTargetFragment(fragmentTarget);
  }

  @Override
  public Context getContext() {
    // Returns the base class's context field rather than the host activity that
    // Fragment.getContext would look up.
    return context;
  }

  @Override
  public void showError(String message) {
    TipToast.create(context, 3, message).show();
  }

  /**
   * This screen has no loading indicator or generic data slot, so these three view callbacks do
   * nothing.
   */
  @Override
  public void setData(@Nullable Object t) {
  }

  @Override
  public void hideLoading() {
  }

  @Override
  public void showLoading() {
  }

  @Override
  public void showToast(String message) {
    TipToast.create(context, 2, message).show();
  }

  @Override
  public void showMessage(@NonNull String message) {
    // Unlike the TipToast methods, this shows a plain toast through ToastUtils.
    ToastUtils.show(context, message);
  }
}
