/*
 * Binds the user tab's five display views into UserFragment's fields and wires eight menu rows to
 * its onClick. The constructor looks up each view in source, and a missing id or wrong type fails
 * immediately with the field or method named in the message. Every row gets its own debouncing
 * listener, and all eight forward to the same onClick, which tells them apart by view id. unbind
 * clears the fragment fields, detaches each listener and may be called only once.
 */
package com.syratix.merchant.mvp.ui.main.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syratix.commonres.widget.SupportImageView;
import com.syratix.merchant.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

/**
 * Keeps the fragment and each clickable row so that unbind can remove exactly the listeners this
 * constructor added.
 */
public class UserFragment_ViewBinding implements Unbinder {
  public UserFragment target;

  /**
   * One field per clickable row. The rows are not fields of the fragment, so this binding holds
   * the only reference used for cleanup.
   */
  public View groupUserInfoView;

  public View groupUserFollowView;

  public View groupUserPosterView;

  public View groupUserHelpView;

  public View groupUserServiceView;

  public View groupUserAppstoreView;

  public View groupUserFeedbackView;

  public View groupUserSettingView;

  /**
   * The five display views come first and are only bound to fields. After them come the eight
   * rows, which are only given listeners.
   */
  @UiThread
  public UserFragment_ViewBinding(
          final UserFragment target,
          View source) {
    this.target = target;

    View view;
    target.ivStoreVip = Utils.findRequiredViewAsType(source, R.id.iv_store_vip, "field 'ivStoreVip'", ImageView.class);
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvUserIntro = Utils.findRequiredViewAsType(source, R.id.tv_user_intro, "field 'tvUserIntro'", TextView.class);
    target.ivUserAvatar = Utils.findRequiredViewAsType(source, R.id.iv_user_avatar, "field 'ivUserAvatar'", SupportImageView.class);
    // The "method 'onClick'" text is used only in the error message if the id is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.group_user_info, "method 'onClick'");
    groupUserInfoView = view;
    // DebouncingOnClickListener drops a click that comes before the main thread's next pass,
    // across all such listeners. Tapping two rows in one frame opens only the first destination.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
          target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.group_user_follow, "method 'onClick'");
    groupUserFollowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
          target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.group_user_poster, "method 'onClick'");
    groupUserPosterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
          target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.group_user_help, "method 'onClick'");
    groupUserHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
          target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.group_user_service, "method 'onClick'");
    groupUserServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
          target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.group_user_appstore, "method 'onClick'");
    groupUserAppstoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
          target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.group_user_feedback, "method 'onClick'");
    groupUserFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
          target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.group_user_setting, "method 'onClick'");
    groupUserSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
          target.onClick(p0);
      }
    });
  }

  /**
   * Nulling this.target first makes a second call throw IllegalStateException instead of touching
   * views that are already released.
   */
  @Override
  @CallSuper
  public void unbind() {
    UserFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivStoreVip = null;
    target.tvStoreName = null;
    target.tvUserName = null;
    target.tvUserIntro = null;
    target.ivUserAvatar = null;

    // Each listener is removed before its reference is dropped, so a row view that is still alive
    // can no longer call into the fragment.
    groupUserInfoView.setOnClickListener(null);
    groupUserInfoView = null;
    groupUserFollowView.setOnClickListener(null);
    groupUserFollowView = null;
    groupUserPosterView.setOnClickListener(null);
    groupUserPosterView = null;
    groupUserHelpView.setOnClickListener(null);
    groupUserHelpView = null;
    groupUserServiceView.setOnClickListener(null);
    groupUserServiceView = null;
    groupUserAppstoreView.setOnClickListener(null);
    groupUserAppstoreView = null;
    groupUserFeedbackView.setOnClickListener(null);
    groupUserFeedbackView = null;
    groupUserSettingView.setOnClickListener(null);
    groupUserSettingView = null;
  }
}
